/*
 * Shows one food category as a paged, searchable list and opens a detail screen for a tapped row.
 * getFoodList fetches page 1 of 10 for the current search text and replaces the list.
 * loadMoreFoods appends the next page when the user scrolls. The two share the page counter, the
 * loading flag, a list generation counter and the raw rows in mFoodMos, which onClick searches to
 * find the row it passes to the detail screen. A load-more reply is applied only if no fresh load
 * began after it was sent.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcFoodListBinding;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.FoodSearchViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the row click presenter, the refresh and load-more listener and the search button's
 * click listener.
 */
public class FoodListActivity extends BaseYQActivity implements OnClickPresenter<FoodSearchViewModel>,
        RefreshRecyclerViewListener,View.OnClickListener {

    private WrapperRecyclerView mFoodRv;
    private BaseWrapperRecyclerAdapter<FoodSearchViewModel> mAdapter;
    private AcFoodListBinding mBinding;
    /**
     * Highest page, counting from 1, whose rows are on screen; onLoadMore asks for the page after
     * it.
     */
    private int mCurPageNum = 1;
    /**
     * Set when either request starts and cleared in its onHandlerFinal; onLoadMore starts nothing
     * while it is true.
     */
    private boolean mIsLoading = false;
    /**
     * Raw rows in display order, added alongside the adapter items, so onClick can map a tapped
     * view model back to its FoodMo.
     */
    private List<FoodMo> mFoodMos = new ArrayList<>();
    /**
     * Raised by each fresh load; loadMoreFoods captures it to spot replies that belong to an older
     * list.
     */
    private int mListGeneration = 0;
    /**
     * Category id and name, read from the extras "id" and "name"; the id goes to the service as a
     * string and the name becomes the title.
     */
    private long mTypeId;
    private String mTypeName;

    @Override
    public void init(Bundle savedInstanceState) {
        mTypeId = getExtraValue(Long.class, "id");
        mTypeName = getExtraValue(String.class, "name");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_food_list);
        mFoodRv = mBinding.foodRv;
        mFoodRv.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<FoodSearchViewModel>() {
        };
        mFoodRv.setAdapter(mAdapter);
        // The load-more footer uses the load_data_view layout.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mAdapter.setOnClickPresenter(this);
        mFoodRv.setRecyclerViewListener(this);
        // The default empty view stands in while the adapter has no rows.
        mFoodRv.setEmptyView(getDefaultEmptyView());
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search box reloads the unfiltered list
                if (TextUtils.isEmpty(editable.toString())) {
                    getFoodList();
                }

            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title comes from the category name here, not from getTitleResId.
        setTitle(mTypeName);
        // This spinner covers the first load and is dismissed in onHandlerFinal.
        showLoading(true);
        getFoodList();
    }

    private void getFoodList() {
        // Restarting at page 1 and advancing the list generation makes any in-flight load-more
        // response fail the check in loadMoreFoods, so its rows are not appended to the fresh list.
        mCurPageNum = 1;
        mListGeneration++;
        mIsLoading = true;
        // Turned back on because a short or empty page in an earlier list may have disabled
        // load-more.
        mFoodRv.enableLoadMore();
        // The key is trimmed; a blank box sends an empty key and lists the whole category.
        String key = mBinding.etSearch.getText().toString().trim();
        // The page size of 10 must match the short-page check in loadMoreFoods.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getFoodList(key, String.valueOf(mTypeId), mCurPageNum, 10)
                .compose(RxSchedulers.<FoodOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo foodOutMo) {
                        // Old rows are cleared only once a reply succeeds, so they stay visible
                        // while the request runs.
                        mAdapter.clear(false);
                        mFoodMos.clear();
                        if (foodOutMo != null) {
                            List<FoodMo> rows = foodOutMo.rows;
                            if (rows != null && rows.size() > 0) {
                                mFoodMos.addAll(rows);
                                // handlerFail hides the list, so a reply with rows shows it again.
                                mFoodRv.setVisibility(View.VISIBLE);
                                // Each row's id, picture URL, name and calories are copied into a
                                // view model; the redraw happens once, in onHandlerFinal.
                                for (FoodMo food : rows) {
                                    FoodSearchViewModel foodModel = new FoodSearchViewModel();
                                    foodModel.foodId = food.foodid;
                                    foodModel.foodImage = food.pictureurl;
                                    foodModel.foodName = food.name;
                                    foodModel.energy = food.calory;
                                    mAdapter.add(foodModel,false);
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(FoodListActivity.this, message);
                        mFoodRv.setVisibility(View.GONE);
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

    /**
     * pageNum is mCurPageNum + 1 at call time.
     */
    private void loadMoreFoods(final int pageNum) {
        mIsLoading = true;
        // Example: page 2 is requested under generation 3, then a search raises the generation to
        // 4 and resets to page 1, so the late page-2 reply is dropped.
        final int generation = mListGeneration;
        String key = mBinding.etSearch.getText().toString().trim();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getFoodList(key, String.valueOf(mTypeId), pageNum, 10)
                .compose(RxSchedulers.<FoodOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo foodOutMo) {
                        // Ignore responses for a page that is no longer the next one
                        if (generation != mListGeneration || mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (foodOutMo != null) {
                            List<FoodMo> rows = foodOutMo.rows;
                            if (rows != null && rows.size() > 0) {
                                mFoodMos.addAll(rows);
                                if ((mCurPageNum + 1)==(pageNum)){
                                    // Moves the counter forward so the next scroll asks for
                                    // pageNum + 1.
                                    mCurPageNum=pageNum;
                                    for (FoodMo food : rows) {
                                        FoodSearchViewModel foodModel = new FoodSearchViewModel();
                                        foodModel.foodId = food.foodid;
                                        foodModel.foodImage = food.pictureurl;
                                        foodModel.foodName = food.name;
                                        foodModel.energy = food.calory;
                                        mAdapter.add(foodModel,false);
                                    }
                                }
                                // A short page is the last one. With 7 rows on page 3, load-more
                                // is disabled and the no-more footer shows. With exactly 10 rows,
                                // loading stays on, and an empty next page reaches the branch
                                // below.
                                if (rows.size() < 10){
                                    mFoodRv.disableLoadMore();
                                    // Posted to the view's queue so the footer changes after the
                                    // current layout work.
                                    mFoodRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.showNoMoreDataView();
                                        }
                                    });
                                }else {
                                    mFoodRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                            }else {
                                // A null or empty row list also ends paging.
                                mFoodRv.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        // On failure the rows and mCurPageNum stay as they were, so the next
                        // scroll asks for the same page again.
                        Toasts.show(FoodListActivity.this, message);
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

    /**
     * Stops both the pull-to-refresh and the load-more indicators, whichever one started the
     * request.
     */
    private void onRefreshComplete() {
        mFoodRv.refreshComplete();
        mFoodRv.loadMoreComplete();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View view, FoodSearchViewModel item) {
        Bundle bundle = new Bundle();
        for (FoodMo foodMo : mFoodMos) {
            if (foodMo.foodid == item.foodId) {
                bundle.putSerializable("food", foodMo);
                break;
            }
        }
        Nav.act(this, FoodDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        getFoodList();
    }

    @Override
    public void onLoadMore(int firstIndex, int lastIndex) {
        // A scroll while any request is pending is ignored; otherwise the footer shows and the
        // next page is fetched.
        if (!mIsLoading) {
            mFoodRv.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreFoods(mCurPageNum+1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // An empty trimmed key shows a prompt and sends nothing; clearing the box reloads the
            // list through the text watcher instead.
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                Toasts.show(this, "请输入食物名称");
                return;
            }
            // Shows the spinner for the search, then reloads from page 1 with the key.
            showLoading(true);
            getFoodList();
        }
    }
}
