/*
 * Shows food categories fetched from the server as tabs over a ViewPager, with a badge counting
 * the items in the current meal's cached cart. init reads the meal id, name and date and builds
 * the tab navigator and pager adapter, both still empty. onPostCreate requests the category list;
 * on success it fills mMoList, adds one AddFoodViewModel page per category and refreshes the tabs
 * and badge. The cart button opens AddShopCarActivity only while the badge is visible, and the
 * search button opens CarFoodSearchActivity. onActivityResult closes this screen after a confirmed
 * cart and recounts the badge after a search.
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
import com.example.innovation_sj.model.AddShopCarMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.HealthFoodStockMo;
import com.example.innovation_sj.model.HealthFoodTypeMo;
import com.example.innovation_sj.util.ACache;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.AddFoodViewModel;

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

/**
 * 添加食物 主页
 */
public class AddToFoodActivity extends BaseYQActivity implements View.OnClickListener {

    private AcAddFoodBinding mBinding;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private CommonNavigator mCommonNavigator;
    private AddToFoodVpAdapter<AddFoodViewModel> mAdapter;
    /**
     * Category list that the tab navigator adapter reads when it is refreshed. It must be filled
     * before mCommonNavigator.notifyDataSetChanged is called, or the tabs stay empty.
     */
    private List<HealthFoodTypeMo> mMoList = new ArrayList<>();
    public long mMealId;
    private String mMealName;
    private String mDate;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        mMealId = getExtraValue(Long.class,"mealId");
        mMealName = getExtraValue(String.class,"mealName");
        mDate = getExtraValue(String.class,"date");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_food);
        mMagicIndicator = mBinding.classifyIndicator;
        mViewPager = mBinding.foodVp;
        // Built before any categories arrive, so the navigator starts with zero tabs.
        initIndicator();
        mAdapter = new AddToFoodVpAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivCar.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading shown here is hidden in onHandlerFinal of the request below.
        showLoading(true);
        getHealthFoodType();
    }

    private void getHealthFoodType() {
        addDisposable(
                RetrofitManager.getInstance()
                        .create(IHealthFoodStockService.class)
                        .getTypeList()
                        .compose(RxSchedulers.io_main(this))
                        .subscribeWith(new BaseSubscriber<HealthFoodStockMo>(){
                            @Override
                            public void handlerSuccess(HealthFoodStockMo healthFoodStockMo) {
                                // A null body just returns, leaving the tabs and pages empty.
                                if (healthFoodStockMo == null){
                                    return;
                                }
                                List<HealthFoodTypeMo> rows = healthFoodStockMo.rows;
                                if (rows != null && rows.size() > 0){
                                    // Filled before the pager and navigator are refreshed, because
                                    // getCount and getTitleView read it by index.
                                    mMoList.addAll(rows);
                                    List<AddFoodViewModel> list = new ArrayList<>();
                                    for (HealthFoodTypeMo mo : rows) {
                                        // Each page gets its category's type id and this meal's
                                        // id. Pages and tabs line up because both are built from
                                        // rows in the same order.
                                        list.add(new AddFoodViewModel(mo.typeId,mMealId));
                                    }
                                    mAdapter.addAll(list);
                                    mCommonNavigator.notifyDataSetChanged();
                                    // Counts the cart once the categories are shown.
                                    setCarNum();
                                }
                            }

                            @Override
                            public void handlerFail(String msg) {
                                Toasts.show(AddToFoodActivity.this,msg);
                            }

                            @Override
                            public void onHandlerFinal() {
                                super.onHandlerFinal();
                                dismissLoading();
                            }
                        })
        );
    }

    private void initIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator
                .setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Reports zero tabs until the list has been filled.
                        return mMoList != null && mMoList.size() > 0 ? mMoList.size():0;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_text_normal));
                        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorMainGreen));
                        // index matches the pager position, so tab i shows the i-th typeName in
                        // mMoList.
                        simplePagerTitleView.setText(mMoList.get(index).typeName);
                        simplePagerTitleView.setTextSize(13);
                        simplePagerTitleView.setPadding(CommonUtils.dpToPx(25),0,CommonUtils.dpToPx(25),0);
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping a tab moves the pager to the same position.
                                mViewPager.setCurrentItem(index);
                            }
                        });

                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        // MODE_EXACTLY with setLineWidth gives a fixed 13 dp line under the
                        // selected tab instead of one sized to the title.
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineWidth(CommonUtils.dpToPx(13));
                        indicator.setLineHeight(CommonUtils.dpToPx(2));
                        indicator.setColors(getResources().getColor(R.color.colorMainGreen));

                        return indicator;
                    }
                });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Links indicator and pager so that swiping the pager moves the selected tab.
        ViewPagerHelper.bind(mMagicIndicator,mViewPager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_car:
                // A visible badge means the cached cart holds at least one item; with an empty
                // cart the cart button does nothing.
                if (mBinding.tvNum.getVisibility() == View.VISIBLE){
                    Bundle bundle = new Bundle();
                    bundle.putLong("mealId",mMealId);
                    bundle.putString("mealName",mMealName);
                    bundle.putString("date", mDate);
                    // Request code 72 is checked in onActivityResult, where a confirmed cart
                    // closes this screen too.
                    Nav.act(this,AddShopCarActivity.class,bundle,72);
                }
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putLong("mealId",mMealId);
                // Only the meal id is passed. On return with code 73 the badge is recounted
                // whatever the result code.
                Nav.act(this,CarFoodSearchActivity.class,bundle,73);
                break;
        }
    }

    public void setCarNum(){
        ACache aCache = ACache.get(this);
        // Uses the same cache key, the meal id as a string, that AddShopCarActivity loads its cart
        // from.
        AddShopCarMo addShopCarMo = (AddShopCarMo)aCache.getAsObject(String.valueOf(mMealId));
        int num = 0;
        if (addShopCarMo != null && addShopCarMo.mFoodMos != null && addShopCarMo.mFoodMos.size() > 0){
            List<AnalysisMo.MealMo.FoodMo> foodMos = addShopCarMo.mFoodMos;
            for (AnalysisMo.MealMo.FoodMo foodMo : foodMos) {
                // The badge shows total quantity, not the number of distinct foods; quantities 2
                // and 3 give 5.
                num += foodMo.quantity;
            }
        }
        mBinding.tvNum.setText(String.valueOf(num));
        // A count of 0, including when the cache entry is missing, hides the badge, which also
        // disables the cart button.
        if (num < 1){
            mBinding.tvNum.setVisibility(View.GONE);
        }else{
            mBinding.tvNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 72 && resultCode == RESULT_OK){//添加到饮食界面返回
            // Passes RESULT_OK on to this screen's own caller before closing.
            setResult(RESULT_OK);
            finish();
        }else if (requestCode == 73){//搜索界面返回
            // Any result code, including a cancelled search, triggers a recount from the cache.
            setCarNum();
        }

    }

}
