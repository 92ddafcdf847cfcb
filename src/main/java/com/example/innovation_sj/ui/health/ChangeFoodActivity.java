/*
 * Shows a tabbed picker of food categories, where each tab holds a page listing that category's
 * foods. After creation it fetches the category list once, appending each category to mMoList for
 * the tab titles and to the pager adapter as a page item, in the same order. Tapping a tab moves
 * the pager, and ViewPagerHelper keeps the indicator in step with swipes. The search button opens
 * FoodSearchActivity for a result, and an OK result is handed back unchanged to this activity's
 * caller before it finishes.
 */
package com.example.innovation_sj.ui.health;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IHealthFoodStockService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcAddFoodBinding;
import com.example.innovation_sj.model.HealthFoodStockMo;
import com.example.innovation_sj.model.HealthFoodTypeMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.FoodSearchViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChangeFoodActivity extends BaseYQActivity implements View.OnClickListener {


    private AcAddFoodBinding mBinding;
    private MagicIndicator mMagicIndicator;  // tab indicator
    private ViewPager mViewPager;
    private CommonNavigator mCommonNavigator;
    /**
     * Each page item is a FoodSearchViewModel built from one category's typeId; the adapter turns
     * it into a ChangeFoodFragment for that category.
     */
    private ChangeFoodVpAdapter<FoodSearchViewModel> mAdapter;

    /**
     * Backs the tab titles and count. It must keep the same order as the adapter's items so that
     * tab index N and page N are the same category; both are filled from data.rows in one loop.
     */
    private List<HealthFoodTypeMo> mMoList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_food);
        mMagicIndicator = mBinding.classifyIndicator;
        mViewPager = mBinding.foodVp;
        // Must run after mViewPager is assigned, because initIndicator binds the indicator to it.
        initIndicator();
        mAdapter = new ChangeFoodVpAdapter<>(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mBinding.tvSearch.setOnClickListener(this);

        mBinding.ivCar.setVisibility(View.GONE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading view shown here is dismissed in the request's onHandlerFinal.
        showLoading(true);
        getHealthFoodType();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    // 获取分类 列表
    private void getHealthFoodType() {
        addDisposable(RetrofitManager.getInstance().create(IHealthFoodStockService.class)
                .<HealthFoodStockMo>getTypeList()
                .compose(RxSchedulers.<HealthFoodStockMo>io_main(this))
                .subscribeWith(new BaseSubscriber<HealthFoodStockMo>() {
                    @Override
                    public void handlerSuccess(HealthFoodStockMo data) {
                        // A null or empty response adds nothing, so the screen has no tabs or
                        // pages and shows no error.
                        if (data != null &&
                                data.rows != null &&
                                data.rows.size() > 0) {

                            // Append before notifyDataSetChanged so that getCount and getTitleView
                            // see the new categories; this handler does not clear first, which is
                            // fine because the request runs once from onPostCreate.
                            mMoList.addAll(data.rows);
                            List<FoodSearchViewModel> modelList = new ArrayList<>();
                            for (HealthFoodTypeMo typeMo : data.rows) {
                                modelList.add(new FoodSearchViewModel(typeMo.typeId));
                            }
                            mAdapter.addAll(modelList);
                            // Rebuilds the tab titles from mMoList; without it the indicator would
                            // keep its empty state from before the response.
                            mCommonNavigator.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handlerFail(String errMsg) {
                        // On failure the list stays empty and only the message is shown.
                        Toasts.show(ChangeFoodActivity.this, errMsg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void initIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until the categories arrive, so the navigator starts with no tabs.
                return (mMoList != null && mMoList.size() > 0) ? mMoList.size() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal colour to the selected
                // green as the pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_text_normal));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorMainGreen));
                // index is always below getCount, which is mMoList.size(), so this lookup stays in
                // range.
                simplePagerTitleView.setText(mMoList.get(index).typeName);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setPadding(CommonUtils.dpToPx(25),0,CommonUtils.dpToPx(25),0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each title's listener keeps its own page position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 13dp by 2dp line under the selected title instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils.dpToPx(13));
                indicator.setLineHeight(CommonUtils.dpToPx(2));
                indicator.setColors(getResources().getColor(R.color.colorMainGreen));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Bound after the navigator is set so page scrolls and selections drive both the title
        // colours and the line.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onClick(View v) {
        // Only tv_search has this activity as its click listener.
        switch (v.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putBoolean("finishSelf", true);
                // Request code 73 must match the check in onActivityResult, or the chosen food
                // would not be passed back.
                Nav.act(this,FoodSearchActivity.class,bundle,73);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 73 is relayed; a cancelled search leaves this screen open.
        // data is passed on as received, so the caller gets the same extras FoodSearchActivity
        // returned.
        if (requestCode == 73 && resultCode == RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
