/*
 * Shows a paged list of disinfection records for the "id" extra, fetched ten at a time from
 * IProductService.getDisinfectionList. loadData fetches page 1 and replaces the list; it runs at
 * start-up, on pull-to-refresh and when the add screen returns OK. loadMoreData appends the next
 * page when the list reaches its end. mIsLoading stops load-more requests from overlapping, and
 * mCurPageNum lets a page that arrives after a refresh be dropped. Tapping a row opens its detail
 * screen, and a confirmed long press deletes the record on the server and removes it from the
 * adapter.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcDisinfectionListBinding;
import com.example.innovation_sj.model.DisinfectionMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.vm.DisinfectionViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * 消毒记录列表
 */
public class DisinfectionListAct extends BaseYQActivity implements OnClickPresenter<DisinfectionViewModel>, OnLongClickPresenter<DisinfectionViewModel>, RefreshRecyclerViewListener {

    private AcDisinfectionListBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<DisinfectionViewModel> mAdapter;
    /**
     * Number of the last page merged into the list; the next load-more asks for mCurPageNum + 1,
     * and a successful refresh sets it back to 1.
     */
    private int mCurPageNum = 1;
    /**
     * True while a list request is in flight; onLoadMore checks it so scrolling cannot start
     * another page request on top of one that is still running.
     */
    private boolean mIsLoading = false;
    /**
     * Read from the "id" extra; it is sent with every list query and passed on to the add screen.
     */
    private int mRecordId;


    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_disinfection_list);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        // The anonymous subclass adds nothing of its own; the type argument fixes the row type to
        // DisinfectionViewModel.
        mAdapter = new BaseWrapperRecyclerAdapter<DisinfectionViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // Footer at the end of the list that the load methods switch between loading, no-more-data
        // and hidden.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecyclerView.setEmptyView(getDefaultEmptyView());

        // This activity handles row taps, long presses, and the refresh and load-more callbacks
        // itself.
        mAdapter.setOnClickPresenter(this);
        mAdapter.setOnLongClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);

        // Request code 100 ties this launch to the check in onActivityResult, so a successful add
        // reloads the list from page 1.
        mBinding.ivAdd.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putInt("id", mRecordId);
            Nav.act(this, AddDisinfectionAct.class, b, 100);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load starts here, after init has built the views, and shows the loading
        // indicator that the request's final hook dismisses.
        showLoading(true);
        loadData();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }


    /**
     * Opens the detail screen for the tapped row, passing the record's server id under "id".
     */
    @Override
    public void onClick(View view, DisinfectionViewModel model) {
        Bundle b = new Bundle();
        b.putInt("id", model.model.id);
        Nav.act(this, DisinfectionDetailAct.class, b);
    }

    @Override
    public boolean onLongClick(View view, final DisinfectionViewModel viewModel) {
        // The delete request is sent only from the dialog callback, so the record is not deleted
        // before the user confirms.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "确定要删除吗", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                showLoading(true);
                deleteData(viewModel);
            }
        });

        return false;
    }

    /**
     * Deletes one record by its server id. On success the same view model is removed from the
     * adapter, so the list shrinks without a reload; on failure the server message is toasted and
     * the row stays.
     */
    private void deleteData(final DisinfectionViewModel viewModel) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).deleteDisinfection(viewModel.model.id)
                .compose(RxSchedulers.<String>io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        mAdapter.remove(viewModel, true);
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(DisinfectionListAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Set before the request so that onLoadMore ignores end-of-list events until this page-1
        // load has finished.
        mIsLoading = true;
        // Load-more is turned back on because an earlier short or empty page may have disabled it,
        // and a refresh starts paging over.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getDisinfectionList(mRecordId, 1, 10)
                .compose(RxSchedulers.<DisinfectionMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DisinfectionMo>() {
                    @Override
                    public void handlerSuccess(DisinfectionMo result) {
                        // The rows are cleared only once a response arrives, so a failed refresh
                        // leaves the rows already shown.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        if (result != null && result.rows != null && result.rows.size() > 0) {
                            List<DisinfectionMo.DisinfectionInMo> temList = result.rows;
                            for (DisinfectionMo.DisinfectionInMo mo : temList) {
                                DisinfectionViewModel viewModel = new DisinfectionViewModel(mo);
                                mAdapter.add(viewModel);
                            }

                            // A page shorter than the page size of 10 counts as the last page. For
                            // example, 7 rows turn off load-more and show the no-more-data footer,
                            // while exactly 10 rows leave load-more on for page 2.
                            if (temList.size() < 10) {
                                mRecyclerView.disableLoadMore();
                                // The footer change is posted to the view's message queue, so it
                                // runs after this callback has returned.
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
                    public void handlerFail(String msg) {
                        Toasts.show(DisinfectionListAct.this, msg);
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

    /**
     * 加载更多
     */
    private void loadMoreData(final int pageNum) {
        // Unlike loadData, this does not re-enable load-more, so once load-more is disabled it
        // stays off until a refresh.
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getDisinfectionList(mRecordId, pageNum, 10)
                .compose(RxSchedulers.<DisinfectionMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DisinfectionMo>() {
                    @Override
                    public void handlerSuccess(DisinfectionMo result) {
                        // Drops a late response. If a refresh has reset mCurPageNum to 1 while a
                        // request for page 3 was in flight, 1 + 1 != 3, so those rows are not
                        // appended after the new page 1.
                        if ((mCurPageNum + 1) != pageNum) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }

                        // An empty page means the previous page was exactly full. For example, 20
                        // records come back as pages of 10 and 10, then an empty page 3 ends
                        // paging without adding rows.
                        if (result.rows == null || result.rows.size() == 0) {
                            mRecyclerView.disableLoadMore();
                            mAdapter.showNoMoreDataView();
                        } else if ((mCurPageNum + 1) == pageNum) {
                            // mCurPageNum advances only when a page has rows, so after a failure
                            // the next load-more asks for the same page again.
                            mCurPageNum = pageNum;
                            List<DisinfectionMo.DisinfectionInMo> temList = result.rows;
                            for (DisinfectionMo.DisinfectionInMo mo : temList) {
                                DisinfectionViewModel viewModel = new DisinfectionViewModel(mo);
                                mAdapter.add(viewModel);
                            }
                            if (temList.size() < 10) {
                                mRecyclerView.disableLoadMore();
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.showNoMoreDataView();
                                    }
                                });
                            } else {
                                // A full page of 10 hides the footer again and leaves load-more on
                                // for the following page.
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.hideFooterView();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(DisinfectionListAct.this, msg);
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

    /**
     * Both int arguments are ignored; the page requested is always mCurPageNum + 1.
     */
    @Override
    public void onLoadMore(int i, int i1) {
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The loading footer is shown before the request goes out, and the success or
                    // final handlers replace it.
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreData(mCurPageNum + 1);
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, because both paths run through
     * this same final step.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
}
