/*
 * Shows a paged list of merchants fetched from IRedBlackListService for the host
 * CrunchiesActivity's current coordinates, ten rows per page. getRedList loads page 1 and replaces
 * the whole list; it runs on every onResume and on pull-to-refresh. loadMoreMerchant appends the
 * next page when the list reports a scroll to its end. The two paths share mCurPageNum, mIsLoading
 * and the lng/lat pair: the first-page load resets the page counter and stores the coordinates
 * that later pages reuse. Tapping a row opens that merchant's detail page in X5WebViewActivity.
 */
package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IRedBlackListService;
import com.example.innovation_sj.base.BaseFragment;
import com.example.innovation_sj.databinding.FrgRedListBinding;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.CrunchiesViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

public class RedListFragment extends BaseFragment implements OnClickPresenter<CrunchiesViewModel>,
        RefreshRecyclerViewListener{

    private FrgRedListBinding mBinding;
    private WrapperRecyclerView mMerchantRv;
    private BaseWrapperRecyclerAdapter<CrunchiesViewModel> mMerchantAdapter;
    /**
     * Number of the last page merged into the adapter. getRedList resets it to 1, and
     * loadMoreMerchant raises it only when a page arrives with rows.
     */
    private int mCurPageNum = 1;
    /**
     * True while a list request is in flight; onLoadMore checks it so it does not start a second
     * page request on top of a running one.
     */
    private boolean mIsLoading = false;
    /**
     * Coordinates of the last getRedList call; loadMoreMerchant reuses them so every page of one
     * list is queried at the same position.
     */
    private double lng, lat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FrgRedListBinding.inflate(inflater, container, false);
        mMerchantRv = mBinding.recyclerView;
        mMerchantRv.setLayoutManager(LayoutManagers.linear().create(getActivity()));
        mMerchantAdapter = new BaseWrapperRecyclerAdapter<CrunchiesViewModel>() {

        };
        mMerchantRv.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(getActivity()) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // Shown by the list whenever the adapter holds no rows, for example before the first load
        // or when the server returns an empty page.
        mMerchantRv.setEmptyView(getDefaultEmptyView());
        mMerchantAdapter.setOnClickPresenter(this);
        // Routes pull-to-refresh to onRefresh and reaching the end of the list to onLoadMore.
        mMerchantRv.setRecyclerViewListener(this);
        return mBinding.getRoot();
    }

    /**
     * 获取红色名录
     */
    public void getRedList(){
        // The cast needs the host activity to be a CrunchiesActivity; any other host throws
        // ClassCastException here.
        lng = ((CrunchiesActivity)getActivity()).getLng();
        lat = ((CrunchiesActivity)getActivity()).getLat();
        // With either coordinate at 0 no request is sent, and the refresh and load-more indicators
        // are stopped so they do not keep spinning.
        if(lng == 0 || lat == 0){
            onRefreshComplete();
            return;
        }
        mIsLoading = true;
        // Turned back on for every fresh load, because an earlier short page may have switched
        // load-more off.
        mMerchantRv.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IRedBlackListService.class)
                .getRedBlackList(1, 10, lng,lat,"1")
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {

                    @Override
                    public void handlerSuccess(MerchantOutMo blackListOutMo) {
                        // The old rows are cleared only after the new first page arrives, so on
                        // failure the previous list stays visible.
                        mMerchantAdapter.clear(true);
                        mCurPageNum = 1;
                        if (blackListOutMo != null){
                            List<MerchantMo> list = blackListOutMo.rows;
                            if (list != null && list.size()>0){
                                for (MerchantMo merchantMo : list) {
                                    // LatLng takes latitude first, so the pair is passed as (lat,
                                    // lng), unlike the request, which takes lng before lat.
                                    CrunchiesViewModel model = new CrunchiesViewModel(merchantMo, new LatLng(lat, lng));
                                    mMerchantAdapter.add(model);
                                    // Fewer than 10 rows means this is the only page: further
                                    // loading is switched off and the footer reads "no more data",
                                    // posted so it runs after the current layout pass.
                                    if(list.size() < 10){
                                        mMerchantRv.disableLoadMore();
                                        mMerchantRv.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mMerchantAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(getActivity(),msg);
                    }

                    // Clears mIsLoading so scrolling can trigger the next page, stops both
                    // indicators and redraws the list with whatever the adapter now holds.
                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        mIsLoading = false;
                        dismissLoading();
                        onRefreshComplete();
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Ends both indicators together because either a refresh or a load-more may be the one
     * showing.
     */
    private void onRefreshComplete(){
        mMerchantRv.refreshComplete();
        mMerchantRv.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment returns to the foreground, picking up the
        // activity's latest coordinates.
        getRedList();
    }

    @Override
    public void onRefresh() {
        getRedList();
    }

    @Override
    public void onLoadMore(int index, int fromIndex) {
        if(!mIsLoading){
            // The loading footer is shown on the next frame, and then page mCurPageNum + 1 is
            // requested.
            mMerchantRv.post(new Runnable() {
                @Override
                public void run() {
                    mMerchantAdapter.showLoadMoreView();
                }
            });
            // 加载数据
            loadMoreMerchant(mCurPageNum+1);
        }
    }

    /**
     * Requests page nextPageNum with the same size, coordinates and trailing argument as the first
     * page, and appends its rows.
     */
    private void loadMoreMerchant(final int nextPageNum) {
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IRedBlackListService.class)
                .getRedBlackList(nextPageNum, 10, lng,lat,"1")
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {

                    @Override
                    public void handlerSuccess(MerchantOutMo blackListOutMo) {
                        // Drops a page that no longer follows the current one: if page 4 was in
                        // flight while a refresh reset mCurPageNum from 3 to 1, then 1 + 1 = 2 ≠ 4
                        // and the old rows are not appended.
                        if(mCurPageNum + 1 != nextPageNum) {
                            return;
                        }
                        if (blackListOutMo != null){
                            List<MerchantMo> list = blackListOutMo.rows;
                            if (list != null && list.size()>0){
                                if(mCurPageNum + 1 == nextPageNum){
                                    mCurPageNum = nextPageNum;
                                    for (MerchantMo merchantMo : list) {
                                        CrunchiesViewModel model = new CrunchiesViewModel(merchantMo, new LatLng(lat, lng));
                                        mMerchantAdapter.add(model);
                                    }
                                }
                                // A short page is the last one, so load-more is switched off and
                                // the footer reads "no more data"; a full page of 10 only hides
                                // the footer and leaves load-more on.
                                if(list.size() < 10){
                                    mMerchantRv.disableLoadMore();
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.showNoMoreDataView();
                                        }
                                    });
                                }else{
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.hideFooterView();
                                        }
                                    });
                                }
                            }else {
                                // An empty page also ends paging; here the footer is updated at
                                // once rather than posted.
                                mMerchantRv.disableLoadMore();
                                mMerchantAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(getActivity(),msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onClick(View view, CrunchiesViewModel model) {
        // Builds a web address carrying the merchant id, the logged-in user id and the stored
        // "node" setting (default "1"), then opens it in X5WebViewActivity with a title bar.
        Bundle mBundle = new Bundle();
        mBundle.putString("url", "http://www.provider.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.provider.example/zsaop/&id="
                + model.merchantId
                + "&BASEURL=https://www.provider.example/zsacom/&USERURL=http://www.provider.example/zsauser/&UserId="
                + UserInfo.getUserId()+"&node="+ SharedPreferencesUtil.getString(getActivity(),"node","1"));
        mBundle.putBoolean("hasTitle",true);
        Nav.act(getActivity(), X5WebViewActivity.class,mBundle);
    }
}
