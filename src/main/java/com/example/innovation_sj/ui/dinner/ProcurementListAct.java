/*
 * Lists the procurement records under one record-table id, paged 10 at a time, and lets the user
 * add, open or delete them. onPostCreate and onRefresh call loadData, which fetches page 1 and
 * replaces the rows. onLoadMore calls loadMoreData for page mCurPageNum + 1, which appends if it
 * is still the next page. The add button opens AddProcurementAct with request code 100, and an OK
 * result reloads from page 1. A tap opens ProcurementDetailAct for the row. A long press asks for
 * confirmation and then deleteData removes the row on the server and, on success, from the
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
import com.example.innovation_sj.databinding.AcProcurementListBinding;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.vm.ProcurementViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * 采购列表(采购记录表列表)
 */
public class ProcurementListAct extends BaseYQActivity implements OnClickPresenter<ProcurementViewModel>,
        OnLongClickPresenter<ProcurementViewModel>, RefreshRecyclerViewListener {
    private AcProcurementListBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<ProcurementViewModel> mAdapter;

    /**
     * Passed as "id" to the add and detail screens and used as the key for the list request.
     */
    private int mRecordId;      // 记录表id
    /**
     * Number of the last page appended. It is reset to 1 by a successful loadData and advanced
     * only when the next page arrives.
     */
    private int mCurPageNum = 1;
    /**
     * True while a list request is in flight and cleared in its final callback. It keeps
     * onLoadMore from issuing overlapping requests.
     */
    private boolean mIsLoading = false;

    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_procurement_list);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<ProcurementViewModel>() {
            @Override
            public int getLayoutResId() {
                return R.layout.adapter_procurement;
            }

            @Override
            public void onBindViewHolder(BaseRecyclerViewHolder holder, int viewType, int position, ProcurementViewModel item) {

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // The default empty view shows when the adapter has no rows.
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mAdapter.setOnClickPresenter(this);
        mAdapter.setOnLongClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);
        mBinding.ivAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mRecordId);
            // Request code 100 is the value onActivityResult checks before reloading.
            Nav.act(ProcurementListAct.this, AddProcurementAct.class, bundle, 100);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add screen reloads the list from page 1. A cancelled add
        // leaves the current rows and page number as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        loadData();
    }

    @Override
    public void onClick(View v, ProcurementViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", mRecordId);
        // The row's own model id becomes "mealId", the key ProcurementDetailAct uses for its
        // fetch.
        bundle.putInt("mealId", viewModel.model.id);
        Nav.act(this, ProcurementDetailAct.class, bundle);
    }

    @Override
    public boolean onLongClick(View v, ProcurementViewModel viewModel) {
        // Nothing is deleted until the confirm button's callback runs. It shows loading before the
        // request, and deleteData's final callback dismisses it.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "确定要删除吗", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                showLoading(true);
                deleteData(viewModel);
            }
        });
        return false;
    }

    private void deleteData(ProcurementViewModel viewModel) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .deleteProcurement(viewModel.model.id)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        // Only the deleted row is removed locally. The list is not reloaded, and
                        // on failure the row stays and the error is toasted.
                        mAdapter.remove(viewModel, true);
                    }

                    @Override
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementListAct.this, error);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void loadData() {
        mIsLoading = true;
        // Re-enabled on every refresh because a previous short or empty page may have turned it
        // off.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getProcurementList(mRecordId, 1, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ProcurementMo>() {
                    @Override
                    public void handlerSuccess(ProcurementMo mo) {
                        // Old rows are cleared only on success, so a failed refresh leaves the
                        // previous list visible.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        if (mo != null) {
                            List<ProcurementMo.ProcurementInMo> list = mo.rows;
                            if (list != null && list.size() > 0) {
                                for (ProcurementMo.ProcurementInMo info : list) {
                                    ProcurementViewModel viewModel = new ProcurementViewModel(info);
                                    mAdapter.add(viewModel);
                                }

                                // A short first page means there is nothing more. For example, 4
                                // rows disable load-more and post the no-more footer. Exactly 10
                                // rows leave load-more on.
                                if (list.size() < 10) {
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
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementListAct.this, error);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        // Ends both the pull-to-refresh and load-more indicators, whichever one
                        // started this request.
                        onRefreshComplete();
                        mIsLoading = false;
                        // The whole list is redrawn once the request has finished.
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMoreData(final int pageNum) {
        mIsLoading = true;
        // Requests the given page with the same size of 10 used by loadData.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getProcurementList(mRecordId, pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ProcurementMo>() {
                    @Override
                    public void handlerSuccess(ProcurementMo mo) {
                        // For example, with mCurPageNum at 2, a page-3 response is appended and
                        // mCurPageNum becomes 3. If a refresh has since reset mCurPageNum to 1,
                        // then 1 + 1 != 3 and the page is dropped.
                        if (mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (mo != null) {
                            List<ProcurementMo.ProcurementInMo> list = mo.rows;
                            if (list != null && list.size() > 0) {

                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (ProcurementMo.ProcurementInMo info : list) {
                                        ProcurementViewModel viewModel = new ProcurementViewModel(info);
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
                                        // A full page keeps load-more enabled and only hides the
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
                                // Happens when the previous page held exactly 10 rows and this one
                                // is empty. A null response skips both branches and leaves
                                // load-more enabled.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementListAct.this, error);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // The loading dialog is dismissed here as well as in the refresh path.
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
        // The list may report load-more several times during one scroll, and this check keeps a
        // second request from starting while one is pending.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // The page number is computed now from the last appended page, so a page that failed
            // is requested again on the next trigger.
            loadMoreData(mCurPageNum + 1);
        }
    }

    private void onRefreshComplete() {
        // Both indicators are stopped together because this is shared by the refresh and load-more
        // callbacks.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
