/*
 * Shows the cart of foods cached for one meal, lets the user change each food's count, and submits
 * the cart as a diet analysis record. init reads the meal id, name and date from the launching
 * intent and sets up the list. onPostCreate then fills the list from the ACache entry keyed by the
 * meal id: one CarFoodViewModel row per cached food, plus one SubmitAnalysisViewModel row at the
 * end. Plus and minus clicks update both the row's count and the matching entry in carData,
 * rewrite the cache and refresh the energy total. Confirming posts every remaining row as JSON
 * and, on success, finishes with RESULT_OK.
 */
package com.example.innovation_sj.ui.health;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcShopCarBinding;
import com.example.innovation_sj.model.AddShopCarMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.ACache;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.CarFoodViewModel;
import com.example.innovation_sj.vm.SubmitAnalysisViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 食物添加到购物车activity
 */
public class AddShopCarActivity extends BaseYQActivity implements OnClickPresenter<ItemModel> {

    private WrapperRecyclerView mRecyclerView;
    /**
     * Holds the food rows followed by one submit row. totalEnergy, the confirm check and submit
     * all walk this list and use only the CarFoodViewModel items.
     */
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private AcShopCarBinding mBinding;
    private long mMealId;
    private String mMealName;
    private String mDate;
    /**
     * Cached food entries for this meal. After loading it is the same list as the cached
     * AddShopCarMo's mFoodMos, and the click handler changes quantities and removes entries here
     * before saving back to the cache.
     */
    private List<AnalysisMo.MealMo.FoodMo> carData = new ArrayList<>();

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        mMealId = getExtraValue(Long.class,"mealId");
        mMealName = getExtraValue(String.class,"mealName");
        mDate = getExtraValue(String.class,"date");

        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_shop_car);
        mBinding.tvMeal.setText(mMealName);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // The whole list is filled from the cache in one pass, so pull-to-refresh and paging are
        // turned off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        // Sends row clicks to onClick below, where the view id tells which button was pressed.
        mAdapter.setOnClickPresenter(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after init, so mAdapter and mBinding already exist when getCarFood fills them.
        getCarFood();
    }

    private void getCarFood() {
        ACache aCache = ACache.get(this);
        AddShopCarMo addShopCarMo = (AddShopCarMo)aCache.getAsObject(String.valueOf(mMealId));
        // With no cached entry nothing is added, not even the submit row, and the energy text
        // stays as laid out.
        if (addShopCarMo != null){
            carData = addShopCarMo.mFoodMos;
            double totalEnergy = 0.0;
            for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                // Energy is quantity times calory for each food; for example 2 × 150 plus 1 × 300
                // gives 600.0 before splitAtDot formats it.
                totalEnergy += foodMo.quantity * foodMo.calory;
                CarFoodViewModel carFoodViewModel = new CarFoodViewModel(foodMo);
                mAdapter.add(carFoodViewModel,false);
            }
            mBinding.tvEnergy.setText(CommonUtils.splitAtDot(String.valueOf(totalEnergy)) + "千焦");
            // Added after the loop so the submit row is last in the list.
            mAdapter.add(new SubmitAnalysisViewModel(), false);
            // A single refresh follows the whole batch of adds above.
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v, ItemModel data) {
        if (data instanceof CarFoodViewModel){
            CarFoodViewModel foodViewModel = (CarFoodViewModel) data;
            switch (v.getId()){
                case R.id.iv_add:
                    // Increments the row's count, then finds the first carData entry with the same
                    // food id and increments its quantity so the saved cart matches the screen.
                    foodViewModel.foodNum ++ ;
                    mAdapter.notifyDataSetChanged();

                    for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                        if (foodMo.foodBankId == foodViewModel.foodId){
                            foodMo.quantity ++ ;
                            break;
                        }
                    }
                    // Rebuilds the cache entry from the carData items whose mealTypeId equals the
                    // row's typeId, and stores it with that typeId as the key.
                    AddShopCarMo addShopCarMo = new AddShopCarMo();
                    List<AnalysisMo.MealMo.FoodMo> carFoods = new ArrayList<>();
                    for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                        if (foodMo.mealTypeId == foodViewModel.typeId){
                            carFoods.add(foodMo);
                        }
                    }
                    addShopCarMo.mFoodMos = carFoods;
                    ACache.get(this).put(String.valueOf(foodViewModel.typeId), addShopCarMo);

                    // Recomputed from the adapter rows rather than carData; counts 3 and 1 at 150
                    // and 300 per unit show 750.0.
                    mBinding.tvEnergy.setText(totalEnergy() + "千焦");

                    break;
                case R.id.iv_sub:
                    foodViewModel.foodNum -- ;
                    if (foodViewModel.foodNum <= 0){//当食物数量小于等于0时，需要移除item
                        mAdapter.remove(foodViewModel);
                        //从购物车数据中移除该食物
                        for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                            if (foodMo.foodBankId == foodViewModel.foodId){
                                // The loop stops right after removing, because continuing a
                                // for-each over a list that was just modified would throw
                                // ConcurrentModificationException.
                                carData.remove(foodMo);
                                break;
                            }
                        }
                    }else{
                        for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                            if (foodMo.foodBankId == foodViewModel.foodId){
                                foodMo.quantity -- ;
                                break;
                            }
                        }
                    }
                    // After either branch the list is redrawn and the cache entry is rebuilt as
                    // for the plus button, so a removed food is also dropped from the cache.
                    mAdapter.notifyDataSetChanged();
                    AddShopCarMo addShopCarMo2 = new AddShopCarMo();
                    List<AnalysisMo.MealMo.FoodMo> carFoods2 = new ArrayList<>();
                    for (AnalysisMo.MealMo.FoodMo foodMo : carData) {
                        if (foodMo.mealTypeId == foodViewModel.typeId){
                            carFoods2.add(foodMo);
                        }
                    }
                    addShopCarMo2.mFoodMos = carFoods2;
                    ACache.get(this).put(String.valueOf(foodViewModel.typeId), addShopCarMo2);

                    mBinding.tvEnergy.setText(totalEnergy() + "千焦");
                    break;
            }

        }else if (data instanceof SubmitAnalysisViewModel){
            switch (v.getId()){
                case R.id.tv_add:
                    // Closes the cart without setting a result, so the caller sees
                    // RESULT_CANCELED.
                    finish();
                    break;
                case R.id.tv_sure:
                    // Confirm only goes ahead if at least one food row remains. Once every food
                    // has been removed with the minus button, only the submit row is left and a
                    // toast asks the user to add food first.
                    boolean hasOnepiece = false;
                    List<?> datas = mAdapter.getList();
                    for (Object item : datas) {
                        ItemModel foodModel = (ItemModel) item;
                        if (foodModel instanceof CarFoodViewModel){
                            hasOnepiece = true;
                            break;
                        }
                    }
                    if (hasOnepiece){
                        submit();
                    }else{
                        Toasts.show(this,"请先添加食品");
                    }
                    break;
            }

        }
    }

    /***
     * 计算所有能量
     */
    private double totalEnergy(){
        // Sums count × energy over the food rows, skipping the submit row, and returns the raw
        // double; for example 2 × 150 gives 300.0.
        List<?> datas = mAdapter.getList();
        double energy = 0;
        for (Object item : datas) {
            ItemModel foodModel = (ItemModel) item;
            if (foodModel instanceof CarFoodViewModel){
                CarFoodViewModel foodViewModel = (CarFoodViewModel)foodModel;
                energy += foodViewModel.foodNum * foodViewModel.energy;
            }
        }
        return energy;
    }

    private void submit(){
        showLoading(true);
        // Builds one JSON object per food row. The meal id, meal name and date from the launching
        // intent repeat in every object, and the current user id fills the user, creator and
        // updater fields.
        JSONArray array = new JSONArray();
        List<?> datas = mAdapter.getList();
        for (Object item : datas) {
            ItemModel foodModel = (ItemModel) item;
            if (foodModel instanceof CarFoodViewModel){
                CarFoodViewModel foodViewModel = (CarFoodViewModel) foodModel;
                JSONObject object = new JSONObject();
                try {
                    object.put("foodBankId", foodViewModel.foodId);
                    object.put("name", foodViewModel.foodName);
                    object.put("calory", foodViewModel.energy);
                    object.put("mealTypeId",mMealId);
                    object.put("mealTypeName",mMealName);
                    object.put("quantity",foodViewModel.foodNum);
                    // Row total; energy 150 with count 2 gives 300.
                    object.put("totalCalory", foodViewModel.energy * foodViewModel.foodNum);
                    object.put("analysisDateStr",mDate);
                    object.put("userId",UserInfo.getUserId());
                    object.put("createUser",UserInfo.getUserId());
                    object.put("updateUser",UserInfo.getUserId());
                    array.put(object);
                } catch (JSONException e) {
                    // A row whose object fails to build is logged and left out of the array; the
                    // other rows are still sent.
                    e.printStackTrace();
                }
            }
        }

        // The whole array goes as one JSON string in a single request, and the subscription is
        // handed to addDisposable.
        addDisposable(
                RetrofitManager.getInstance()
                        .create(IProductService.class)
                        .addAnalysis(array.toString())
                        .compose(RxSchedulers.io_main(this))
                        .subscribeWith(new BaseSubscriber<String>(){
                            @Override
                            public void handlerSuccess(String s) {
                                // When launched from AddToFoodActivity with request code 72, this
                                // result makes that screen finish too.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void handlerFail(String msg) {
                                Toasts.show(AddShopCarActivity.this,msg);
                            }

                            @Override
                            public void onHandlerFinal() {
                                super.onHandlerFinal();
                                // Hides the loading dialog opened at the start of submit.
                                dismissLoading();
                            }
                        })
        );
    }

}
