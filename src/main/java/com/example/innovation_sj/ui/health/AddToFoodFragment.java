/*
 * Shows a paged list of foods for one category and keeps a per-meal cart in ACache in step with
 * it. The host pager passes mealId and typeId. onCreate and onResume read the cart stored under
 * the meal id, and onResume and pull-to-refresh reload page one, taking each row's count from the
 * cart. Scrolling loads later pages of ten, and a generation counter plus a page check drop
 * responses that a newer refresh or page has overtaken. Tapping a row's add button raises its
 * count, updates or appends the cart entry, writes the cart back and asks the host activity to
 * update its cart number.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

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
import com.example.innovation_sj.model.AddShopCarMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.util.ACache;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.AddFoodViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class AddToFoodFragment extends LazyFragment implements RefreshRecyclerViewListener, OnClickPresenter<AddFoodViewModel>{

    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<AddFoodViewModel> mAdapter;

    /**
     * Last page merged into the list. Each refresh resets it to 1, so the next load-more asks for
     * page 2.
     */
    private int mCurPageNum = 1;
    /**
     * True while a refresh or page request is in flight; onLoadMore ignores scroll events until
     * the request's final handler clears it.
     */
    private boolean mIsLoading = false;
    /**
     * Raised by every refresh. A page request remembers the value it started with and discards its
     * result if a refresh has begun since.
     */
    private int mListGeneration = 0;
    private long mMealId;
    private long mTypeId;

    /**
     * Raw food records shown so far, in list order; row taps look up the full record here by food
     * id.
     */
    private List<FoodMo> mFoodMos = new ArrayList<>();
    /**
     * Cart entries for this meal as read from ACache. The add handler sets this to null when
     * nothing is cached.
     */
    private List<AnalysisMo.MealMo.FoodMo> carData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts need a Long stored under the key, as the pager adapter supplies them.
        mMealId = (Long) getArgumentByKey("mealId");
        mTypeId = (Long) getArgumentByKey("typeId");
        // The cart is cached per meal under the meal id as a string. With nothing cached, the
        // empty list from the field initializer stays.
        AddShopCarMo o = (AddShopCarMo) ACache.get(getActivity()).getAsObject(String.valueOf(mMealId));
        if (o != null){
            carData = o.mFoodMos;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_add_food, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(getActivity()));

        mRecyclerView.setRecyclerViewListener(this);

        mAdapter = new BaseWrapperRecyclerAdapter<AddFoodViewModel>() {
        };

        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(getActivity()) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });

        // Row views report taps to onClick below, along with the row's model.
        mAdapter.setOnClickPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page one, replacing all loaded pages.
        getFoodList();
    }

    @Override
    public void onLoadMore(int itemCount, int pageSize) {
        // Skips the request while another is running, so the same page is not fetched twice.
        if (!mIsLoading) {
            // The footer change is posted, so it runs after the current listener call returns
            // rather than inside it.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // Asks for the page after the last one merged, e.g. page 3 once pages 1 and 2 are
            // shown.
            loadMoreFoods(mCurPageNum + 1);
        }
    }

    @Override
    public void onClick(View v, AddFoodViewModel model) {
        switch (v.getId()) {
            case R.id.item_layout:
                Bundle bundle = new Bundle();
                // Linear search for the row's full record. If no id matches, the detail screen
                // opens with an empty bundle.
                for (FoodMo foodMo : mFoodMos) {
                    if (foodMo.foodid == model.foodId) {
                        bundle.putSerializable("food", foodMo);
                        break;
                    }
                }
                Nav.act(getActivity(), FoodDetailActivity.class, bundle);
                break;
            case R.id.iv_add:
                // The row count and the cart quantity are raised together so the list and the cart
                // stay in step. The cart is read again first: another category's page may have
                // added to it since.
                AddShopCarMo cached = (AddShopCarMo) ACache.get(getActivity()).getAsObject(String.valueOf(mMealId));
                // With no cart cached this becomes null, which sends the code to the branch that
                // starts a new list.
                carData = cached == null ? null : cached.mFoodMos;
                // The row's count goes up before the cart is touched, and the whole list is
                // redrawn.
                model.foodNum++;
                mAdapter.notifyDataSetChanged();
                if (carData != null && carData.size() > 0){
                    boolean flag = false;
                    // Only the first entry with this food id is raised.
                    for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                        if (foodMo.foodBankId == model.foodId){
                            foodMo.quantity ++;
                            flag = true;
                            break;
                        }
                    }
                    // No entry for this food yet, so one is appended. It is built from the row,
                    // tagged with this meal id, and its quantity is raised once from its initial
                    // value.
                    if (!flag){
                        AnalysisMo.MealMo.FoodMo foodMo = new AnalysisMo.MealMo.FoodMo();
                        foodMo.quantity ++;
                        foodMo.foodBankId = model.foodId;
                        foodMo.foodName = model.foodName;
                        foodMo.calory = model.energy;
                        foodMo.mealTypeId = mMealId;
                        carData.add(foodMo);
                    }
                }else {
                    // An empty or missing cart starts a new list holding just this food's entry.
                    carData = new ArrayList<>();
                    AnalysisMo.MealMo.FoodMo foodMo = new AnalysisMo.MealMo.FoodMo();
                    foodMo.quantity ++;
                    foodMo.foodBankId = model.foodId;
                    foodMo.foodName = model.foodName;
                    foodMo.calory = model.energy;
                    foodMo.mealTypeId = mMealId;
                    carData.add(foodMo);
                }
                // A new wrapper around the same list is written under the meal key, replacing
                // whatever was cached there.
                AddShopCarMo addShopCarMo = new AddShopCarMo();
                addShopCarMo.mFoodMos = carData;
                ACache.get(getActivity()).put(String.valueOf(mMealId), addShopCarMo);
                setCarNum();
                break;
        }
    }

    @Override
    public void onInvisibleFragment() {

    }

    @Override
    public void onVisibleFragment() {

    }

    /**
     * This only works while the fragment is hosted by AddToFoodActivity; any other host fails the
     * cast.
     */
    private void setCarNum(){
        ((AddToFoodActivity)getActivity()).setCarNum();
    }


    private void getFoodList(){
        // Bumping the generation makes any page request still in flight drop its result when it
        // arrives.
        mListGeneration++;
        mIsLoading = true;
        // Re-arms load-more, which an earlier short or empty page may have turned off.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList("", String.valueOf(mTypeId), 1, 10)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(final FoodOutMo foodOutMo) {
                        // Old rows and records are cleared only once a response succeeds, so a
                        // failed refresh leaves the list as it was.
                        mAdapter.clear(false);
                        mCurPageNum = 1;
                        mFoodMos.clear();
                        if (foodOutMo != null){
                            final List<FoodMo> list = foodOutMo.rows;
                            if (list != null && list.size() > 0){
                                mFoodMos.addAll(list);

                                mRecyclerView.setVisibility(View.VISIBLE);

                                for (FoodMo foodMo : list) {
                                    AddFoodViewModel model = new AddFoodViewModel();
                                    model.foodId = foodMo.foodid;
                                    model.typeId = mMealId;
                                    model.foodName = foodMo.name;
                                    model.energy = foodMo.calory;
                                    // When the cart has entries, a food takes the quantity of its
                                    // matching cart entry. A food missing from the cart keeps the
                                    // model's initial count. Only with an empty cart is the
                                    // server's own count used.
                                    if (carData != null && carData.size() > 0){
                                        for (AnalysisMo.MealMo.FoodMo mo : carData) {
                                            if (mo.foodBankId == foodMo.foodid){
                                                model.foodNum = mo.quantity;
                                            }
                                        }
                                    }else {
                                        model.foodNum = foodMo.foodNum;
                                    }
                                    mAdapter.add(model, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // Blank failure messages are not shown.
                        if (!TextUtils.isEmpty(msg)) {
                            Toasts.show(getActivity(), msg);
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Shared end step: hides loading, stops both the refresh and load-more
                        // indicators, clears the busy flag and redraws.
                        dismissLoading();
                        super.onHandlerFinal();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }


    private void loadMoreFoods(final int pageNum) {
        mIsLoading = true;
        // Captured so the response can tell whether a refresh started after this request.
        final int generation = mListGeneration;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList("", String.valueOf(mTypeId), pageNum, 10)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo foodOutMo) {

                        // Drops stale pages, where a refresh began after this request or another
                        // page was already merged. For example, page 3 arriving when mCurPageNum
                        // is already 3 gives 4 != 3, so it is ignored.
                        if (generation != mListGeneration || mCurPageNum + 1 != pageNum) {
                            return;
                        }

                        if (foodOutMo != null){
                            List<FoodMo> list = foodOutMo.rows;
                            if (list != null && list.size() > 0){
                                mFoodMos.addAll(list);
                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (FoodMo foodMo : list) {
                                        AddFoodViewModel model = new AddFoodViewModel();
                                        model.foodId = foodMo.foodid;
                                        model.typeId = mMealId;
                                        model.foodName = foodMo.name;
                                        model.energy = foodMo.calory;
                                        // Uses the same cart lookup as a refresh: the cart count
                                        // if present, and the server's count only when the cart is
                                        // empty.
                                        if (carData != null && carData.size() > 0){
                                            for (AnalysisMo.MealMo.FoodMo mo : carData) {
                                                if (mo.foodBankId == foodMo.foodid){
                                                    model.foodNum = mo.quantity;
                                                }
                                            }
                                        }else {
                                            model.foodNum = foodMo.foodNum;
                                        }
                                        mAdapter.add(model, false);
                                    }
                                }

                                // A page shorter than ten rows is the last one. For example, 23
                                // foods give pages of 10, 10 and 3, and the third turns load-more
                                // off and shows the no-more footer.
                                if(list.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.showNoMoreDataView();
                                        }
                                    });
                                } else {
                                    // A full page may have more after it, so the footer is hidden
                                    // until the next scroll asks again.
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                            }else{
                                // An empty page also ends paging; here the footer changes at once
                                // rather than being posted.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(getActivity(), msg);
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
     * Ends both indicators, since refresh and load-more share the same final step.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the host's cart number, then rereads the cart and reloads page one, so row
        // counts match the stored cart even if it changed while this page was hidden.
        setCarNum();
        AddShopCarMo o = (AddShopCarMo) ACache.get(getActivity()).getAsObject(String.valueOf(mMealId));
        if (o != null){
            carData = o.mFoodMos;
        }
        getFoodList();
    }
}
