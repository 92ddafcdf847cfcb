/*
 * Android screen for searching foods and adding them to a per-meal cart that is cached locally.
 * init wires up the layout, two tag flows (recent searches kept in SharedPreferences, hot terms
 * fetched from the server) and a paged result list, and onPostCreate fills the two tag flows. A
 * new search from the button, a tag tap or a pull refresh goes through getFoodList, which resets
 * to page 1, increments mSearchSeq and rebuilds the list. Load-more calls loadMoreFoods, which
 * drops replies that belong to an older search or to a page that is no longer next. Tapping add
 * raises the count in carData and writes the whole cart back to ACache under the meal id, so init
 * can restore the quantities next time.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcFoodSearchBinding;
import com.example.innovation_sj.model.AddShopCarMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.util.ACache;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.AddFoodViewModel;
import com.google.gson.Gson;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 搜索食物
 */
public class CarFoodSearchActivity extends BaseYQActivity implements View.OnClickListener
        , TagFlowLayout.OnTagClickListener, OnClickPresenter<AddFoodViewModel>, RefreshRecyclerViewListener, TextWatcher {
    private AcFoodSearchBinding mBinding;
    private TagFlowLayout mLatelyFl;
    private TagAdapter mLatelyAdapter;
    /**
     * Backs the recent-search tags, newest first; saveHistory keeps it at no more than 10 entries
     * and stores it as JSON under the "history" key.
     */
    private List<String> mLatelyList;

    private TagFlowLayout mHotFl;
    private TagAdapter mHotAdapter;
    /**
     * Filled by getHotList; onTagClick reads from it by the tapped tag's position.
     */
    private List<String> mHotList;

    /**
     * The last page appended to the list; getFoodList resets it to 1, and loadMoreFoods advances
     * it only when a reply is for exactly mCurPageNum + 1.
     */
    private int mCurPageNum = 1;  //当前页数
    /**
     * True while a food request is in flight; onLoadMore returns early while it is set, so the
     * same page is not requested twice.
     */
    private boolean mIsLoading = false;
    /**
     * Each loadMoreFoods call captures this value; if a reply arrives after a newer search has
     * incremented it, the reply is discarded.
     */
    private int mSearchSeq = 0;  //每次新搜索递增
    private WrapperRecyclerView mFoodRv;
    private BaseWrapperRecyclerAdapter<AddFoodViewModel> mAdapter;
    /**
     * Raw rows for every page shown, kept so a tapped item can be matched back to its full FoodMo
     * for the detail screen.
     */
    private List<FoodMo> mFoodMos = new ArrayList<>();
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    private String mHistory;
    /**
     * The cart for this meal: read from ACache in init, changed when add is tapped, and written
     * back as a whole.
     */
    private List<AnalysisMo.MealMo.FoodMo> carData = new ArrayList<>();
    /**
     * Used both as the ACache key (as a string) and as the mealTypeId of newly created cart
     * entries.
     */
    private long mMealId;
    @Override
    public void init(Bundle savedInstanceState) {
        // Recent searches live in a private preferences file named "history", under a key with the
        // same name.
        mPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();

        mMealId = getExtraValue(Long.class, "mealId");
        // A null result means nothing is cached for this meal yet, so carData stays an empty list.
        AddShopCarMo shopCarMo = (AddShopCarMo) ACache.get(CarFoodSearchActivity.this).getAsObject(String.valueOf(mMealId));

        if(shopCarMo != null)
        {
            carData = shopCarMo.mFoodMos;
        }
        // The binding must exist before any of the view lookups below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_food_search);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);

        mLatelyFl = mBinding.flLately;
        mLatelyList = new ArrayList<>();
        // The adapter holds mLatelyList itself, so edits to that list show up after
        // notifyDataChanged.
        mLatelyAdapter = new TagAdapter<String>(mLatelyList) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tvTag = (TextView) LayoutInflater.from(CarFoodSearchActivity.this).inflate(R.layout.item_lately_search, mLatelyFl, false);
                tvTag.setText(data);
                return tvTag;
            }
        };
        mLatelyFl.setAdapter(mLatelyAdapter);
        mLatelyFl.setOnTagClickListener(this);

        mHotList = new ArrayList<>();

        mHotFl = mBinding.flHot;
        mHotAdapter = new TagAdapter<String>(mHotList) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tvTag = (TextView) LayoutInflater.from(CarFoodSearchActivity.this).inflate(R.layout.item_hot_search, mHotFl, false);
                // nextInt(4) gives 0 to 3, so currColor is 1 to 4; a colour is picked each time a
                // tag view is built.
                int currColor = 1 + new Random().nextInt(4);
                switch (currColor) {
                    case 1:
                        tvTag.setBackgroundResource(R.drawable.hollow_orange_corner_17);
                        break;
                    case 2:
                        tvTag.setBackgroundResource(R.drawable.hollow_pink_corner_17);
                        break;
                    case 3:
                        tvTag.setBackgroundResource(R.drawable.hollow_blue_corner_17);
                        break;
                    case 4:
                        tvTag.setBackgroundResource(R.drawable.hollow_green_corner_17);
                        break;
                    default:
                        tvTag.setBackgroundResource(R.drawable.hollow_orange_corner_17);
                        break;
                }
                tvTag.setText(data);
                return tvTag;
            }
        };
        mHotFl.setAdapter(mHotAdapter);
        mHotFl.setOnTagClickListener(this);

        mFoodRv = mBinding.foodRv;
        mFoodRv.setLayoutManager(LayoutManagers.linear().create(this));

        // Empty anonymous subclass; rows are added later through add.
        mAdapter = new BaseWrapperRecyclerAdapter<AddFoodViewModel>() {};
        mFoodRv.setAdapter(mAdapter);
        // Footer shown while the next page loads, using the load_data_view layout.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mAdapter.setOnClickPresenter(this);
        // Pull-to-refresh and scroll-to-end are delivered to onRefresh and onLoadMore.
        mFoodRv.setRecyclerViewListener(this);
        // Clearing the search box brings back the history and hot panels (see afterTextChanged).
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Fills the recent and hot tag flows whose adapters were created in init.
        initHistory();
        getHotList();                                   //热门
    }

    /**
     * 初始化历史搜索
     */
    private void initHistory() {
        // The default of "" stands for no history; the list is cleared first so repeated calls do
        // not add duplicates.
        mHistory  = mPreferences.getString("history", "");
        mLatelyList.clear();
        if(!TextUtils.isEmpty(mHistory)){
            mBinding.tvLately.setVisibility(View.VISIBLE);
            mLatelyFl.setVisibility(View.VISIBLE);

            // The stored value is a JSON array of strings, so Gson returns its elements as String
            // even with the raw List type.
            List<String> list = new Gson().fromJson(mHistory, List.class);
            mLatelyList.addAll(list);
            mLatelyAdapter.notifyDataChanged();

        }else{
            mBinding.tvLately.setVisibility(View.GONE);
            mLatelyFl.setVisibility(View.GONE);
        }
    }

    /**
     * 保存历史
     * @param searchStr
     */
    private void saveHistory(String searchStr){
        // Blank terms are never recorded.
        if(!TextUtils.isEmpty(searchStr)){
            if(mLatelyList != null && mLatelyList.size() > 0){
                // An equal entry is removed so that it moves to the front instead of appearing
                // twice; the break matters because removing during a for-each would throw
                // ConcurrentModificationException on the next step.
                for(String str : mLatelyList){
                    if(str.equals(searchStr))
                    {
                        mLatelyList.remove(str);
                        break;
                    }
                }

                // Example: with 10 entries and a new term, index 9 (the oldest) is dropped and the
                // term is inserted at 0, leaving 10. A repeated term was already removed above,
                // leaving at most 9, so nothing else is dropped.
                if(mLatelyList.size() >= 10)
                {
                    mLatelyList.remove(9);
                }
                mLatelyList.add(0, searchStr);
            }else{
                mLatelyList.add(searchStr);
            }
            mLatelyAdapter.notifyDataChanged();

            // The whole list is rewritten each time; commit writes synchronously.
            mEditor.putString("history", new Gson().toJson(mLatelyList));
            mEditor.commit();
        }
    }

    private void getHotList() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getHotList()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<String>>() {
                    @Override
                    public void handlerSuccess(List<String> strings) {
                        // A null or empty reply hides the hot section.
                        if (strings != null && strings.size() > 0) {
                            mBinding.tvHot.setVisibility(View.VISIBLE);
                            mBinding.flHot.setVisibility(View.VISIBLE);
                            // Terms are appended to mHotList rather than replacing it.
                            mHotList.addAll(strings);
                            mHotAdapter.notifyDataChanged();
                        } else {
                            mBinding.tvHot.setVisibility(View.GONE);
                            mBinding.flHot.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        mBinding.tvHot.setVisibility(View.GONE);
                        mBinding.flHot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHandlerFinal() {
                        dismissLoading();
                        super.onHandlerFinal();
                    }
                }));
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed text is required; if it is blank a toast is shown and no request is
                // made.
                String searchText = mBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchText))
                {
                    Toasts.show(CarFoodSearchActivity.this, "请输入食物名称");
                    return;
                }
                // The term is saved to history before the request, so it is kept even if the
                // search fails.
                saveHistory(searchText);
                showLoading(true);
                getFoodList();
                break;
            case R.id.iv_delete:
                // After the key is removed, initHistory reads "" and hides the recent section.
                mEditor = mPreferences.edit();
                mEditor.remove("history");
                mEditor.commit();
                mLatelyList.clear();
                initHistory();
                break;
        }
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Stays empty if the tap came from neither tag flow.
        String str = "";
        if (parent == mBinding.flLately) {
            str = mLatelyList.get(position);
        } else if (parent == mBinding.flHot) {
            str = mHotList.get(position);
        }
        // setText fires afterTextChanged, which moves the cursor to the end of a non-empty term.
        mBinding.etSearch.setText(str);
        saveHistory(str);
        showLoading(true);
        getFoodList();              //搜索字符串查询食物列表数据
        return false;
    }

    private void getFoodList() {
        // A fresh search starts again at page 1; incrementing mSearchSeq makes any load-more still
        // in flight discard its reply.
        mCurPageNum = 1;
        mSearchSeq++;
        mIsLoading = true;
        // Load-more may have been turned off at the end of an earlier result set, so it is
        // switched back on.
        mFoodRv.enableLoadMore();
        String searchFood = mBinding.etSearch.getText().toString().trim();

        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList(searchFood ,"",mCurPageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo ret) {
                        // Old rows are cleared first, so a null or empty reply leaves an empty
                        // list and shows a toast.
                        mAdapter.clear(false);
                        mFoodMos.clear();
                        if (ret != null) {
                            List<FoodMo> data = ret.rows;
                            if (data != null && data.size() > 0) {
                                mFoodMos.addAll(data);
                                mFoodRv.setVisibility(View.VISIBLE);
                                mBinding.searchLayout.setVisibility(View.GONE);
                                for (FoodMo foodMo : data) {
                                    AddFoodViewModel foodViewModel = new AddFoodViewModel();
                                    foodViewModel.foodId = foodMo.foodid;
                                    foodViewModel.foodName = foodMo.name;
                                    foodViewModel.energy = foodMo.calory;

                                    // Once the cart has any entries, each cart entry with a
                                    // matching foodBankId sets foodNum (the loop does not break,
                                    // so the last match wins). The server's foodNum is used only
                                    // when the cart is empty.
                                    if(carData != null && carData.size()>0)
                                    {
                                        for(AnalysisMo.MealMo.FoodMo carFood :carData)
                                        {
                                            if(carFood.foodBankId == foodMo.foodid)
                                            {
                                                foodViewModel.foodNum = carFood.quantity;
                                            }
                                        }
                                    }else {
                                        foodViewModel.foodNum = foodMo.foodNum;
                                    }
                                    mAdapter.add(foodViewModel, false);
                                }
                            } else {
                                Toasts.show(CarFoodSearchActivity.this, "当前暂无此食物数据");
                            }
                        } else {
                            Toasts.show(CarFoodSearchActivity.this, "当前暂无此食物数据");
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(CarFoodSearchActivity.this, msg);
                        // On failure the list is hidden; the search panel's visibility is left
                        // unchanged.
                        mFoodRv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Clears the loading dialog and the refresh and load-more indicators, and
                        // a single notifyDataSetChanged refreshes the list after the batch of add
                        // calls.
                        dismissLoading();
                        super.onHandlerFinal();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 停止刷新操作
     */
    private void onRefreshComplete() {
        mFoodRv.refreshComplete();
        mFoodRv.loadMoreComplete();
    }


    /**
     * 加载更多数据
     */
    private void loadMoreFoods(final int pageNum) {
        // Blocks onLoadMore from starting another page until this one finishes.
        mIsLoading = true;
        // Example: page 2 is requested with sequence 3, then the user searches again, so
        // mSearchSeq becomes 4 and this reply is ignored.
        final int searchSeq = mSearchSeq;
        String searchFood = mBinding.etSearch.getText().toString().trim();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getFoodList(searchFood,"",pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo ret) {
                        // The page check also drops a reply if mCurPageNum has moved on; for
                        // example, if mCurPageNum is already 2, a late reply for page 2 fails 2 +
                        // 1 == 2.
                        if (searchSeq != mSearchSeq || mCurPageNum + 1 != pageNum) return;
                        if (ret != null) {
                            List<FoodMo> data = ret.rows;
                            if (data != null && data.size() > 0) {
                                mFoodMos.addAll(data);
                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (FoodMo foodMo : data) {
                                        AddFoodViewModel foodViewModel = new AddFoodViewModel();
                                        foodViewModel.foodId = foodMo.foodid;
                                        foodViewModel.foodName = foodMo.name;
                                        foodViewModel.energy = foodMo.calory;
                                        if(carData != null && carData.size()>0)
                                        {
                                            for(AnalysisMo.MealMo.FoodMo carFood :carData)
                                            {
                                                if(carFood.foodBankId == foodMo.foodid)
                                                {
                                                    foodViewModel.foodNum = carFood.quantity;
                                                }
                                            }
                                        }else {
                                            foodViewModel.foodNum = foodMo.foodNum;
                                        }
                                        mAdapter.add(foodViewModel, false);
                                    }
                                }
                                // A page of fewer than 10 rows is the last one, so load-more is
                                // disabled and the no-more footer is posted to the view's queue,
                                // to run after the current work on the UI thread.
                                if (data.size() < 10) {              //数据量不足10条
                                    mFoodRv.disableLoadMore();                         //关闭加载更多,防止在没有更多的情况下仍可以刷新
                                    mFoodRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.showNoMoreDataView();
                                        }
                                    });
                                } else {
                                    mFoodRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                            } else {
                                // An empty page also ends paging, without posting to the queue.
                                mFoodRv.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // mCurPageNum is left unchanged, so the next onLoadMore asks for the same
                        // page again.
                        Toasts.show(CarFoodSearchActivity.this, msg);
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

    @Override
    public void onClick(View v, AddFoodViewModel foodViewModel) {
        switch (v.getId())
        {
            case R.id.item_layout:
                Bundle bundle = new Bundle();
                // Finds the full FoodMo by id; if there is no match the bundle stays empty and the
                // detail screen still opens.
                for(FoodMo h: mFoodMos)
                {
                    if(h.foodid == foodViewModel.foodId)
                    {
                        bundle.putSerializable("food", h);
                        break;

                    }
                }
                Nav.act(CarFoodSearchActivity.this, FoodDetailActivity.class, bundle);
                return;
            case R.id.iv_add:
                // The visible count changes at once; the cart below is updated to match.
                foodViewModel.foodNum++;
                mAdapter.notifyDataSetChanged();
                boolean hadData = false;
                if(carData != null && carData.size()> 0)
                {
                    for(AnalysisMo.MealMo.FoodMo f :carData)
                    {
                        // An existing cart entry for this food gets its quantity raised by one.
                        if(foodViewModel.foodId == f.foodBankId)
                        {
                            f.quantity += 1;
                            hadData = true;
                            break;
                        }
                    }

                    // The food is not in the cart yet, so a new entry is built from the view model
                    // and tagged with this meal's id.
                    if(!hadData)
                    {
                        AnalysisMo.MealMo.FoodMo f = new AnalysisMo.MealMo.FoodMo();
                        f.quantity += 1;
                        f.foodBankId = foodViewModel.foodId;
                        f.foodName = foodViewModel.foodName;
                        f.calory = foodViewModel.energy;
                        f.mealTypeId = this.mMealId;
                        carData.add(f);
                    }
                }

                else {
                    // The cart was null or empty, so a new list is started with this first entry.
                    carData = new ArrayList<>();


                    AnalysisMo.MealMo.FoodMo f = new AnalysisMo.MealMo.FoodMo();
                    f.quantity += 1;
                    f.foodBankId = foodViewModel.foodId;
                    f.foodName = foodViewModel.foodName;
                    f.calory = foodViewModel.energy;
                    f.mealTypeId = this.mMealId;
                    carData.add(f);
                }
                // The whole cart is saved under the meal id after every tap, so reopening this
                // screen for the same meal restores the counts in init.
                AddShopCarMo shopCarMo = new AddShopCarMo();
                shopCarMo.mFoodMos = carData;
                ACache.get(CarFoodSearchActivity.this).put(String.valueOf(mMealId), shopCarMo);
                break;

        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the first page for whatever is in the search box now.
        getFoodList();
    }

    @Override
    public void onLoadMore(int currPageNum, int pageSize) {
        // Ignored while any food request is in flight, which also keeps mCurPageNum + 1 from being
        // requested twice.
        if (mIsLoading) return;
        mFoodRv.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.showLoadMoreView();
            }
        });
        // Asks for the page after the last one appended; mCurPageNum advances only when that reply
        // is accepted.
        loadMoreFoods(mCurPageNum + 1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied box clears the results, reloads the history and shows the search panels again
        // in place of the list.
        if(TextUtils.isEmpty(s)){
            mAdapter.clear();
            mFoodRv.setVisibility(View.GONE);
            initHistory();
            mBinding.searchLayout.setVisibility(View.VISIBLE);
        }else{
            // Keeps the cursor at the end, for example after a tag tap fills the box through
            // setText.
            mBinding.etSearch.setSelection(s.toString().length());
        }
    }
}
