/*
 * Food search screen that shows saved recent searches and a server hot list as tag clouds, runs a
 * paged food query for the typed or tapped keyword, and hands a chosen food either to a detail
 * screen or back to the caller. init wires the views, adapters and listeners, and onPostCreate
 * then loads the history from SharedPreferences and fetches the hot list. Typed and tapped
 * searches both go through saveHistory and getFoodList, which restarts at page 1, while onLoadMore
 * pulls later pages through loadMoreFoods. mIsLoading, mCurPageNum and mSearchGen are shared by
 * these paths so load-more calls do not overlap and stale pages are discarded.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.content.Intent;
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
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.FoodSearchViewModel;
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
 * 食物搜索
 */
public class FoodSearchActivity extends BaseYQActivity implements View.OnClickListener, TagFlowLayout.OnTagClickListener, OnClickPresenter<FoodSearchViewModel>, RefreshRecyclerViewListener, TextWatcher {
    private AcFoodSearchBinding mBinding;
    private TagFlowLayout mLatelyFl;
    private List<String> mLatelyList;
    private TagAdapter mLatelyAdapter;
    private TagFlowLayout mHotFl;
    private List<String> mHotList;
    private TagAdapter mHotAdapter;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Raw JSON array of recent keywords as last read from the "history" preference; an empty
     * string means nothing is saved.
     */
    private String mHistory;
    private BaseWrapperRecyclerAdapter<FoodSearchViewModel> mAdapter;
    private WrapperRecyclerView mFoodRv;
    /**
     * Last page number applied to the list; getFoodList resets it to 1 and loadMoreFoods advances
     * it by exactly one for each accepted page.
     */
    private int mCurPageNum = 1;
    /**
     * True while a first-page or load-more request is outstanding; onLoadMore starts nothing new
     * until an onHandlerFinal clears it.
     */
    private boolean mIsLoading = false;
    /**
     * This counts the searches started by getFoodList. A page request is applied only if no new
     * search started since it was sent.
     */
    private int mSearchGen = 0;
    /**
     * Raw rows behind the list, kept in page order so the item click handler can find the full
     * FoodMo by id.
     */
    private List<FoodMo> mFoodMos = new ArrayList<>();
    /**
     * Read from the "finishSelf" extra: when true, tapping a food returns it to the caller through
     * setResult instead of opening the detail screen.
     */
    private boolean mFinishSelf;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mFinishSelf = getExtraValue(Boolean.class, "finishSelf");
        // The preference file and the key inside it are both named "history", and initHistory,
        // saveHistory and the delete button all use this one entry.
        mPreferences = getSharedPreferences("history", MODE_PRIVATE);
        mEditor = mPreferences.edit();
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_food_search);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mLatelyFl = mBinding.flLately;
        mLatelyList = new ArrayList<>();
        // Each recent keyword is shown as an inflated text view; the adapter reads mLatelyList
        // directly, so that list must be changed in place and followed by notifyDataChanged.
        mLatelyAdapter = new TagAdapter<String>(mLatelyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FoodSearchActivity.this).inflate(R.layout.item_lately_search, mLatelyFl, false);
                tv.setText(s);
                return tv;
            }
        };
        mLatelyFl.setAdapter(mLatelyAdapter);
        mLatelyFl.setOnTagClickListener(this);

        mHotList = new ArrayList<>();
        mHotFl = mBinding.flHot;
        mHotAdapter = new TagAdapter<String>(mHotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FoodSearchActivity.this).inflate(R.layout.item_hot_search, mHotFl, false);
                // nextInt(4) + 1 yields 1 to 4, so each hot tag gets one of four outlined
                // backgrounds, picked again at random every time its view is built.
                int i = new Random().nextInt(4) + 1;
                switch (i) {
                    case 1:
                        tv.setBackgroundResource(R.drawable.hollow_orange_corner_17);
                        break;
                    case 2:
                        tv.setBackgroundResource(R.drawable.hollow_pink_corner_17);
                        break;
                    case 3:
                        tv.setBackgroundResource(R.drawable.hollow_blue_corner_17);
                        break;
                    case 4:
                        tv.setBackgroundResource(R.drawable.hollow_green_corner_17);
                        break;
                    default:
                        tv.setBackgroundResource(R.drawable.hollow_orange_corner_17);
                        break;
                }
                tv.setText(s);
                return tv;
            }
        };
        mHotFl.setAdapter(mHotAdapter);
        mHotFl.setOnTagClickListener(this);

        mFoodRv = mBinding.foodRv;
        mFoodRv.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<FoodSearchViewModel>() {
        };
        mFoodRv.setAdapter(mAdapter);

        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mAdapter.setOnClickPresenter(this);
        // The recycler view reports pull-to-refresh and scroll-to-end events to onRefresh and
        // onLoadMore.
        mFoodRv.setRecyclerViewListener(this);
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // History and the hot list are loaded only after init has built the views and adapters,
        // because both write into them.
        super.onPostCreate(savedInstanceState);
        //查看历史搜索记录
        initHistory();
        //获取热搜榜
        getHotList();
    }

    /**
     * 初始化历史搜索记录
     */
    private void initHistory() {
        // Reads storage on every call, so once the delete button has removed the key this returns
        // "" and the recent section is hidden.
        mHistory = mPreferences.getString("history", "");
        // Cleared first so that repeated calls, such as those from afterTextChanged, do not append
        // duplicates.
        mLatelyList.clear();
        if (!TextUtils.isEmpty(mHistory)) {
            mBinding.tvLately.setVisibility(View.VISIBLE);
            mLatelyFl.setVisibility(View.VISIBLE);
            // Gson parses the stored JSON array into a raw List whose entries are strings, since
            // saveHistory only ever writes a list of String.
            List<String> data = new Gson().fromJson(mHistory, List.class);
            mLatelyList.addAll(data);
            mLatelyAdapter.notifyDataChanged();
        } else {
            mBinding.tvLately.setVisibility(View.GONE);
            mLatelyFl.setVisibility(View.GONE);
        }
    }

    /**
     * 储存历史搜索记录
     */
    private void saveHistory(final String key) {
        // Empty keys are ignored, so an empty key from onTagClick leaves the history unchanged.
        if (!TextUtils.isEmpty(key)) {
            if (mLatelyList != null && mLatelyList.size() > 0) {
                // Removing an existing copy first moves a repeated keyword to the front instead of
                // storing it twice; the break right after remove matters because continuing a
                // for-each loop after a removal throws ConcurrentModificationException.
                for (String k : mLatelyList) {
                    if (k.equals(key)) {
                        mLatelyList.remove(k);
                        break;
                    }
                }
                // Caps the history at ten: with ten entries, index 9 (the oldest) is dropped
                // before the new key goes in at index 0, so the size stays ten.
                if (mLatelyList.size() >= 10) {
                    mLatelyList.remove(9);
                }
                // Newest first: searching "rice" and then "egg" gives [egg, rice].
                mLatelyList.add(0, key);
            } else {
                mLatelyList.add(key);
            }
            mLatelyAdapter.notifyDataChanged();
            // The whole list is serialized again and committed synchronously, replacing the
            // previous JSON.
            mEditor.putString("history", new Gson().toJson(mLatelyList));
            mEditor.commit();
        }
    }

    /**
     * 获取热搜榜单
     */
    private void getHotList() {
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getHotList()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<String>>() {
                    @Override
                    public void handlerSuccess(List<String> strings) {
                        // The hot section is shown only for a non-empty reply; a null or empty
                        // list, or a failure, hides both its title and its tag cloud.
                        if (strings != null && strings.size() > 0) {
                            mBinding.tvHot.setVisibility(View.VISIBLE);
                            mBinding.flHot.setVisibility(View.VISIBLE);
                            mHotList.addAll(strings);
                            mHotAdapter.notifyDataChanged();
                        } else {
                            mBinding.tvHot.setVisibility(View.GONE);
                            mBinding.flHot.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handlerFail(String json) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // A fresh editor removes the key; after the list is cleared, initHistory finds no
                // entry and hides the recent section.
                mEditor = mPreferences.edit();
                mEditor.remove("history");
                mEditor.commit();
                mLatelyList.clear();
                initHistory();
                break;
            case R.id.tv_search:
                // Trimmed text is used both here and in getFoodList, so input made only of blanks
                // is rejected with a toast before any request is sent.
                String key = mBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    Toasts.show(FoodSearchActivity.this, "请输入食物名称");
                    return;
                }
                //保存历史搜索记录
                saveHistory(key);
                // The loading dialog is dismissed in getFoodList's onHandlerFinal, whether the
                // request succeeds or fails.
                showLoading(true);
                getFoodList();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String key = "";
        // The tapped tag's list is found by comparing the parent with the two flow layouts; the
        // keyword is then put into the search field, which getFoodList reads.
        if (parent == mBinding.flLately) {
            key = mLatelyList.get(position);
        } else if (parent == mBinding.flHot) {
            key = mHotList.get(position);
        }
        mBinding.etSearch.setText(key);
        //保存历史搜索记录
        saveHistory(key);
        showLoading(true);
        getFoodList();
        return false;
    }

    /**
     * 获取食品列表
     */
    private void getFoodList() {
        // A new search resets paging to page 1 and increments mSearchGen, so any load-more reply
        // still in flight for the old search fails its generation check and is dropped.
        mCurPageNum = 1;
        mSearchGen++;
        mIsLoading = true;
        // Load-more may have been turned off by an earlier short page, so a new search turns it
        // back on.
        mFoodRv.enableLoadMore();
        String foodName = mBinding.etSearch.getText().toString().trim();
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getFoodList(foodName, "", mCurPageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo foodOutMo) {
                        // Old results and their raw rows are cleared before the reply is examined,
                        // so an empty reply leaves an empty list and shows a toast.
                        mAdapter.clear(false);
                        mFoodMos.clear();
                        if (foodOutMo != null) {
                            List<FoodMo> foodMos = foodOutMo.rows;
                            if (foodMos != null && foodMos.size() > 0) {
                                mFoodMos.addAll(foodMos);
                                // Results replace the search panel only when at least one row came
                                // back.
                                mFoodRv.setVisibility(View.VISIBLE);
                                mBinding.searchLayout.setVisibility(View.GONE);
                                // Each FoodMo becomes a view model that holds only the id, image,
                                // name and calory; the full object stays in mFoodMos.
                                for (FoodMo mo : foodMos) {
                                    FoodSearchViewModel vm = new FoodSearchViewModel();
                                    vm.foodId = mo.foodid;
                                    vm.foodImage = mo.pictureurl;
                                    vm.foodName = mo.name;
                                    vm.energy = mo.calory;
                                    mAdapter.add(vm, false);
                                }
                            } else {
                                Toasts.show(FoodSearchActivity.this, "当前暂无此食物数据");
                            }
                        } else {
                            Toasts.show(FoodSearchActivity.this, "当前暂无此食物数据");
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(FoodSearchActivity.this, msg);
                        // On failure the result list is hidden, and the search panel keeps
                        // whatever visibility it had.
                        mFoodRv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Runs after success or failure: it ends the loading dialog and the
                        // refresh and load-more indicators, clears mIsLoading and redraws the
                        // adapter once for the whole batch.
                        dismissLoading();
                        super.onHandlerFinal();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void onRefreshComplete() {
        mFoodRv.refreshComplete();
        mFoodRv.loadMoreComplete();
    }

    private void loadMoreFoods(final int pageNum) {
        mIsLoading = true;
        final String foodName = mBinding.etSearch.getText().toString().trim();
        // Captures the generation when the request is made, so handlerSuccess can tell whether a
        // newer search started since then.
        final int searchGen = mSearchGen;
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getFoodList(foodName, "", pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<FoodOutMo>() {
                    @Override
                    public void handlerSuccess(FoodOutMo foodOutMo) {
                        // Drops the page if a new search began or if it is not the next page; for
                        // example, with mCurPageNum 2 only a reply for page 3 is applied.
                        if (searchGen != mSearchGen || mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (foodOutMo != null) {
                            List<FoodMo> foodMos = foodOutMo.rows;
                            if (foodMos != null && foodMos.size() > 0) {
                                mFoodMos.addAll(foodMos);
                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (FoodMo mo : foodMos) {
                                        FoodSearchViewModel vm = new FoodSearchViewModel();
                                        vm.foodId = mo.foodid;
                                        vm.foodImage = mo.pictureurl;
                                        vm.foodName = mo.name;
                                        vm.energy = mo.calory;
                                        mAdapter.add(vm, false);
                                    }
                                }
                                // Fewer than 10 rows means this was the last page, so load-more is
                                // turned off and the no-more footer is posted to the view's queue;
                                // a full page only hides the footer.
                                if (foodMos.size() < 10) {
                                    mFoodRv.disableLoadMore();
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
                                // An empty or missing row list also ends paging, while a null
                                // reply changes nothing here but still reaches onHandlerFinal.
                                mFoodRv.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // A failed page leaves mCurPageNum unchanged, so the next onLoadMore asks
                        // for the same page again.
                        Toasts.show(FoodSearchActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        dismissLoading();
                        super.onHandlerFinal();
                        onRefreshComplete();
                        // Cleared even for dropped pages, which lets onLoadMore request again.
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onClick(View view, FoodSearchViewModel data) {
        // Detail mode passes the full FoodMo found by id in mFoodMos; if none matches, the bundle
        // is sent without a "food" entry.
        if (!mFinishSelf) {
            Bundle bundle = new Bundle();
            for (FoodMo mo : mFoodMos) {
                if (mo.foodid == data.foodId) {
                    bundle.putSerializable("food", mo);
                    break;
                }
            }
            Nav.act(FoodSearchActivity.this, FoodDetailActivity.class, bundle);
        } else {
            // Picker mode returns a new FoodMo that carries only the id, name and calory, under
            // "food" with RESULT_OK, and then closes the screen.
            Intent data1 = new Intent();
            FoodMo foodMo = new FoodMo();
            foodMo.foodid = data.foodId;
            foodMo.name = data.foodName;
            foodMo.calory = data.energy;
            data1.putExtra("food", foodMo);
            setResult(RESULT_OK, data1);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        getFoodList();
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemCount) {
        // Ignored while any request is pending, so several quick end-of-list events cannot request
        // the same next page twice.
        if (!mIsLoading) {
            mFoodRv.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreFoods(mCurPageNum + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field returns the screen to its starting state: results removed and hidden,
        // history reloaded from storage and the search panel shown again.
        if (TextUtils.isEmpty(s)) {
            mAdapter.clear();
            mFoodRv.setVisibility(View.GONE);
            initHistory();
            mBinding.searchLayout.setVisibility(View.VISIBLE);
        } else {
            // For non-empty text, including text set by onTagClick, the cursor is placed at the
            // end.
            mBinding.etSearch.setSelection(s.toString().length());
        }
    }
}
