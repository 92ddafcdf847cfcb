/*
 * Shows the detail rows of one procurement record as a list paged 10 at a time, with
 * pull-to-refresh and load-more. onPostCreate and onRefresh call loadData, which fetches page 1
 * and replaces the contents. onLoadMore asks loadMoreData for page mCurPageNum + 1, and a
 * successful page is appended. The request callbacks share mIsLoading, mCurPageNum and
 * mRefreshGeneration. A load-more page is appended only if no refresh began after it was requested
 * and it is exactly the next page, so stale or out-of-order pages are dropped.
 */
package com.example.innovation_sj.ui.dinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcProcurementDetailListBinding;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.ProcurementDetailViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * 采购列表(采购记录详情列表)
 */
public class ProcurementDetailListAct extends BaseYQActivity implements RefreshRecyclerViewListener {
    private AcProcurementDetailListBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<ProcurementDetailViewModel> mAdapter;

    private int mId;                    // 采购记录id
    /**
     * Number of the last page shown. It is reset to 1 by each successful refresh and advanced only
     * when a next page is appended.
     */
    private int mCurPageNum = 1;
    /**
     * Set when either request starts and cleared in its final callback. onLoadMore starts nothing
     * while it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Bumped by every refresh, so a load-more started before it can tell that its page is stale.
     */
    private int mRefreshGeneration = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        mId = getExtraValue(Integer.class, "mealId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_procurement_detail_list);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<ProcurementDetailViewModel>() {
            @Override
            public int getLayoutResId() {
                return R.layout.adapter_procurement_detail;
            }

            @Override
            public void onBindViewHolder(BaseRecyclerViewHolder holder, int viewType, int position, ProcurementDetailViewModel item) {

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mRecyclerView.setRecyclerViewListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        loadData();
    }

    private void loadData() {
        // Incremented before the request, so any load-more already in flight fails the generation
        // check in its success handler.
        mRefreshGeneration++;
        mIsLoading = true;
        // Re-enabled on every refresh because an earlier short or empty page may have disabled it.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getProcurementDetailList(mId, 1, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ProcurementMo>() {
                    @Override
                    public void handlerSuccess(ProcurementMo mo) {
                        // Old rows are cleared only on success, so a failed refresh keeps what was
                        // shown.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        if (mo != null) {
                            List<ProcurementMo.ProcurementInMo> list = mo.rows;
                            if (list != null && list.size() > 0) {
                                for (ProcurementMo.ProcurementInMo info : list) {
                                    ProcurementDetailViewModel viewModel = new ProcurementDetailViewModel(info);
                                    mAdapter.add(viewModel, false);
                                }

                                // A short page is taken as the end. For example, 7 rows turn off
                                // load-more and show the no-more footer. A full page of 10 keeps
                                // load-more on, and an empty next page is handled in loadMoreData.
                                if (list.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    // The footer change is posted to run later on the view's UI
                                    // thread rather than immediately.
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
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementDetailListAct.this, error);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        // Ends both the refresh and the load-more indicator, whichever action
                        // started this request.
                        onRefreshComplete();
                        mIsLoading = false;
                        // One full refresh after the rows were added.
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMoreData(final int pageNum) {
        // Captured at request time and compared against the live counter when the response
        // arrives.
        final int generation = mRefreshGeneration;
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getProcurementDetailList(mId, pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ProcurementMo>() {
                    @Override
                    public void handlerSuccess(ProcurementMo mo) {
                        // For example, page 2 is requested, then the user pulls to refresh. The
                        // refresh success bumps the generation and resets mCurPageNum to 1. When
                        // page 2 arrives, 1 + 1 still equals 2, so only the generation mismatch
                        // stops old rows from being appended after the fresh page 1.
                        if (generation != mRefreshGeneration || mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (mo != null) {
                            List<ProcurementMo.ProcurementInMo> list = mo.rows;
                            if (list != null && list.size() > 0) {

                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (ProcurementMo.ProcurementInMo info : list) {
                                        ProcurementDetailViewModel viewModel = new ProcurementDetailViewModel(info);
                                        mAdapter.add(viewModel);
                                    }

                                    if (list.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    } else {
                                        // A full page keeps load-more enabled and just hides the
                                        // loading footer until the next trigger.
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // Reached when the previous page was exactly 10 rows and this one
                                // is empty. A null response changes nothing and leaves load-more
                                // enabled.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementDetailListAct.this, error);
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
        loadData();
    }

    @Override
    public void onLoadMore(int lastPosition, int total) {
        // The list can report load-more repeatedly while scrolling, and this guard keeps the same
        // page from being requested twice.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // mCurPageNum advances only on success, so after a failed page the next trigger
            // requests the same page number again.
            loadMoreData(mCurPageNum + 1);
        }
    }

    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
