/*
 * Lists the foods of one category, read from the "typeId" argument, in a RecyclerView with
 * pull-to-refresh and load-more in pages of 10. getFoodList reloads page 1 and replaces the rows,
 * while loadMoreFoods requests mCurPageNum + 1 and appends its rows. mIsLoading keeps load-more
 * from starting while any request is in flight. mRefreshGeneration and a page check drop load-more
 * responses that a refresh has overtaken. Tapping a row sets the host activity's result to a
 * FoodMo with the row's id, name and calories, then finishes the activity.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.LazyFragment;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.FoodSearchViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

public class ChangeFoodFragment extends LazyFragment implements RefreshRecyclerViewListener, OnClickPresenter<FoodSearchViewModel> {

    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<FoodSearchViewModel> mAdapter;
    private long mTypeId;
    /**
     * Last page whose rows are shown. Refresh resets it to 1, and only a load-more that returns
     * rows advances it.
     */
    private int mCurPageNum = 1;
    /**
     * True from the start of any request until its onHandlerFinal; onLoadMore checks it to avoid
     * overlapping pages.
     */
    private boolean mIsLoading = false;
    /**
     * Bumped on every refresh; a load-more started before it is dropped.
     */
    private int mRefreshGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set by ChangeFoodVpAdapter under the "typeId" key; it selects which category every
        // request here asks for.
        mTypeId = (long) getArgumentByKey("typeId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_add_food,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(getActivity()));
        mRecyclerView.setRecyclerViewListener(this);
        mAdapter = new BaseWrapperRecyclerAdapter<FoodSearchViewModel>() {
        };
        // Shown by the recycler view when the adapter holds no rows, for example when a category
        // has no foods.
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mRecyclerView.setAdapter(mAdapter);
        // The load-more footer uses the load_data_view layout for its loading and no-more-data
        // states.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(getActivity()) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mAdapter.setOnClickPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first page loads as soon as the activity exists, not when the tab becomes visible;
        // the visibility callbacks below do nothing.
        getFoodList();
    }

    @Override
    public void onInvisibleFragment() {

    }

    @Override
    public void onVisibleFragment() {

    }

    @Override
    public void onRefresh() {
        getFoodList();
    }

    @Override
    public void onLoadMore(int nextPageNum, int pageSize) {
        // The listener's nextPageNum is not used; the next page comes from mCurPageNum, so a
        // skipped or failed load retries the same page. This is skipped while a refresh or another
        // load-more is running.
        if (!mIsLoading) {
            // Posted so the footer changes on a later pass of the UI thread instead of inside the
            // listener callback.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreFoods(mCurPageNum + 1);
        }
    }

    @Override
    public void onClick(View view, FoodSearchViewModel viewModel) {
        Intent dataIntent = new Intent();
        // Only id, name and calories are copied; other FoodMo fields stay at their defaults in the
        // returned result.
        FoodMo foodMo = new FoodMo();
        foodMo.foodid = viewModel.foodId;
        foodMo.name = viewModel.foodName;
        foodMo.calory = viewModel.energy;
        dataIntent.putExtra("food",foodMo);
        // Sets the result on the host activity. In ChangeFoodActivity this goes straight back to
        // its caller, with the same "food" extra shape.
        getActivity().setResult(Activity.RESULT_OK,dataIntent);
        getActivity().finish();
    }

    // 重新获取食物列表
    private void getFoodList() {
        // A load-more already in flight captured the old value and drops its response. Example:
        // page 2 is pending at generation 3, the user refreshes to generation 4, and the page 2
        // reply sees 3 != 4 and returns.
        mRefreshGeneration++;
        mIsLoading = true;
        // Re-enables load-more, which a short or empty last page may have turned off.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList("", String.valueOf(mTypeId), 1, 10)
                .compose(RxSchedulers.<FoodOutMo>io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo data) {
                        // The rows are cleared only on success, so a failed refresh keeps the old
                        // list. clear(false) leaves the redraw to the single notify in
                        // onHandlerFinal.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        if (data != null &&
                                data.rows != null &&
                                data.rows.size() > 0) { // 有数据

                            mRecyclerView.setVisibility(View.VISIBLE);
                            for (FoodMo foodMo : data.rows) {
                                FoodSearchViewModel viewModel = new FoodSearchViewModel();
                                viewModel.foodId = foodMo.foodid;
                                viewModel.foodName = foodMo.name;
                                viewModel.energy = foodMo.calory;
                                mAdapter.add(viewModel, false);
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String errMsg) {
                        // An empty message shows no toast; the old rows stay.
                        if (!TextUtils.isEmpty(errMsg))
                            Toasts.show(getActivity(), errMsg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        dismissLoading();
                        super.onHandlerFinal();
                        // Ends both the refresh and load-more spinners, since either may be
                        // showing.
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMoreFoods(final int pagenum) {
        // Captured now so the response can tell whether a refresh started after this request.
        final int generation = mRefreshGeneration;
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList("", String.valueOf(mTypeId), pagenum, 10)
                .compose(RxSchedulers.<FoodOutMo>io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo data) {
                        // The reply is used only if no refresh happened and this is still the next
                        // page. Example: with mCurPageNum 2, a reply for page 3 is applied, while
                        // a reply for page 2 is dropped.
                        if (generation != mRefreshGeneration || mCurPageNum + 1 != pagenum)
                            return;

                        if (data != null) {
                            if (data.rows != null &&
                                    data.rows.size() > 0) { // 有数据
                                if (mCurPageNum + 1 == pagenum)
                                    mCurPageNum = pagenum;
                                for (FoodMo foodMo : data.rows) {
                                    FoodSearchViewModel viewModel = new FoodSearchViewModel();
                                    viewModel.foodId = foodMo.foodid;
                                    viewModel.foodName = foodMo.name;
                                    viewModel.energy = foodMo.calory;
                                    mAdapter.add(viewModel, false);
                                }
                                // 判断是否是最后一页
                                if (data.rows.size() < 10) {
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
                            } else { // 无更多数据
                                // An empty page, as happens when the total is a multiple of 10,
                                // also ends paging without advancing mCurPageNum.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String errMsg) {
                        // mCurPageNum is not advanced on failure, so the next load-more asks for
                        // the same page again.
                        Toasts.show(getActivity(), errMsg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        dismissLoading();
                        super.onHandlerFinal();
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
}
