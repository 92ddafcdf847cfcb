/*
 * Lists guidance records for the "id" extra, ten per page, from IProductService.getGuideList.
 * getCookList loads page 1 and replaces the list, both at start-up and on pull-to-refresh.
 * loadMoreCook appends the page after mCurPageNum when the list reaches its end. mIsLoading blocks
 * a second load-more while a request runs, and mCurPageNum lets a page that arrives after a
 * refresh be discarded. Tapping a row opens that record's detail screen.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcGuideRecordBinding;
import com.example.innovation_sj.model.GuideRecordMo;
import com.example.innovation_sj.model.GuideRecordOutMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.GuideRecordViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * 指导记录
 */
public class GuideRecordAct extends BaseYQActivity implements OnClickPresenter<GuideRecordViewModel>,  RefreshRecyclerViewListener {
    private AcGuideRecordBinding mBinding;
    private WrapperRecyclerView mGuideRecordRv;
    private BaseWrapperRecyclerAdapter<GuideRecordViewModel> mGuideRecordAdapter;
    /**
     * Read from the "id" extra and sent as the owner id of every list request.
     */
    private int mId;
    /**
     * Last page merged into the list; load-more requests mCurPageNum + 1, and a successful page-1
     * load sets it back to 1.
     */
    private int mCurPageNum = 1;
    /**
     * True while a list request runs; onLoadMore does nothing while it is set.
     */
    private boolean mIsLoading = false;

    @Override
    public void init(Bundle savedInstanceState) {
        mId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_guide_record);
        mGuideRecordRv = mBinding.recyclerView;
        mGuideRecordRv.setLayoutManager(LayoutManagers.linear().create(this));
        mGuideRecordAdapter = new BaseWrapperRecyclerAdapter<GuideRecordViewModel>() {
        };

        mGuideRecordRv.setAdapter(mGuideRecordAdapter);

        mGuideRecordAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {

                return R.layout.load_data_view;
            }
        });

        // Shown by the recycler view when the adapter has no rows, for example when page 1 returns
        // no rows.
        mGuideRecordRv.setEmptyView(getDefaultEmptyView());

        mGuideRecordAdapter.setOnClickPresenter(this);
        mGuideRecordRv.setRecyclerViewListener(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Starts the first page-1 load once init has built the views.
        getCookList();

    }

    /**
     * 获取数据
     */
    private void getCookList() {

        mIsLoading = true;
        // Load-more is turned back on because a short or empty page may have disabled it before
        // this refresh.
        mGuideRecordRv.enableLoadMore();

        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getGuideList(mId, 1, 10)
                .compose(RxSchedulers.<GuideRecordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<GuideRecordOutMo>() {
                    @Override
                    public void handlerSuccess(GuideRecordOutMo result) {
                        // The rows are cleared only when a response arrives, so a failed refresh
                        // leaves the current rows in place.
                        mGuideRecordAdapter.clear(false);
                        mCurPageNum = 1;
                        if (result != null && result.rows != null && result.rows.size() > 0) {
                            List<GuideRecordMo> temList = result.rows;
                            for (GuideRecordMo mo : temList) {
                                GuideRecordViewModel linkMo = new GuideRecordViewModel(mo);
                                mGuideRecordAdapter.add(linkMo);

                                // This short-page test runs once for each row added. With 4 rows
                                // it disables load-more and posts the no-more-data footer four
                                // times; a full page of 10 rows never reaches it.
                                if (temList.size() < 10) {
                                    mGuideRecordRv.disableLoadMore();
                                    mGuideRecordRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mGuideRecordAdapter.showNoMoreDataView();
                                        }
                                    });
                                }

                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(GuideRecordAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mGuideRecordAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * 加载更多
     */
    private void loadMoreCook(final int pageNum) {
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getGuideList(mId, pageNum, 10)
                .compose(RxSchedulers.<GuideRecordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<GuideRecordOutMo>() {
                    @Override
                    public void handlerSuccess(GuideRecordOutMo result) {

                        // Discards a response for a page that is no longer next. If a refresh
                        // reset mCurPageNum to 1 while page 3 was loading, 1 + 1 != 3, so those
                        // rows are not appended.
                        if ((mCurPageNum + 1) != pageNum) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }

                        // An empty page ends paging without adding rows. For example, 10 records
                        // give a full page 1, and page 2 comes back empty.
                        if (result.rows == null || result.rows.size() == 0) {
                            mGuideRecordRv.disableLoadMore();
                            mGuideRecordAdapter.showNoMoreDataView();
                        } else if ((mCurPageNum + 1) == pageNum) {
                            // The page number advances only when rows arrive, so a failed request
                            // is retried for the same page on the next load-more.
                            mCurPageNum = pageNum;

                            List<GuideRecordMo> temList = result.rows;
                            for (GuideRecordMo mo : temList) {
                                GuideRecordViewModel viewModel = new GuideRecordViewModel(mo);
                                mGuideRecordAdapter.add(viewModel);

                            }
                            // Fewer than 10 rows marks the last page; exactly 10 hides the footer
                            // and keeps load-more on.
                            if (temList.size() < 10) {
                                mGuideRecordRv.disableLoadMore();
                                mGuideRecordRv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mGuideRecordAdapter.showNoMoreDataView();
                                    }
                                });
                            } else {
                                mGuideRecordRv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mGuideRecordAdapter.hideFooterView();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(GuideRecordAct.this, msg);

                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mGuideRecordAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Stops both the refresh and the load-more indicators, since both loaders finish through this
     * step.
     */
    private void onRefreshComplete() {
        mGuideRecordRv.refreshComplete();
        mGuideRecordRv.loadMoreComplete();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }


    @Override
    public void onClick(View view, GuideRecordViewModel model) {
        Bundle b = new Bundle();
        // The detail screen receives the view model's own id field under "id".
        b.putInt("id", model.id);
        Nav.act(this, GuideRecordDetailAct.class, b);
    }

    @Override
    public void onRefresh() {
        getCookList();

    }

    @Override
    public void onLoadMore(int i, int i1) {
        // While a load is running, end-of-list events are ignored; otherwise the loading footer is
        // shown and page mCurPageNum + 1 is requested.
        if (!mIsLoading) {
            mGuideRecordRv.post(new Runnable() {
                @Override
                public void run() {
                    mGuideRecordAdapter.showLoadMoreView();
                }
            });
            loadMoreCook(mCurPageNum + 1);
        }
    }
}
