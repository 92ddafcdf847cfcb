package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.ActivityMyReportListBinding;
import com.example.innovation_sj.model.SubmitMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.vm.MyReportViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 我的上报页面
 */

public class MyReportListActivity extends BaseYQActivity implements OnClickPresenter<MyReportViewModel>,
        RefreshRecyclerViewListener, OnLongClickPresenter<MyReportViewModel> {

    private BaseWrapperRecyclerAdapter<MyReportViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    private ActivityMyReportListBinding mBinding;
    private int mCurPageNum = 1; //当前请求页数
    private boolean mIsLoading = false; //mCurPageNum+1的那一页的内容是否正在请求(防重)

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_report_list);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<MyReportViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mAdapter.setOnClickPresenter(this);
        mAdapter.setOnLongClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);

        mBinding.tvClear.setOnClickListener(v -> {
            // The confirm dialog only appears when there is something to clear; a null or empty
            // list returns silently.
            if (mAdapter.getList() == null || mAdapter.getList().size() == 0) return;
            YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "用户是否清除所有上报？", (dialog, which) -> {
                showLoading(true);
                // The view model is null here; deleteData reads it only when isClear is false.
                deleteData(null,true);
            });
        });
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View v, MyReportViewModel viewModel) {
        Bundle data = new Bundle();
        // model.id goes under "typeId" and organizationId under "id". The detail screen reads them
        // by these keys, so both sides must change together.
        data.putInt("typeId", viewModel.model.id);
        data.putInt("id", viewModel.model.organizationId);
        data.putInt("status", viewModel.model.flag);
        Nav.act(MyReportListActivity.this, SubmitDetailActivity.class, data);
    }

    @Override
    public boolean onLongClick(View v, MyReportViewModel viewModel) {
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "用户是否清除该上报？", (dialog, which) -> {
            showLoading(true);
            deleteData(viewModel,false);
        });
        return false;
    }

    /**
     * Deletes one report by its id, or every report when isClear is true, by sending "all". The
     * list changes only after the server succeeds; on failure it stays as it is and the message is
     * shown.
     */
    final void deleteData(MyReportViewModel viewModel,boolean isClear){
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        Disposable disposable = service.deleteSubmit(isClear ? "all" : String.valueOf(viewModel.model.id),UserInfo.getUserId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String result) {
                        if (isClear){
                            mAdapter.clear(true);
                        }else {
                            mAdapter.remove(viewModel, true);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(MyReportListActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        loadData();
    }

    private void loadData() {
        // A refresh requests page 1 and turns load-more back on, since an earlier short page
        // may have turned it off. mIsLoading is set so onLoadMore cannot start a page request
        // during the refresh.
        mIsLoading = true;
        mRecyclerView.enableLoadMore();
        // A user id of 0 is sent as an empty string.
        String userId = UserInfo.getUserId() == 0 ? "" : String.valueOf(UserInfo.getUserId());
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        Disposable disposable = service.getMySubmitList(userId, 1, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<SubmitMo>() {
                    @Override
                    public void handlerSuccess(SubmitMo result) {
                        // Cleared without notifying; onHandlerFinal redraws once for the whole
                        // batch.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        if (result != null) {
                            List<SubmitMo.SubmitInMo> dataList = result.rows;
                            if (dataList != null && dataList.size() > 0) {
                                for (SubmitMo.SubmitInMo model : dataList) {
                                    MyReportViewModel vm = new MyReportViewModel(model);
                                    mAdapter.add(vm, false);
                                }
                                // The page size is 10. Fewer rows means the last page, so
                                // load-more stops and the no-more footer is posted to run after
                                // layout.
                                if (dataList.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.showNoMoreDataView();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(MyReportListActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Requests page pageNum, which onLoadMore always passes as mCurPageNum + 1, and appends its
     * rows.
     */
    private void loadMoreData(int pageNum) {
        mIsLoading = true;
        String userId = UserInfo.getUserId() == 0 ? "" : String.valueOf(UserInfo.getUserId());
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        Disposable disposable = service.getMySubmitList(userId, pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<SubmitMo>() {
                    @Override
                    public void handlerSuccess(SubmitMo result) {
                        // Drops the response if the page counter has moved since the request. For
                        // example, a request for page 3 goes out at page 2, then a successful
                        // refresh resets the counter to 1; 1 + 1 != 3, so page 3 is discarded.
                        if (mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (result != null) {
                            List<SubmitMo.SubmitInMo> dataList = result.rows;
                            if (dataList != null && dataList.size() > 0) {
                                if (mCurPageNum + 1 == pageNum) {
                                    // The counter advances only on a non-empty page, so a failed
                                    // or dropped request is retried later with the same page
                                    // number.
                                    mCurPageNum = pageNum;
                                    for (SubmitMo.SubmitInMo model : dataList) {
                                        MyReportViewModel vm = new MyReportViewModel(model);
                                        mAdapter.add(vm, false);
                                    }
                                    if (dataList.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    } else {
                                        // A full page of 10 rows means more may follow: load-more
                                        // stays on and only the footer is hidden.
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // An empty page also ends paging.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(MyReportListActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Runs after success, after a dropped response and after failure, so
                        // mIsLoading is always released.
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore(int curTotalPage, int curItemPage) {
        // mIsLoading blocks a new page request while a refresh or another page is in flight.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreData(mCurPageNum + 1);
        }
    }

    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

}
