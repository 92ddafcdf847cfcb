/*
 * Shows the signed-in user's reports in a paged list with pull-to-refresh and load-more, fetching
 * ten rows per request from the product service. getReportList always fetches page 1, refills the
 * adapter on success and bumps a version counter. onLoadMore calls loadMoreReport for the next
 * page, which drops replies begun before the latest refresh or that would skip a page. Both paths
 * share mIsLoading, the page counter and the footer state, and both finish by stopping the refresh
 * and load-more indicators and redrawing the list. Tapping a row opens its detail screen by id,
 * and an OK result from the add screen reloads page 1.
 */
package com.example.innovation_sj.ui.user;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcReportListBinding;
import com.example.innovation_sj.model.ReportMo;
import com.example.innovation_sj.model.ReportOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.ReportViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

public class ReportListActivity extends BaseYQActivity
        implements OnClickPresenter<ReportViewModel>,
        RefreshRecyclerViewListener, View.OnClickListener {

    /**
     * Holds one ReportViewModel per row. Only a successful refresh clears it, and both fetch paths
     * append to it.
     */
    private BaseWrapperRecyclerAdapter<ReportViewModel> mAdapter;

    /**
     * Last page merged into the adapter, counted from 1. A successful refresh resets it to 1, and
     * it only advances when a load-more reply brings rows.
     */
    private int mCurPageNum = 1;
    /**
     * Counts refreshes, so a load-more reply begun before the latest refresh can be told apart.
     */
    private int mListVersion = 0;
    /**
     * Set when either fetch starts and cleared in each fetch's final callback. onLoadMore returns
     * early while it is true, so it never starts a page request on top of a running fetch.
     */
    private boolean mIsLoading = false;

    private WrapperRecyclerView mRecyclerView;
    private AcReportListBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The data-binding object inflates and sets the layout, and the recycler view and the add
        // button are both read from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_report_list);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<ReportViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);

        // The footer uses load_data_view. The fetch callbacks switch it between the loading,
        // no-more-data and hidden states.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // The default empty view appears while the adapter has no rows, for example after a
        // refresh that returns no rows.
        mRecyclerView.setEmptyView(getDefaultEmptyView());

        // Row taps are delivered to onClick(View, ReportViewModel).
        mAdapter.setOnClickPresenter(this);

        // This activity receives onRefresh and onLoadMore from the list.
        mRecyclerView.setRecyclerViewListener(this);
        mBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v, ReportViewModel item) {
        Bundle bundle = new Bundle();
        // The report id travels under the key "id" as a long, so the detail screen must read it
        // with the same key and type.
        bundle.putLong("id", item.reportId);
        Nav.act(this, ReportDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        getReportList();
    }

    @Override
    public void onLoadMore(int page, int pageSize) {
        if (mIsLoading) return;
        // The footer change is posted to run after the current callback, because RecyclerView
        // rejects adapter changes made while it is scrolling or computing layout.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.showLoadMoreView();
            }
        });
        // Requests the page after the last merged one, for example page 3 when mCurPageNum is 2.
        // The page and pageSize passed in by the listener are not used.
        loadMoreReport(mCurPageNum + 1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the loading dialog before the first fetch; that fetch's final callback dismisses
        // it.
        showLoading(false);
        getReportList();
    }

    private void getReportList() {
        // Increments before the request is sent, so every load-more already in flight becomes
        // stale even if this refresh then fails.
        mListVersion++;
        mIsLoading = true;
        // Re-enables load-more, because a short page in an earlier list may have disabled it.
        mRecyclerView.enableLoadMore();
        int pageSize = 10;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getReportList(UserInfo.getUserId(), 1, pageSize)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ReportOutMo>() {
                    @Override
                    public void handlerSuccess(ReportOutMo reportOutMo) {
                        // Old rows are removed only when the reply succeeds, so a failed refresh
                        // keeps the list that is already shown.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        // A null or empty reply leaves the adapter empty, so the empty view shows
                        // and load-more stays enabled.
                        if (reportOutMo != null && reportOutMo.rows != null && reportOutMo.rows.size() > 0) {
                            List<ReportMo> data = reportOutMo.rows;
                            for (ReportMo mo : data) {
                                ReportViewModel reportViewModel = new ReportViewModel();
                                reportViewModel.reportId = mo.id;
                                reportViewModel.merchantName = mo.storeName;
                                reportViewModel.address = mo.address;
                                reportViewModel.question = mo.problemNewName;
                                reportViewModel.handlePerson = mo.updateUserName;
                                reportViewModel.handleDate = mo.updateTime;
                                reportViewModel.handleResult = mo.resultName;
                                mAdapter.add(reportViewModel);
                            }

                            //loadmore
                            if (data.size() < pageSize) {
                                // A page with fewer than 10 rows is the last one. For example, 7
                                // rows disables load-more and shows the no-more-data footer, while
                                // exactly 10 rows leaves load-more on.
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

                    @Override
                    public void handlerFail(String message) {
                        // Shows the server's message. The rows and the page counter stay as they
                        // were.
                        Toasts.show(ReportListActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Dismisses the dialog, stops both indicators, clears the busy flag and
                        // redraws the whole list.
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMoreReport(final int pageNum) {
        // Captures the refresh count when the request starts, so the reply can compare it with the
        // current count.
        final int version = mListVersion;
        mIsLoading = true;
        int pageSize = 10;
        // Calls the same endpoint as the refresh, with the requested page number in place of 1.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getReportList(UserInfo.getUserId(), pageNum, pageSize)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ReportOutMo>() {

                    @Override
                    public void handlerSuccess(ReportOutMo reportOutMo) {
                        // Drop any reply begun before the latest refresh, or that does not extend
                        // the list by exactly one page. For example, if a refresh reset the counter
                        // to 1 while page 3 was loading, 1 + 1 != 3, so page 3 is discarded.
                        if (version != mListVersion || (mCurPageNum + 1) != pageNum) return;
                        if (reportOutMo != null && reportOutMo.rows != null && reportOutMo.rows.size() > 0) {
                            List<ReportMo> data = reportOutMo.rows;
                            if ((mCurPageNum + 1) == pageNum) {
                                // The counter advances only here, after a page has passed the
                                // checks. A failed request therefore asks for the same page again
                                // on the next load-more.
                                mCurPageNum = pageNum;
                                for (ReportMo mo : data) {
                                    ReportViewModel reportViewModel = new ReportViewModel();
                                    reportViewModel.reportId = mo.id;
                                    reportViewModel.merchantName = mo.storeName;
                                    reportViewModel.address = mo.address;
                                    reportViewModel.question = mo.problemNewName;
                                    reportViewModel.handlePerson = mo.updateUserName;
                                    reportViewModel.handleDate = mo.updateTime;
                                    reportViewModel.handleResult = mo.resultName;
                                    mAdapter.add(reportViewModel);
                                }
                            }

                            //loadmore
                            if (data.size() < pageSize) {
                                // A short page ends the list: load-more is disabled and the
                                // no-more-data footer is posted.
                                mRecyclerView.disableLoadMore();
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.showNoMoreDataView();
                                    }
                                });
                            } else {
                                // A full page hides the footer and leaves load-more enabled so the
                                // next page can be requested.
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.hideFooterView();
                                    }
                                });
                            }
                        } else {
                            // An empty page also ends the list. Unlike the other branches, this
                            // footer change runs directly instead of being posted.
                            mRecyclerView.disableLoadMore();
                            mAdapter.showNoMoreDataView();
                        }
                    }


                    @Override
                    public void handlerFail(String message) {
                        // On failure mCurPageNum is unchanged, so the next load-more retries this
                        // page number.
                        Toasts.show(ReportListActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        // Stops both indicators, whichever gesture started this request.
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, so either fetch can call it
     * without tracking which gesture triggered it.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Opens the add screen with request code 70, the same code onActivityResult
                // checks.
                Nav.act(this, AddReportActivity.class, 70);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add screen reloads from page 1. A cancelled add leaves the
        // current list as it is.
        if (requestCode == 70 && resultCode == RESULT_OK) {//刷新数据
            showLoading(false);
            getReportList();
        }
    }
}
