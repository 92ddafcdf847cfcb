/*
 * Shows a day's nutrition analysis and lets the user start adding food to a chosen meal. The text
 * of tvDate holds the selected day: it starts as today, the calendar overlay changes it, and both
 * getData and the add-food bundle read it back. getData fetches that day's records, and onUpdateUI
 * rebuilds a pie chart and a multi-type list from them, also caching each meal's food list in
 * ACache under its meal type id. Meal types are fetched once into mMealList; the selection popup
 * builds its adapter from that list each time it opens. Confirming a meal opens AddToFoodActivity,
 * and a RESULT_OK reply triggers a reload.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcNutritionAnalysisBinding;
import com.example.innovation_sj.databinding.DialogSelectMealBinding;
import com.example.innovation_sj.model.AddShopCarMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.MealKeyMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.ACache;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.PieChartView;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles three kinds of input: clicks on its own views and the popup buttons, day clicks from the
 * calendar, and item clicks from the meal-type adapter.
 */
public class NutritionAnalysisActivity extends BaseYQActivity implements View.OnClickListener, OnDayClickListener, OnClickPresenter<MealViewModel> {

    /**
     * The "yyyy-MM-dd" pattern is used both for the shown date and for the date string sent with
     * requests, so the two always match.
     */
    private SimpleDateFormat mFormat;
    private AcNutritionAnalysisBinding mBinding;


    /**
     * The popup is created lazily on the first showMealSelect and reused after that, but its
     * adapter and models are rebuilt on every show.
     */
    private PopupWindow mMealPopup;
    private DialogSelectMealBinding mMealBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<MealViewModel> mAdapter;
    /**
     * Filled only by getMealType's success handler. If the popup opens before that response
     * arrives, it shows no meal types.
     */
    private List<MealKeyMo> mMealList = new ArrayList<>();
    /**
     * A fresh instance is bound to the dialog layout on every show; nothing else in this class
     * reads it.
     */
    private ObservableInt mMealIndex;

    private PieChartView mPieChartView;

    private RecyclerView mMealRv;
    private MultiTypeAdapter mMealAdapter;
    /**
     * Backing list shared with mMealAdapter. It is assigned once in init and then cleared and
     * refilled in onUpdateUI, so changes reach the screen only through notifyDataSetChanged.
     */
    private Items items;

