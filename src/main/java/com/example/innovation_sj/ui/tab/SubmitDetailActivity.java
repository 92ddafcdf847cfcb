/*
 * Detail screen for one company: a collapsible header of company facts and, below it, a paged list
 * of check records. The ids come from the launching intent ("typeId" into mId, "id" into mOrgId)
 * and are sent with both requests. onPostCreate shows the loading dialog and starts getCompanyInfo
 * and loadData together; each one dismisses the dialog when it ends. loadData replaces the list
 * with page 1 on refresh, and loadMoreData appends later pages of 10. The two share mCurPageNum
 * and mIsLoading, which follow the same rules as in the merchant list above.
 */
package com.example.innovation_sj.ui.tab;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcSubmitDetailBinding;
import com.example.innovation_sj.model.CheckMo;
import com.example.innovation_sj.model.SubmitMo;
import com.example.innovation_sj.util.ExpandableLinearLayout;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.CheckViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

public class SubmitDetailActivity extends BaseYQActivity implements RefreshRecyclerViewListener{

    private AcSubmitDetailBinding mBinding;
    private ExpandableLinearLayout ellProduct;
    /**
     * showView is the part of the expandable layout that is always visible (name, level, rating
     * icon); hideView holds the details that can be expanded.
     */
    private View showView,hideView;
    private TextView tvName,tvLevel,tvAddress,tvPerson,tvStatus,tvScale,tvCapacity,tvAuth,tvLicense;
    private ImageView ivDynamicRating;

    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<CheckViewModel> mAdapter;
    private int mCurPageNum = 1;
    private boolean mIsLoading = false;
    /**
     * Read from the intent extras "typeId", "id" and "status"; mId and mOrgId are passed to both
     * service calls.
     */
    private int mId,mOrgId,mStatus;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mStatus = getExtraValue(Integer.class,"status");
        mId = getExtraValue(Integer.class,"typeId");
        mOrgId = getExtraValue(Integer.class,"id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_submit_detail);
        ellProduct = mBinding.hideLayout;
        // Both views are inflated without a parent and placed into ellProduct below, so their text
        // views have to be found on each view, not through the binding.
        showView = View.inflate(this, R.layout.show_layout, null);
        tvName = showView.findViewById(R.id.tv_name);
        tvLevel = showView.findViewById(R.id.tv_level);
        ivDynamicRating = showView.findViewById(R.id.iv_dynamicRating);
        hideView = View.inflate(this, R.layout.hide_layout, null);

        tvAddress = hideView.findViewById(R.id.tv_address);
        tvPerson = hideView.findViewById(R.id.tv_person);
        tvStatus = hideView.findViewById(R.id.tv_status);
        tvScale = hideView.findViewById(R.id.tv_scale);
        tvCapacity = hideView.findViewById(R.id.tv_capacity);
        tvAuth = hideView.findViewById(R.id.tv_auth);
        tvLicense = hideView.findViewById(R.id.tv_license);
        // The layout is emptied first so it holds exactly these two items in this order: summary
        // first, then details.
        ellProduct.removeAllViews();
        ellProduct.addItem(showView);
        ellProduct.addItem(hideView);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter =  new BaseWrapperRecyclerAdapter<CheckViewModel>() {

        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // Shown while the adapter is empty; the list itself stays hidden until the first page
        // brings rows.
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        // Pull-to-refresh calls onRefresh and reaching the end calls onLoadMore.
        mRecyclerView.setRecyclerViewListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Requests start in onPostCreate, after init has set up every view the callbacks write to.
        showLoading(true);
        getCompanyInfo();
        loadData();
    }

    /**
     * 公司基本信息
     */
    private void getCompanyInfo() {
        // Fetches the company summary for mId and mOrgId and fills both the binding model and the
        // hand-set header text views.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getCompanyInfo(mId,mOrgId)
                .compose(RxSchedulers.io_main(SubmitDetailActivity.this))
                .subscribeWith(new BaseSubscriber<SubmitMo.SubmitInMo>() {

                    @Override
                    public void handlerSuccess(SubmitMo.SubmitInMo submitInMo) {
                        if(submitInMo != null) {
                            mBinding.setModel(submitInMo);
                            tvName.setText(submitInMo.fullName);
                            // The label reads "annual rating:" followed by the aramlev value.
                            tvLevel.setText("年度评级："+submitInMo.aramlev);
                            // The rating icon: "0" is green, "1" orange, "2" red; an empty value
                            // also shows orange, and any other value leaves the icon as set in the
                            // layout.
                            if(!TextUtils.isEmpty(submitInMo.dynamicRating)){
                                switch (submitInMo.dynamicRating) {
                                    case "0":
                                        ivDynamicRating.setImageResource(R.drawable.submit_green_smile);
                                        break;
                                    case "1":
                                        ivDynamicRating.setImageResource(R.drawable.submit_orange_smile);
                                        break;
                                    case "2":
                                        ivDynamicRating.setImageResource(R.drawable.submit_red_smile);
                                        break;
                                }
                            }else {
                                ivDynamicRating.setImageResource(R.drawable.submit_orange_smile);
                            }
                            // These fields sit in hideView, so they are only seen once the header
                            // is expanded.
                            tvAddress.setText(submitInMo.registeredAddress);
                            tvPerson.setText(submitInMo.reperson);
                            tvStatus.setText(submitInMo.operatStateName);
                            tvScale.setText(submitInMo.operatScaleName);
                            tvCapacity.setText(submitInMo.diningName);
                            tvAuth.setText(submitInMo.certification);
                            tvLicense.setText(submitInMo.permitnumberno);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(SubmitDetailActivity.this,msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Dismissing here and in loadData means the dialog closes as soon as
                        // either of the two parallel requests ends.
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * 获取检测记录
     */
    private void loadData() {
        // Marks a load in progress and turns load-more back on, since an earlier short page may
        // have switched it off.
        mIsLoading = true;
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getCheckList(mId,mOrgId,1, 10)
                .compose(RxSchedulers.io_main(SubmitDetailActivity.this))
                .subscribeWith(new BaseSubscriber<CheckMo>() {

                    @Override
                    public void handlerSuccess(CheckMo outModel) {
                        // The old rows are cleared only when a response arrives, so on failure the
                        // previous list stays shown.
                        mAdapter.clear(false);
                        mCurPageNum = 1;

                        if (outModel != null){
                            List<CheckMo.CheckInMo> list = outModel.rows;
                            if (null != list && list.size() >0){
                                for (CheckMo.CheckInMo inModel : list) {
                                    CheckViewModel model = new CheckViewModel(inModel);
                                    // Items are added with the false flag; the list is redrawn
                                    // once by notifyDataSetChanged in onHandlerFinal.
                                    mAdapter.add(model, false);
                                }
                                // Fewer than 10 rows means there is no second page, so load-more
                                // is switched off and the footer is hidden after the current
                                // layout pass.
                                if(list.size() < 10){
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                                // The divider, the "detail" heading and the list appear only when
                                // page 1 has at least one record; an empty result keeps them
                                // hidden.
                                mBinding.lineHorizontal.setVisibility(View.VISIBLE);
                                mBinding.tvDetail.setVisibility(View.VISIBLE);
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(SubmitDetailActivity.this,msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Clears mIsLoading so onLoadMore can fetch again, and stops both the
                        // refresh and the load-more indicators.
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMoreData(final int nextPageNum) {
        // Requests page nextPageNum with 10 rows per page for the same company ids.
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getCheckList(mId,mOrgId,nextPageNum, 10)
                .compose(RxSchedulers.io_main(SubmitDetailActivity.this))
                .subscribeWith(new BaseSubscriber<CheckMo>() {

                    @Override
                    public void handlerSuccess(CheckMo outModel) {
                        // Skips a page that is no longer next: if a refresh reset mCurPageNum from
                        // 3 to 1 while page 4 was in flight, 1 + 1 = 2 ≠ 4 and the rows are
                        // dropped.
                        if(mCurPageNum + 1 != nextPageNum) {
                            return;
                        }
                        if (outModel != null){
                            List<CheckMo.CheckInMo> list = outModel.rows;
                            if (list != null && list.size() >0){
                                if(mCurPageNum + 1 == nextPageNum){
                                    mCurPageNum = nextPageNum;
                                    for (CheckMo.CheckInMo inModel : list) {
                                        CheckViewModel model = new CheckViewModel(inModel);
                                        mAdapter.add(model, false);
                                    }
                                    // A page shorter than 10 ends paging by switching load-more
                                    // off; in both cases the footer is then hidden.
                                    if(list.size() < 10){
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
                                            }
                                        });
                                    }else{
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
                                            }
                                        });
                                    }
                                }
                            }else {
                                // An empty page also ends paging, and the footer changes to "no
                                // more data" at once instead of on a posted runnable.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(SubmitDetailActivity.this,msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onRefresh() {
       // Refresh always starts again at page 1; it does not check mIsLoading.
       loadData();
    }

    @Override
    public void onLoadMore(int index, int fromIndex) {

        // Only one page request runs at a time: the loading footer is shown on the next frame,
        // then page mCurPageNum + 1 is fetched.
        if(!mIsLoading){
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // 加载数据
            loadMoreData(mCurPageNum+1);
        }
    }

    /**
     * Stops both indicators because either a refresh or a load-more may be the one showing.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
}
