/*
 * Lists the samples of one record ten at a time and lets the user open, delete and add samples,
 * and send a batch of selected samples to samplePin in select mode. loadData reloads page 1 on
 * create, on pull-to-refresh, after samplePin succeeds and when AddSampleAct returns OK.
 * onLoadMore asks loadMoreData for the next page while mIsLoading is false. mCurPageNum holds the
 * last page appended, and mShowSelect decides whether a row tap opens the sample or toggles its
 * selection. Each request is registered with addDisposable, and its onHandlerFinal dismisses the
 * loading indicator.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.example.innovation_sj.databinding.AcSampleListBinding;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.vm.SampleViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class SampleListAct extends BaseYQActivity implements OnClickPresenter<SampleViewModel>,
        OnLongClickPresenter<SampleViewModel>, RefreshRecyclerViewListener, View.OnClickListener {

    private AcSampleListBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<SampleViewModel> mAdapter;
    /**
     * Id of the parent record, read from the extras under "id", sent with every list request and
     * passed on to AddSampleAct.
     */
    private int mRecordId;
    /**
     * True while a list request is running; onLoadMore checks it so that a scroll does not start a
     * page fetch on top of a running one.
     */
    private boolean mIsLoading = false;
    /**
     * Last page appended to the list. It is reset to 1 when a reload succeeds and moves forward
     * only when the next page arrives with rows.
     */
    private int mCurPageNum = 1;
    /**
     * Select-mode flag, bound to the layout through setShowSelect, which also decides what a row
     * tap does in onClick.
     */
    private ObservableBoolean mShowSelect = new ObservableBoolean(false);

    @Override
    public void init(Bundle savedInstanceState) {
        // A null extra here would throw when it is unboxed into the int field.
        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_sample_list);
        mBinding.setShowSelect(mShowSelect);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<SampleViewModel>() {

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
        // Routes the list's pull-to-refresh and load-more events to onRefresh and onLoadMore in
        // this activity.
        mRecyclerView.setRecyclerViewListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivSample.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The first page is fetched once creation has finished, with the loading indicator
        // showing.
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        loadData();
    }

    private void loadData() {
        mIsLoading = true;
        // Load-more is turned back on before each reload, because an earlier short page may have
        // turned it off.
        mRecyclerView.enableLoadMore();
        // Always asks for page 1 with a page size of 10, and that same 10 is the full-page
        // threshold checked below.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).
                getSampleList(mRecordId, 1, 10).compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<SampleMo>() {
                    @Override
                    public void handlerSuccess(SampleMo mo) {
                        // Old rows and the page counter are reset only on success, so a failed
                        // reload keeps the current list. onHandlerFinal notifies once after the new rows are in.
                        mCurPageNum = 1;
                        mAdapter.clear(false);
                        if (mo != null && mo.list != null && mo.list.size() > 0) {
                            for (SampleMo.SampleInMo sampleInMo : mo.list) {
                                SampleViewModel sampleViewModel = new SampleViewModel(sampleInMo);
                                mAdapter.add(sampleViewModel, false);
                            }
                            // Fewer than 10 rows marks the last page, so with 7 rows load-more is
                            // turned off and the no-more footer is shown. An empty reply leaves
                            // load-more on.
                            if (mo.list.size() < 10) {
                                mRecyclerView.disableLoadMore();
                                // The footer change is posted, so it runs on a later turn of the
                                // main message loop instead of inside this callback.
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
                        Toasts.show(SampleListAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        // Ends both the refresh spinner and the load-more spinner, whichever one
                        // started this request.
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onClick(View v, SampleViewModel model) {
        // In select mode a tap toggles the row's selection. Otherwise the tap opens
        // SampleDetailAct with the sample under "area", the key that init there reads.
        if (mShowSelect.get()) {
            // Selecting a row flagged showWarning waits for the user to confirm. Deselecting a
            // row, or selecting one without the flag, toggles it at once.
            if (!model.model.isSelected && model.model.showWarning) {
                YQDialogUtil.showConfirm(this, "食品销样预警", "留样时间不足，是否确定销样？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        model.model.isSelected = !model.model.isSelected;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                model.model.isSelected = !model.model.isSelected;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("area", model.model);
            Nav.act(this, SampleDetailAct.class, bundle);
        }

    }

    @Override
    public boolean onLongClick(View v, SampleViewModel model) {
        // Deletion runs only after the user confirms, and the callback keeps the pressed row's
        // model.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "确定要删除吗", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                showLoading(true);
                deleteData(model);
            }
        });
        return false;
    }

    private void deleteData(SampleViewModel model) {
        showLoading(true);
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).
                deleteSample(model.model.id).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void handlerSuccess(String s) {
                // On success the row is removed from the adapter locally, and the list is not
                // fetched again.
                mAdapter.remove(model, true);
            }

            @Override
            public void handlerFail(String msg) {
                Toasts.show(SampleListAct.this, msg);
            }

            @Override
            public void onHandlerFinal() {
                super.onHandlerFinal();
                dismissLoading();
            }
        }));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    //上拉加载更多
    @Override
    public void onLoadMore(int page, int pageSize) {
        // A load-more event that arrives while a request is running is ignored.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // Asks for the page after the last one appended, so page 3 is requested when
            // mCurPageNum is 2.
            loadMoreData(mCurPageNum + 1);
        }
    }

    private void loadMoreData(int index) {
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).
                getSampleList(mRecordId, index, 10).
                compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<SampleMo>() {
            @Override
            public void handlerSuccess(SampleMo mo) {
                // A reply for any page other than the next one is dropped. For example, if a
                // reload resets mCurPageNum to 1 while page 3 is in flight, 1 + 1 is not 3, so
                // those rows are not appended.
                if (mCurPageNum + 1 != index) {
                    return;
                }

                if (mo != null) {
                    if (mo.list != null && mo.list.size() > 0) {
                        if (mCurPageNum + 1 != index) {
                            return;
                        }
                        mCurPageNum = index;
                        for (SampleMo.SampleInMo sampleInMo : mo.list) {
                            SampleViewModel sampleViewModel = new SampleViewModel(sampleInMo);
                            mAdapter.add(sampleViewModel);
                        }

                        // A short page ends paging and shows the no-more footer. A full page of 10
                        // only hides the footer, so the next scroll can fetch again.
                        if (mo.list.size() < 10) {
                            mRecyclerView.disableLoadMore();
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.showNoMoreDataView();
                                }
                            });
                        } else {
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.hideFooterView();
                                }
                            });
                        }
                    } else {
                        //当数据少于每页显示的条数时禁止上拉加载操作
                        mRecyclerView.disableLoadMore();
                        // An empty page also ends paging and leaves mCurPageNum as it was.
                        mAdapter.showNoMoreDataView();
                    }
                }
            }

            @Override
            public void handlerFail(String msg) {
                Toasts.show(SampleListAct.this, msg);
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

    private void onRefreshComplete() {
        // Both list requests call this from their final handler, so neither spinner is left
        // running.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                bundle.putInt("id", mRecordId);
                // Started with request code 100, which onActivityResult checks so the list reloads
                // when AddSampleAct returns RESULT_OK.
                Nav.act(this, AddSampleAct.class, bundle, 100);
                break;

            case R.id.iv_sample:
            // The select icon and the cancel button both toggle select mode through setXyStatus.
            case R.id.tv_cancel:
                setXyStatus();
                break;

            case R.id.tv_sure:
                // Collects the ids of the checked rows from every loaded page, in list order.
                List<Integer> selectedIds = new ArrayList<>();
                for (SampleViewModel viewModel : mAdapter.getList()) {
                    if (viewModel.model.isSelected) {
                        selectedIds.add(viewModel.model.id);
                    }
                }
                // With no row checked, nothing is sent and the user sees a toast instead.
                if (selectedIds.size() == 0) {
                    Toasts.show(this, "请选择销样选项");
                    return;
                }
                YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "确定要销样吗？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        StringBuilder sb = new StringBuilder();
                        // Ids are joined with commas and no trailing comma, so 4, 9 and 12 become
                        // "4,9,12".
                        for (int i = 0; i < selectedIds.size(); i++) {
                            sb.append(selectedIds.get(i));
                            if (i < selectedIds.size() - 1) {
                                sb.append(",");
                            }
                        }
                        samplePin(sb.toString());
                    }
                });
                break;
        }
    }

    private void samplePin(String sampleIds) {
        showLoading(true);
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).
                samplePin(sampleIds, UserInfo.getUserId()).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void handlerSuccess(String s) {
                Toasts.show(SampleListAct.this, "销样成功");
                // On success select mode ends and the list reloads from page 1, so the rows are
                // rebuilt from the server reply.
                mShowSelect.set(false);
                onRefresh();
            }

            @Override
            public void handlerFail(String msg) {
                Toasts.show(SampleListAct.this, msg);
            }

            @Override
            public void onHandlerFinal() {
                super.onHandlerFinal();
                dismissLoading();
            }
        }));
    }

    private void setXyStatus() {
        // Every row's showSelect is set to the opposite of the current mode, and mShowSelect
        // follows. With no rows loaded, the mode does not change.
        boolean show = !mShowSelect.get();
        for (SampleViewModel viewModel : mAdapter.getList()) {
            viewModel.model.showSelect = show;
            if (mShowSelect.get() != viewModel.model.showSelect) {
                mShowSelect.set(viewModel.model.showSelect);
            }
        }
        // Entering select mode clears any earlier selection, so only rows picked during this
        // session are sent.
        if (mShowSelect.get()) {
            for (SampleViewModel viewModel : mAdapter.getList()) {
                viewModel.model.isSelected = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 100 triggers a reload.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
