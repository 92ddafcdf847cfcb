/*
 * Shows a paged list of merchants from the red/black list service, requested with list type 2,
 * page size 10 and coordinates read from the hosting CrunchiesActivity. A refresh, on resume or on
 * pull, reloads page 1 and replaces the adapter contents. Load-more appends the next page. Both
 * paths share mIsLoading, mCurPageNum and the cached coordinates. A page with fewer than 10 rows
 * ends paging. Tapping a row opens the merchant's company page in X5WebViewActivity.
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
import com.example.innovation_sj.databinding.FrgBlackListBinding;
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

public class BlackListFragment extends BaseFragment implements OnClickPresenter<CrunchiesViewModel>, RefreshRecyclerViewListener {

    private FrgBlackListBinding mBinding;

    private BaseWrapperRecyclerAdapter<CrunchiesViewModel> mMerchantAdapter;

    private WrapperRecyclerView mMerchantRv;

    /**
     * Highest page already appended. Each refresh resets it to 1, and it advances only when a
     * load-more result for the next page arrives.
     */
    private int mCurPageNum = 1;

    // 请求状态控制
    private boolean mIsLoading = false;

    /**
     * Coordinates captured on the last refresh attempt. Load-more requests reuse them, so later
     * pages use the same query as page 1.
     */
    private double lng;
    private double lat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FrgBlackListBinding.inflate(inflater, container, false);

        mMerchantRv = mBinding.recyclerView;
        mMerchantRv.setLayoutManager(LayoutManagers.linear().create(getActivity()));
        mMerchantAdapter = new BaseWrapperRecyclerAdapter<CrunchiesViewModel>() {};
        mMerchantRv.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(getActivity()) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mMerchantRv.setEmptyView(getDefaultEmptyView());
        // Row taps come back through onClick below, and refresh and load-more events come back
        // through onRefresh and onLoadMore.
        mMerchantAdapter.setOnClickPresenter(this);
        mMerchantRv.setRecyclerViewListener(this);

        return mBinding.getRoot();
    }


    public void getBlackList(){

       // The fragment must be hosted by CrunchiesActivity, otherwise this cast throws
       // ClassCastException. A coordinate of exactly 0 counts as not yet available: the refresh
       // indicators are stopped, no request is made and any existing rows stay in place.
       lng = ((CrunchiesActivity)getActivity()).getLng();
        lat = ((CrunchiesActivity)getActivity()).getLat();
        if (lng == 0 || lat == 0){
            onRefreshComplete();
            return;
        }

        mIsLoading = true;
        // Re-enabled here because an earlier short page may have disabled load-more.
        mMerchantRv.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IRedBlackListService.class)
                .getRedBlackList(1,10,lng,lat,"2")
                .compose(RxSchedulers.<MerchantOutMo>io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {

                    @Override
                    public void handlerSuccess(MerchantOutMo outMo) {
                        // 清除原有数据
                        mMerchantAdapter.clear(true);
                        mCurPageNum = 1;
                        // The adapter is cleared first, so a null or empty response leaves the
                        // list empty instead of showing old rows.
                        if (outMo != null && outMo.rows != null && outMo.rows.size() > 0) {

                            for (MerchantMo merchantMo : outMo.rows) {
                                // LatLng takes latitude first, so lat and lng are passed in that
                                // order.
                                CrunchiesViewModel merchantViewModel = new CrunchiesViewModel(merchantMo, new LatLng(lat,lng));
                                mMerchantAdapter.add(merchantViewModel);
                            }

                            // Fewer than 10 rows means page 1 is also the last page. The footer
                            // change is posted to the view's queue, so it runs after the rows
                            // above have been added.
                            if (outMo.rows.size() < 10) {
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

                    @Override
                    public void handlerFail(String errorMessage) {
                        Toasts.show(getActivity(), errorMessage);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Clearing mIsLoading here lets onLoadMore send requests again.
                        // notifyDataSetChanged redraws the rows cleared or added in
                        // handlerSuccess.
                        mIsLoading = false;
                        dismissLoading();
                        onRefreshComplete();
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void onRefreshComplete() {
        mMerchantRv.refreshComplete();
        mMerchantRv.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 and discards any pages loaded earlier.
        getBlackList();
    }

    @Override
    public void onRefresh() {
        getBlackList();
    }

    /**
     * The page and state arguments are ignored, and the next page is worked out from mCurPageNum.
     * While any request, refresh or load-more, is in flight the call is dropped, so a burst of
     * scroll events cannot request the same page twice.
     */
    @Override
    public void onLoadMore(int page, int state) {
        // 防止重复请求导致错误
        if (mIsLoading) {
            return;
        }

        // Posted to the view's queue, so the loading footer appears on a later main-thread pass
        // rather than inside this callback.
        mMerchantRv.post(new Runnable() {
            @Override
            public void run() {
                mMerchantAdapter.showLoadMoreView();
            }
        });

        loadMoreMerchant(mCurPageNum + 1);
    }

    private void loadMoreMerchant(final int pageNum) {
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IRedBlackListService.class)
                .getRedBlackList(pageNum,10,lng,lat,"2")
                .compose(RxSchedulers.<MerchantOutMo>io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {

                    // A result is accepted only if it is still for the page that follows
                    // mCurPageNum. Example: with mCurPageNum at 2, a request for page 3 is sent.
                    // If a refresh completes first and resets mCurPageNum to 1, then 1 + 1 is not
                    // 3 and the late page is discarded.
                    @Override
                    public void handlerSuccess(MerchantOutMo outMo) {

                        // 防止请求被抛弃，而后又收到回调
                        if (mCurPageNum + 1 != pageNum) {
                            return;
                        }

                        if (outMo != null) {
                            if (outMo.rows != null && outMo.rows.size() > 0) {
                                // 防止线程阻塞导致回调出现多次累加
                                if (mCurPageNum + 1 == pageNum) {
                                    // The page number advances only here, so a failed or discarded
                                    // request leaves mCurPageNum unchanged and the next load-more
                                    // asks for the same page again.
                                    mCurPageNum = pageNum;

                                    for (MerchantMo merchantMo : outMo.rows) {
                                        CrunchiesViewModel merchantViewModel = new CrunchiesViewModel(merchantMo, new LatLng(lat,lng));
                                        mMerchantAdapter.add(merchantViewModel);
                                    }
                                }

                                // A short page ends paging and shows the no-more footer. A full
                                // page of 10 hides the footer so the next scroll can start another
                                // load.
                                if (outMo.rows.size() < 10) {
                                    mMerchantRv.disableLoadMore();
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.showNoMoreDataView();
                                        }
                                    });
                                } else {
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.hideFooterView();
                                        }
                                    });
                                }

                            } else {
                                // An empty page also ends paging. Here the footer is switched at
                                // once instead of being posted.
                                mMerchantRv.disableLoadMore();
                                mMerchantAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String errorMessage) {
                        // Only a toast is shown, and rows already loaded stay in the list.
                        Toasts.show(getActivity(), errorMessage);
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
    public void onClick(View view, CrunchiesViewModel viewModel) {

        // Builds the H5 company profile URL from fixed service addresses plus the merchant id, the
        // current user id and the saved node, which defaults to 1. The page opens with a title
        // bar, and unlike the banner pages no title or share flag is passed.
        Bundle bundle = new Bundle();
        StringBuilder sb = new StringBuilder();
        sb.append("http://www.safefood-platform.example/statusweb/h5/yhyd/index.html#/")
                .append("company/baseinfo?device=zsaUser&URL=")
                .append("http://www.safefood-platform.example/zsaop/")
                .append("&id=")
                .append(viewModel.merchantId)
                .append("&BASEURL=")
                .append("https://www.safefood-platform.example/zsacom/")
                .append("&USERURL=")
                .append("http://www.safefood-platform.example/zsauser/")
                .append("&UserId=")
                .append(UserInfo.getUserId())
                .append("&node=")
                .append(SharedPreferencesUtil.getString(getActivity(), "node", "1"));
        bundle.putString("url", sb.toString());
        bundle.putBoolean("hasTitle", true);
        Nav.act(getActivity(), X5WebViewActivity.class, bundle);
    }
}
