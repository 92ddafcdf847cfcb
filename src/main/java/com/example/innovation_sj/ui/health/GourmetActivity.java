/*
 * Paged list of food articles for one region, loaded ten per page from the product service and
 * opened in a web view when tapped. onPostCreate shows the loading dialog and calls
 * getGourmetList, which also serves pull-to-refresh and always restarts at page 1, while
 * onLoadMore fetches later pages through loadMoreGourmet. The two loaders share mCurPageNum,
 * mIsLoading and mListGeneration, so onLoadMore starts no request while another is pending and a
 * page that arrives after a refresh is discarded.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcGourmetBinding;
import com.example.innovation_sj.model.GourmentMo;
import com.example.innovation_sj.model.GourmentOutMo;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.vm.GourmetViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * 美食列表
 */
public class GourmetActivity extends BaseYQActivity implements OnClickPresenter<GourmetViewModel>, RefreshRecyclerViewListener {
    private AcGourmetBinding mBinding;
    private BaseWrapperRecyclerAdapter<GourmetViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    /**
     * Last page applied to the list; getGourmetList resets it to 1 and loadMoreGourmet advances
     * it.
     */
    private int mCurPageNum = 1;
    /**
     * Set by both loaders and cleared in their onHandlerFinal; onLoadMore does nothing while it is
     * true.
     */
    private boolean mIsLoading = false;
    /**
     * Incremented by each first-page load; loadMoreGourmet captures it to detect a refresh that
     * started after its own request.
     */
    private int mListGeneration = 0;
    /**
     * Region sent with every list request, read from the "regionId" extra.
     */
    private String mRegionId = "";

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(final Bundle savedInstanceState) {
        mRegionId = getExtraValue(String.class, "regionId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_gourmet);
        mRecyclerView = mBinding.recyclerView;

        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<GourmetViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // Empty view from the base activity, used when the adapter holds no rows.
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mAdapter.setOnClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);
    }

    @Override
    public void onClick(View view, GourmetViewModel data) {
        String url = "";
        // articletype 1, 2 or 3 picks one of three H5 page routes, and each URL carries the item
        // id and the stored "node" preference, which defaults to "1"; any other type leaves url
        // empty but still opens the web view.
        switch (data.articletype){
            case 1:
                url = "https://www.app-server.example/statusweb/h5/hyzx/#/imgText?back=1&alloType=3" + "&id=" + data.gourmetId + "&BASEURL=https://www.app-server.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(this, "node", "1");
                break;
            case 2:
                url = "https://www.app-server.example/statusweb/h5/hyzx/#/linkage?back=1&alloType=3" + "&id=" + data.gourmetId + "&BASEURL=https://www.app-server.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(this, "node", "1");
                break;
            case 3:
                url = "https://www.app-server.example/statusweb/h5/hyzx/#/advert?back=1&alloType=3" + "&id=" + data.gourmetId + "&BASEURL=https://www.app-server.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(this, "node", "1");
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("hasTitle", false);
        // The id is also passed as "typeId", together with the url and a flag that hides the
        // title.
        bundle.putLong("typeId", data.gourmetId);
        Nav.act(GourmetActivity.this, X5WebViewActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        getGourmetList();
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemCount) {
        // Skips the event while a load is pending, so the same next page is not requested twice.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreGourmet(mCurPageNum + 1);
        }
    }

    /**
     * 获取美食列表
     */
    private void getGourmetList() {
        // Restarting at page 1 and incrementing mListGeneration makes any load-more reply still in
        // flight stale; load-more is turned back on in case an earlier short page turned it off.
        mCurPageNum = 1;
        mListGeneration++;
        mIsLoading = true;
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getGourmentList(mRegionId, mCurPageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<GourmentOutMo>() {
                    @Override
                    public void handlerSuccess(GourmentOutMo gourmentOutMo) {
                        // Old rows are cleared before the reply is checked, so an empty or null
                        // first page leaves the list empty.
                        mAdapter.clear(false);
                        if (gourmentOutMo != null) {
                            List<GourmentMo> rows = gourmentOutMo.rows;
                            if (rows != null && rows.size() > 0) {
                                for (GourmentMo mo : rows) {
                                    GourmetViewModel vm = new GourmetViewModel(mo);
                                    mAdapter.add(vm);
                                    // A first page with fewer than 10 rows, such as 7, means there
                                    // is no page 2, so load-more is turned off and the no-more
                                    // footer is posted to run after this callback.
                                    if (rows.size() < 10) {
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
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // A failed refresh empties the list instead of keeping the stale rows.
                        mAdapter.clear();
                        Toast.makeText(GourmetActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Runs after success or failure: it ends the loading indicators, reopens
                        // onLoadMore and redraws the adapter.
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    private void loadMoreGourmet(final int pageNum) {
        mIsLoading = true;
        final int generation = mListGeneration;
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getGourmentList(mRegionId, pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<GourmentOutMo>() {
                    @Override
                    public void handlerSuccess(GourmentOutMo gourmentOutMo) {
                        // A page is applied only when no refresh started since it was asked for
                        // and pageNum equals mCurPageNum + 1 at arrival. Otherwise it is dropped.
                        if (generation != mListGeneration || mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        // The page counts as consumed as soon as it passes the guard, even if it
                        // holds no rows.
                        mCurPageNum = pageNum;
                        if (gourmentOutMo != null) {
                            List<GourmentMo> rows = gourmentOutMo.rows;
                            if (rows != null && rows.size() > 0) {
                                for (GourmentMo mo : rows) {
                                    GourmetViewModel vm = new GourmetViewModel(mo);
                                    mAdapter.add(vm);
                                    // As on the first page, a page with fewer than 10 rows ends
                                    // paging.
                                    if (rows.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // An empty row list ends paging and shows the no-more footer, and
                                // a null reply below does the same.
                                mRecyclerView.disableLoadMore();
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.showNoMoreDataView();
                                    }
                                });
                            }
                        } else {
                            mRecyclerView.disableLoadMore();
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.showNoMoreDataView();
                                }
                            });
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // A failed page leaves mCurPageNum as it is, so the next scroll to the end
                        // retries the same page.
                        Toast.makeText(GourmetActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();

                        dismissLoading();
                        onRefreshComplete();
                        // Cleared even when the guard dropped the page, so scrolling can request
                        // again.
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs after init has set up the adapter; this showLoading is matched by
        // dismissLoading in onHandlerFinal.
        showLoading(true);
        getGourmetList();
    }
}