    /**
     * Records whether the last getData returned any records; onActivityResult reads it to decide
     * whether to clear the cache.
     */
    private boolean mHasData = false;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_nutrition_analysis);
        mFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date must be set here, before onPostCreate, because getData reads the request date
        // from this text.
        mBinding.tvDate.setText(mFormat.format(new Date()));

        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvAdd1.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.shadow.setOnClickListener(this);
        mBinding.calendarView.setOnDayClickListener(this);

        mMealRv = mBinding.recyclerView;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Grid items take one of three columns, so meal summaries sit three to a row; headers,
        // food rows and the total take the full width. For example, two meals give two cells on
        // one row, followed by full-width rows. The lookup reads items, which is assigned further
        // down in init and so is set before any layout pass.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof MealGridItem) {
                    return 1;
                }
                return 3;
            }
        });
        mMealRv.setLayoutManager(layoutManager);
        mMealAdapter = new MultiTypeAdapter();
        mMealAdapter.register(MealGridItem.class, new MealGridViewBinder());
        mMealAdapter.register(MealSingleItem.class, new MealSingleViewBinder());
        mMealAdapter.register(MealFoodItem.class, new MealFoodViewBinder());
        mMealRv.setAdapter(mMealAdapter);
        items = new Items();
        mMealAdapter.setItems(items);
        mMealRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after init has bound the views and set the date. Both requests start together, and
        // neither depends on the other.
        getData();
        getMealType();
    }


    @Override
    public void onClick(View v) {
        // The popup's tv_sure and tv_cancel reach this same handler because showMealSelect
        // registers this activity as their listener.
        switch (v.getId()) {
            case R.id.tv_date:
                mBinding.calendarView.setVisibility(View.VISIBLE);
                mBinding.shadow.setVisibility(View.VISIBLE);
                break;
            case R.id.shadow:
                // Tapping the shadow closes whichever overlay is open. Dismissing the popup also
                // hides the shadow through its dismiss listener.
                if (mMealPopup != null && mMealPopup.isShowing()) {
                    mMealPopup.dismiss();
                }
                if (mBinding.calendarView.getVisibility() == View.VISIBLE) {
                    mBinding.calendarView.setVisibility(View.GONE);
                    mBinding.shadow.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_add:
            case R.id.tv_add1:
                showMealSelect();
                break;
            case R.id.tv_sure:
                boolean isCheck = false;
                long mealId = 0;
                String mealName = "";
                List<MealViewModel> list = mAdapter.getList();
                // The item-click handler keeps at most one model checked, so the first checked
                // model found is the selected one.
                for (MealViewModel model : list) {
                    if (model.isChecked.get()) {
                        isCheck = true;
                        mealId = model.id;
                        mealName = model.name;
                        break;
                    }
                }
                // With nothing checked, the popup stays open and only a toast is shown.
                if (!isCheck) {
                    Toasts.show(this, "请选择餐次");
                    return;
                }
                mMealPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("mealId", mealId);
                bundle.putString("mealName", mealName);
                // Sends the same date text that getData uses, so the added food belongs to the day
                // being viewed.
                bundle.putString("date", mBinding.tvDate.getText().toString().trim());
                // The request code 72 is matched in onActivityResult.
                Nav.act(this, AddToFoodActivity.class, bundle, 72);
                break;
            case R.id.tv_cancel:
                mMealPopup.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 72) {
            if (resultCode == Activity.RESULT_OK) {
                // The list is reloaded only on RESULT_OK. On any other result, the cache is
                // cleared only when the current day has no records, so cached food lists for a day
                // with data are kept.
                showLoading(true);
                getData();
            } else {
                if (!mHasData) {
                    ACache.get(this).clear();
                }
            }
        }
    }

    private void showMealSelect() {
        // The popup is created once. A background drawable, together with outside touch, lets a
        // tap outside the popup dismiss it.
        if (mMealPopup == null) {
            mMealBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_meal, null, false);
            mMealPopup = new PopupWindow(mMealBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mMealPopup.setBackgroundDrawable(new BitmapDrawable());
            mMealPopup.setOutsideTouchable(true);
            mMealPopup.setTouchable(true);
        }
        // Models are rebuilt from mMealList on each show, so every check state starts cleared when
        // the popup reopens.
        mMealIndex = new ObservableInt();
        mMealBinding.setIndex(mMealIndex);
        mMealBinding.tvCancel.setOnClickListener(this);
        mMealBinding.tvSure.setOnClickListener(this);

        mRecyclerView = mMealBinding.mealRv;
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // An empty anonymous subclass gives an adapter typed to MealViewModel.
        mAdapter = new BaseWrapperRecyclerAdapter<MealViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickPresenter(this);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();

        if (mMealList != null && mMealList.size() > 0) {
            for (MealKeyMo mo : mMealList) {
                MealViewModel model = new MealViewModel(mo);
                mAdapter.add(model, false);
            }
        }
        // One refresh after all the models have been added.
        mAdapter.notifyDataSetChanged();
        // The shadow appears behind the popup. The dismiss listener hides it again whether the
        // popup closes via cancel, sure, an outside touch or a shadow tap.
        mBinding.shadow.setVisibility(View.VISIBLE);
        mMealPopup.showAtLocation(mBinding.baseToolbar, Gravity.BOTTOM, 0, 0);
        mMealPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.shadow.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onDayClick(EventDay eventDay) {
        mBinding.shadow.setVisibility(View.GONE);
        mBinding.calendarView.setVisibility(View.GONE);
        // Formats the chosen day with the same pattern before reloading, because getData reads
        // this text.
        mBinding.tvDate.setText(mFormat.format(eventDay.getCalendar().getTime()));

        showLoading(true);

        getData();
    }

    private void getData() {
        // Requests the records for the current user and the date in tvDate. The subscription is
        // registered through addDisposable.
        Disposable disposable = RetrofitManager.getInstance().create(IProductService.class)
                .getAnalysis(UserInfo.getUserId(),
                        mBinding.tvDate.getText().toString().trim())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<AnalysisMo>>() {
                    @Override
                    public void handlerSuccess(List<AnalysisMo> list) {

                        // A null or empty list counts as no data for that day.
                        if (list != null && list.size() > 0) {

                            mHasData = true;

                            onUpdateUI(list);
                        } else {
                            // With no records, the cached food lists are cleared so that nothing
                            // from a previously viewed day remains. The data area and the second
                            // add button are hidden, but tvAdd stays visible.
                            ACache.get(NutritionAnalysisActivity.this).clear();

                            mHasData = false;

                            mBinding.dataSv.setVisibility(View.GONE);
                            mBinding.tvAdd1.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // On failure the data views are hidden and mHasData is reset.
                        mHasData = false;
                        mBinding.dataSv.setVisibility(View.GONE);
                        mBinding.tvAdd1.setVisibility(View.GONE);
                        Toasts.show(NutritionAnalysisActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Hides the loading indicator started by onDayClick or onActivityResult.
                        // The first load from onPostCreate shows none, but the dismiss call still
                        // runs.
                        dismissLoading();
                    }
                });
        addDisposable(disposable);
    }

    private void onUpdateUI(List<AnalysisMo> list) {
        // Everything is rebuilt from scratch on each load, including a new pie chart that replaces
        // the old one in dataLayout.
        items.clear();

        mPieChartView = new PieChartView(this);
        mPieChartView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Sums mealCalory over every meal of every record and is shown as the final total row.
        double totalCalory = 0;


        for (AnalysisMo mo : list) {
            for (AnalysisMo.MealMo meal : mo.mealItems) {
                totalCalory += meal.mealCalory;
                // Each meal starts with the default colour. Two specific caloryLevel strings
                // switch it to one of the other colours, and the grid cell and the pie slice share
                // that colour.
                int color = Color.parseColor("#7EDD4F");
                if ("高/低值".equals(meal.caloryLevel)) {
                    color = Color.parseColor("#FC8D6A");
                } else if ("较高/低值".equals(meal.caloryLevel)) {
                    color = Color.parseColor("#FFC700");
                }

                MealGridItem gridItem = new MealGridItem();
                gridItem.mealName = meal.mealName;
                gridItem.energy = meal.mealCalory;
                gridItem.color = color;
                items.add(gridItem);

                // Slice values are cast to int, which truncates: a meal of 350.7 gives a slice of
                // 350.
                mPieChartView.addItemType(new PieChartView.ItemType(meal.mealName, (int) meal.mealCalory, color));
            }
        }

        // The first pass adds all the grid cells, so they come before any detail rows. For meals A
        // and B, the order is gridA, gridB, singleA, foods of A, singleB, foods of B, total.
        mBinding.dataLayout.removeAllViews();
        mBinding.dataLayout.addView(mPieChartView, 0);

        for (AnalysisMo mo : list) {
            for (AnalysisMo.MealMo meal : mo.mealItems) {
                MealSingleItem singleItem = new MealSingleItem();
                singleItem.mealName = meal.mealName;
                // String.valueOf on the double gives text such as "350.0", which is passed to
                // CommonUtils.splitAtDot before the unit is appended.
                singleItem.energy = CommonUtils.splitAtDot(String.valueOf(meal.mealCalory)) + "千焦";
                items.add(singleItem);
                long mealTypeId = 0;
                List<AnalysisMo.MealMo.FoodMo> foodList = meal.foodItems;
                // Takes the meal type id from the meal's first food, so each meal must contain at
                // least one food; an empty list makes get(0) throw.
                mealTypeId = foodList.get(0).mealTypeId;
                for (AnalysisMo.MealMo.FoodMo food : foodList) {
                    MealFoodItem foodItem = new MealFoodItem();
                    foodItem.foodName = food.foodName;
                    foodItem.energy = food.calory;
                    foodItem.foodNum = food.quantity;
                    items.add(foodItem);
                }
                AddShopCarMo carMo = new AddShopCarMo();
                carMo.mFoodMos = foodList;
                // Caches the meal's food list under its meal type id. If two meals share a type
                // id, the later one overwrites the earlier.
                ACache.get(NutritionAnalysisActivity.this).put(String.valueOf(mealTypeId), carMo);
            }
        }
        // The last row holds the total and an empty meal name.
        MealSingleItem item = new MealSingleItem();
        item.energy = "总摄入：" + CommonUtils.splitAtDot(String.valueOf(totalCalory)) + "千焦";
        item.mealName = "";
        items.add(item);

        mPieChartView.setPieCell(1);

        mBinding.dataSv.setVisibility(View.VISIBLE);
        mBinding.tvAdd1.setVisibility(View.VISIBLE);
        // A single refresh after items has been fully rebuilt.
        mMealAdapter.notifyDataSetChanged();
    }


    private void getMealType() {
        Disposable disposable = RetrofitManager.getInstance().create(IProductService.class)
                .getMeal()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<MealKeyMo>>() {
                    @Override
                    public void handlerSuccess(List<MealKeyMo> list) {
                        // Appends the meal types only on a non-empty response; otherwise mMealList
                        // stays as it was.
                        if (list != null && list.size() > 0) {
                            mMealList.addAll(list);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(NutritionAnalysisActivity.this, msg);
                    }
                });
        addDisposable(disposable);
    }


    @Override
    public void onClick(View view, MealViewModel model) {
        // Makes the choice single-select. Tapping an already checked item does nothing, so a
        // choice cannot be unchecked. Tapping another item clears every check and then marks that
        // one.
        if (!model.isChecked.get()) {
            List<MealViewModel> list = mAdapter.getList();
            for (MealViewModel m : list) {
                m.isChecked.set(false);
            }

            model.isChecked.set(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts a one-element JSON array of fixed food-record values through addAnalysis. On success,
     * it returns RESULT_OK to the caller and finishes, and the loading indicator is dismissed once
     * the request ends.
     */
    private void submit() {
        showLoading(true);
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("foodBankId", 56);
            object.put("name", "米饭");
            object.put("calory", 116);
            object.put("mealTypeId", "828");
            object.put("mealTypeName", "中餐");
            object.put("quantity", 1);
            object.put("totalCalory", 116);
            object.put("analysisDateStr", "2018-11-06");
            object.put("userId", UserInfo.getUserId());
            object.put("createUser", UserInfo.getUserId());
            object.put("updateUser", UserInfo.getUserId());
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RetrofitManager.getInstance().create(IProductService.class)
                .addAnalysis(array.toString())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handlerFail(String msg) {
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears ACache when the screen is destroyed, so the meal food lists cached in onUpdateUI
        // do not outlive it.
        ACache.get(this).clear();
    }
}
