/*
 * Shows recommended meals for one day picked from a seven-day strip that starts today, and lets
 * the user swap foods and save the plan. onPostCreate runs initDate, which fills the strip and
 * sets mWeekDay, and then getRecommend, whose result onUpdateUI flattens into meal headers, food
 * rows and a closing total row. Tapping another day re-fetches for that weekday. Tapping a food's
 * change control stores its meal and food ids in mCurrentMeal and mCurrentFood and opens
 * ChangeFoodActivity; onActivityResult uses those ids to replace the row and recompute the
 * energies. The add button opens a confirmation dialog, and saving groups the food rows per meal
 * and posts them for the checked day's date.
 */
package com.example.innovation_sj.ui.health;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcRecommendBinding;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能推荐
 */

public class RecommendActivity extends BaseYQActivity implements View.OnClickListener {
    private AcRecommendBinding mBinding;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    /**
     * Weekday sent to the recommendation request, 1 = Monday through 7 = Sunday; initDate sets it
     * to today and a date tap replaces it.
     */
    public int mWeekDay;
    /**
     * Display form of the chosen day (yyyy年MM月dd日), shown in the save dialog's question.
     */
    private String mDate;
    /**
     * Chosen day as yyyy-MM-dd, sent as analysisDateStr with every saved food; showDialog
     * refreshes it from the checked date item.
     */
    private String mUploadDate;
    private RecyclerView mDateRv;
    private MultiTypeAdapter mDateAdapter;
    private Items mDateItems;
    /**
     * Meal and food ids of the row whose change control was tapped last; onActivityResult matches
     * rows against this pair.
     */
    private long mCurrentMeal;
    private long mCurrentFood;
    private TextView mTvCancel;
    private TextView mTvSave;
    private TextView mTvExplain;
    /**
     * Created anew by each showDialog call; the cancel and save branches of onClick dismiss it, so
     * they rely on showDialog having run.
     */
    private AlertDialog mDialog;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_recommend);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(MealSingleItem.class, new MealSingleViewBinder());
        // The food binder's callback records which row to replace before the replacement screen
        // opens.
        mAdapter.register(RecommendFoodItem.class, new RecommendFoodViewBinder(this,
                new RecommendFoodViewBinder.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecommendFoodItem recommendFoodItem) {
                        mCurrentMeal = recommendFoodItem.mealId;
                        mCurrentFood = recommendFoodItem.foodId;
                        // Request code 74 must match the check in onActivityResult, or the chosen
                        // food is never applied.
                        Nav.act(RecommendActivity.this, ChangeFoodActivity.class, 74);

                    }
                }));

        mRecyclerView.setAdapter(mAdapter);
        mItems = new Items();
        mAdapter.setItems(mItems);

        mDateRv = mBinding.dateRv;
        // Seven columns fit the seven days that initDate creates into a single row.
        GridLayoutManager g = new GridLayoutManager(this, 7);
        mDateRv.setLayoutManager(g);
        mDateAdapter = new MultiTypeAdapter();
        mDateAdapter.register(RecommendDateItem.class, new RecommendDateViewBinder(this,
                new RecommendDateViewBinder.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecommendDateItem recommendDateItem) {
                        // Keeps at most one day checked: tapping the day that is already checked
                        // returns without a new request, and any other checked day is unchecked.
                        // Comparing by weekDay works because seven consecutive days never share a
                        // weekday.
                        for (Object o : mDateItems) {
                            if (o instanceof RecommendDateItem) {
                                if (((RecommendDateItem) o).isChecked) {
                                    if (((RecommendDateItem) o).weekDay == recommendDateItem.weekDay) {
                                        return;
                                    } else {
                                        ((RecommendDateItem) o).isChecked = false;
                                    }
                                }
                            }
                        }
                        recommendDateItem.isChecked = true;
                        mDateAdapter.notifyDataSetChanged();

                        // The loading indicator shown here is dismissed in getRecommend's
                        // onHandlerFinal, on success and on failure alike.
                        showLoading(true);
                        mWeekDay = recommendDateItem.weekDay;
                        getRecommend();
                    }
                }));

        mDateRv.setAdapter(mDateAdapter);
        // The date list must exist before onPostCreate calls initDate, which appends to it.
        mDateItems = new Items();
        mDateAdapter.setItems(mDateItems);

        mBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initDate runs first so the first request uses today's weekday rather than the default 0.
        initDate();

        getRecommend();
    }

    /**
     * Requests the recommendation for mWeekDay. A non-null result rebuilds the list, a failure
     * shows the message as a toast, and onHandlerFinal dismisses the loading indicator either way.
     */
    private void getRecommend() {
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getRecommend(mWeekDay)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<AnalysisMo>() {
                    @Override
                    public void handlerSuccess(AnalysisMo analysisMo) {
                        // A null result leaves the list that is already shown unchanged.
                        if (analysisMo != null) {
                            onUpdateUI(analysisMo);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(RecommendActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));

    }

    /**
     * Rebuilds the list from scratch: for each meal, one header row followed by its food rows,
     * then one total row. For example, meals of 1200.5 and 800.0 give a total of 2000.5, formatted
     * by splitAtDot with 千焦 appended.
     */
    private void onUpdateUI(AnalysisMo analysisMo) {
        double total = 0;
        mItems.clear();
        for (AnalysisMo.MealMo mealMo : analysisMo.mealItems) {
            total = total + mealMo.mealCalory;
            List<AnalysisMo.MealMo.FoodMo> foodMos = mealMo.foodItems;

            MealSingleItem singleItem = new MealSingleItem();
            singleItem.mealName = mealMo.mealName;
            singleItem.energy = CommonUtils.splitAtDot(String.valueOf(mealMo.mealCalory)) + "千焦";
            // The header's mealId is read from the first food, so each meal must have at least one
            // food. onActivityResult later uses this id to find the header again.
            singleItem.mealId = foodMos.get(0).mealTypeId;
            mItems.add(singleItem);

            for (AnalysisMo.MealMo.FoodMo foodMo : foodMos) {
                RecommendFoodItem foodItem = new RecommendFoodItem();
                // Every recommended row starts as one portion; addToAnalysis resets this count
                // again before grouping.
                foodItem.foodNum = 1;
                foodItem.foodName = foodMo.foodName;
                foodItem.energy = foodMo.calory;
                foodItem.foodId = foodMo.foodBankId;
                foodItem.mealId = foodMo.mealTypeId;
                foodItem.mealName = mealMo.mealName;
                mItems.add(foodItem);
            }
        }

        // Total row: mealId -1 is the marker onActivityResult searches for, so no real meal type
        // may use -1. Here the total sums the server's mealCalory values.
        MealSingleItem singleItem = new MealSingleItem();
        singleItem.energy = "总摄入：" + CommonUtils.splitAtDot(String.valueOf(total)) + "千焦";
        singleItem.mealName = "";
        singleItem.mealId = -1;
        mItems.add(singleItem);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the strip with seven RecommendDateItems: today checked, then the next six days
     * unchecked. It also sets mDate, mUploadDate and mWeekDay to today.
     */
    private void initDate() {
        SimpleDateFormat simpleDateFormatShow = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpleDateFormatUpload = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mDate = simpleDateFormatShow.format(calendar.getTime());
        mUploadDate = simpleDateFormatUpload.format(calendar.getTime());
        int weekDay = getWeekDay(calendar);
        mWeekDay = weekDay;
        RecommendDateItem item = new RecommendDateItem();
        item.weekDay = weekDay;
        item.date = String.valueOf(calendar.get(Calendar.DATE));
        item.isChecked = true;
        item.dateStr = simpleDateFormatShow.format(calendar.getTime());
        item.dateUpload = simpleDateFormatUpload.format(calendar.getTime());
        mDateItems.add(item);

        // Calendar is lenient by default, so a day of month past the end rolls into the next
        // month. For example, day 31 of January plus 1 is stored as 32 and read back as February
        // 1.
        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);

        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);

        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);

        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);

        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);

        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
        addNextDay(simpleDateFormatShow, simpleDateFormatUpload, calendar);
    }

    /**
     * Appends an unchecked item for the calendar's current day. It uses the same two formatters as
     * today's item so the display and upload strings stay consistent.
     */
    private void addNextDay(SimpleDateFormat simpleDateFormatShow, SimpleDateFormat simpleDateFormatUpload, Calendar calendar) {
        int weekDay1 = getWeekDay(calendar);
        RecommendDateItem item1 = new RecommendDateItem();
        item1.weekDay = weekDay1;
        item1.date = String.valueOf(calendar.get(Calendar.DATE));
        item1.isChecked = false;
        item1.dateStr = simpleDateFormatShow.format(calendar.getTime());
        item1.dateUpload = simpleDateFormatUpload.format(calendar.getTime());
        mDateItems.add(item1);
    }

    private int getWeekDay(Calendar calendar) {
        //获取时间，int型，代表 星期(Calendar提供的API)
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is Sunday-based; map to 1 = Monday ... 7 = Sunday
        weekDay = weekDay - 1;
        // Example: Sunday is 1 in Calendar, 1 − 1 = 0, so it becomes 7; Monday is 2, which gives
        // 1.
        if (weekDay == 0) {
            weekDay = 7;
        }
        return weekDay;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 74 with RESULT_OK and non-null data is handled. A cancelled pick leaves the
        // list as it was.
        if (requestCode == 74 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picked food arrives as a serializable extra under the key "food".
                FoodMo food = (FoodMo) data.getSerializableExtra("food");

                // Replaces the first row whose meal and food ids both match the stored pair. If
                // the same food appears twice in one meal, only the first occurrence changes.
                for (Object o : mAdapter.getItems()) {
                    if (o instanceof RecommendFoodItem) {
                        if (((RecommendFoodItem) o).mealId == mCurrentMeal &&
                                ((RecommendFoodItem) o).foodId == mCurrentFood) {
                            ((RecommendFoodItem) o).foodId = food.foodid;
                            ((RecommendFoodItem) o).foodName = food.name;
                            ((RecommendFoodItem) o).energy = food.calory;
                            break;
                        }
                    }
                }

                // Finds the header of the changed meal and sets its energy to the sum of that
                // meal's food rows. The total row is skipped here because its mealId is -1.
                for (Object o : mAdapter.getItems()) {
                    if (o instanceof MealSingleItem) {
                        if (((MealSingleItem) o).mealId != mCurrentMeal) {
                            continue;
                        }

                        double energy = 0;
                        for (Object o1 : mAdapter.getItems()) {
                            if (o1 instanceof RecommendFoodItem) {
                                if (((RecommendFoodItem) o1).mealId == mCurrentMeal) {
                                    energy = energy + ((RecommendFoodItem) o1).energy;
                                }
                            }
                        }

                        ((MealSingleItem) o).energy =
                                CommonUtils.splitAtDot(String.valueOf(energy)) + "千焦";
                        break;
                    }
                }

                // After any change the grand total is recomputed from the food rows' energies, not
                // from the server's meal totals used in onUpdateUI.
                double total = 0;
                for (Object o : mAdapter.getItems()) {
                    if (o instanceof RecommendFoodItem) {
                        total = total + ((RecommendFoodItem) o).energy;
                    }
                }

                for (Object o : mAdapter.getItems()) {
                    if (o instanceof MealSingleItem) {
                        if (((MealSingleItem) o).mealId == -1) {
                            ((MealSingleItem) o).energy = "总摄入：" +
                                    CommonUtils.splitAtDot(String.valueOf(total)) + "千焦";
                            break;
                        }
                    }
                }

                // One full refresh is enough, because the food row, its header and the total row
                // were all modified in place.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the checked day's strings into mDate and mUploadDate, so both the dialog text and the
     * later upload refer to the selected day rather than today.
     */
    private void showDialog() {
        // The double cast relies on the date adapter holding only RecommendDateItem objects.
        for (RecommendDateItem item : (List<RecommendDateItem>) (List) mDateAdapter.getItems()) {
            if (item.isChecked) {
                mDate = item.dateStr;
                mUploadDate = item.dateUpload;
                break;
            }
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_add_to_analysis, null);
        mTvExplain = dialogView.findViewById(R.id.tv_explain);
        mTvCancel = dialogView.findViewById(R.id.tv_cancel);
        mTvSave = dialogView.findViewById(R.id.tv_save);

        mTvExplain.setText("是否保存“" + mDate + "饮食计划” 不保存将无法查看");
        // The dialog's cancel and save views report to this activity's onClick.
        mTvCancel.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mDialog = dialogBuilder.create();
        mDialog.show();
        // The dialog window is sized to 298 × 214 dp, and its content is replaced by the inflated
        // layout.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = CommonUtils.dpToPx(298);
        params.height = CommonUtils.dpToPx(214);
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().setContentView(dialogView);
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds one JSON object per distinct food in each of the meals named 早餐, 中餐 and 晚餐, then
     * posts them all in one request. Food rows whose mealName is none of these three are not sent.
     */
    private void addToAnalysis() {
        showLoading(true);
        // each listed food counts once; duplicates are summed up below
        for (Object o : mAdapter.getItems()) {
            if (o instanceof RecommendFoodItem) {
                ((RecommendFoodItem) o).foodNum = 1;
            }
        }

        // Keyed by foodId: the first row with an id is stored, and each later row with that id
        // adds one to the stored row's foodNum. For example, two breakfast rows with foodId 12
        // give one entry with foodNum 2. The stored row is the same object as the list row, so its
        // count changes in place.
        Map<Long, RecommendFoodItem> breakfastFoods = new TreeMap<>();
        for (Object o : mAdapter.getItems()) {
            if (o instanceof RecommendFoodItem) {
                if ("早餐".equals(((RecommendFoodItem) o).mealName)) {
                    if (breakfastFoods.size() > 0) {
                        if (breakfastFoods.containsKey(((RecommendFoodItem) o).foodId)) {
                            (breakfastFoods.get(((RecommendFoodItem) o).foodId)).foodNum =
                                    breakfastFoods.get(((RecommendFoodItem) o).foodId).foodNum + 1;
                        } else {
                            breakfastFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                        }
                    } else {
                        breakfastFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                    }
                }
            }
        }

        // Same grouping for 中餐 rows.
        Map<Long, RecommendFoodItem> lunchFoods = new TreeMap<>();
        for (Object o : mAdapter.getItems()) {
            if (o instanceof RecommendFoodItem) {
                if ("中餐".equals(((RecommendFoodItem) o).mealName)) {
                    if (lunchFoods.size() > 0) {
                        if (lunchFoods.containsKey(((RecommendFoodItem) o).foodId)) {
                            (lunchFoods.get(((RecommendFoodItem) o).foodId)).foodNum =
                                    lunchFoods.get(((RecommendFoodItem) o).foodId).foodNum + 1;
                        } else {
                            lunchFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                        }
                    } else {
                        lunchFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                    }
                }
            }
        }

        // Same grouping for 晚餐 rows.
        Map<Long, RecommendFoodItem> dinnerFoods = new TreeMap<>();
        for (Object o : mAdapter.getItems()) {
            if (o instanceof RecommendFoodItem) {
                if ("晚餐".equals(((RecommendFoodItem) o).mealName)) {
                    if (dinnerFoods.size() > 0) {
                        if (dinnerFoods.containsKey(((RecommendFoodItem) o).foodId)) {
                            (dinnerFoods.get(((RecommendFoodItem) o).foodId)).foodNum =
                                    dinnerFoods.get(((RecommendFoodItem) o).foodId).foodNum + 1;
                        } else {
                            dinnerFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                        }
                    } else {
                        dinnerFoods.put(((RecommendFoodItem) o).foodId, ((RecommendFoodItem) o));
                    }
                }
            }
        }

        // Objects are added breakfast first, then lunch, then dinner, each in ascending foodId
        // order because the maps are TreeMaps.
        JSONArray jsonArray = new JSONArray();
        Set<Map.Entry<Long, RecommendFoodItem>> breakfastEntries = breakfastFoods.entrySet();
        for (Map.Entry<Long, RecommendFoodItem> recommendFoodItemEntry : breakfastEntries) {
            RecommendFoodItem foodItem = recommendFoodItemEntry.getValue();
            JSONObject object = new JSONObject();
            try {
                object.put("foodBankId", foodItem.foodId);
                object.put("name", foodItem.foodName);
                object.put("calory", foodItem.energy);
                object.put("mealTypeId", foodItem.mealId);
                object.put("mealTypeName", foodItem.mealName);
                object.put("quantity", foodItem.foodNum);
                // Example: energy 150.0 with quantity 2 gives totalCalory 300.0.
                double v = foodItem.energy * foodItem.foodNum;
                object.put("totalCalory", v);

                // mUploadDate was set by showDialog to the checked day.
                object.put("analysisDateStr", mUploadDate);
                object.put("userId", UserInfo.getUserId());
                object.put("createUser", UserInfo.getUserId());
                object.put("updateUser", UserInfo.getUserId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Set<Map.Entry<Long, RecommendFoodItem>> lunchEntries = lunchFoods.entrySet();
        for (Map.Entry<Long, RecommendFoodItem> recommendFoodItemEntry : lunchEntries) {
            RecommendFoodItem foodItem = recommendFoodItemEntry.getValue();
            JSONObject object = new JSONObject();
            try {
                object.put("foodBankId", foodItem.foodId);
                object.put("name", foodItem.foodName);
                object.put("calory", foodItem.energy);
                object.put("mealTypeId", foodItem.mealId);
                object.put("mealTypeName", foodItem.mealName);
                object.put("quantity", foodItem.foodNum);
                double v = foodItem.energy * foodItem.foodNum;
                object.put("totalCalory", v);

                object.put("analysisDateStr", mUploadDate);
                object.put("userId", UserInfo.getUserId());
                object.put("createUser", UserInfo.getUserId());
                object.put("updateUser", UserInfo.getUserId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Set<Map.Entry<Long, RecommendFoodItem>> dinnerEntries = dinnerFoods.entrySet();
        for (Map.Entry<Long, RecommendFoodItem> recommendFoodItemEntry : dinnerEntries) {
            RecommendFoodItem foodItem = recommendFoodItemEntry.getValue();
            JSONObject object = new JSONObject();
            try {
                object.put("foodBankId", foodItem.foodId);
                object.put("name", foodItem.foodName);
                object.put("calory", foodItem.energy);
                object.put("mealTypeId", foodItem.mealId);
                object.put("mealTypeName", foodItem.mealName);
                object.put("quantity", foodItem.foodNum);
                double v = foodItem.energy * foodItem.foodNum;
                object.put("totalCalory", v);

                object.put("analysisDateStr", mUploadDate);
                object.put("userId", UserInfo.getUserId());
                object.put("createUser", UserInfo.getUserId());
                object.put("updateUser", UserInfo.getUserId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The whole array is sent as one JSON string. The loading indicator shown at the start is
        // dismissed in onHandlerFinal.
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .addAnalysis(jsonArray.toString())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        Toasts.show(RecommendActivity.this, "添加成功");
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(RecommendActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // tv_add comes from the page itself; tv_cancel and tv_save exist only inside the dialog,
        // so mDialog is set whenever they fire. Saving dismisses the dialog before posting.
        switch (v.getId()) {
            case R.id.tv_add:
                showDialog();
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_save:
                mDialog.dismiss();
                addToAnalysis();
                break;
        }
    }
}
