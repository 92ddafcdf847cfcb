/*
 * Builds a screen with a four-column grid of food categories and a health report panel. After init
 * wires the data binding, grid and click listeners, onPostCreate shows a loading indicator and
 * fetches the category list. It fetches the report only for a logged-in user, and both requests go
 * through IHealthFoodStockService and are registered with addDisposable. The category response
 * sizes the grid and fills the adapter, while the report response fills the target label, the BMI
 * background and the heat range before being bound. Clicks open category lists, search, login or
 * report screens, and onActivityResult reloads the report when a launched screen returns RESULT_OK
 * under code 1 or 75.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IHealthFoodStockService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcHealthFoodStockBinding;
import com.example.innovation_sj.model.HealthFoodStockMo;
import com.example.innovation_sj.model.HealthFoodTypeMo;
import com.example.innovation_sj.model.HealthReportMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.ui.tab.PerfectInformationActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.vm.HealthFoodStockViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.List;

public class HealthFoodStockActivity extends BaseYQActivity implements OnClickPresenter<HealthFoodStockViewModel>, View.OnClickListener {
    /**
     * Bound to the layout in init and starts false; the report callback binds fresh true
     * observables instead of setting this field.
     */
    private ObservableBoolean mHasReport = new ObservableBoolean(false);
    /**
     * Same pattern as mHasReport, for the layout's hasAnalysis variable.
     */
    private ObservableBoolean mHasAnalysis = new ObservableBoolean(false);
    /**
     * Holds one HealthFoodStockViewModel per category row; it is emptied when the category request
     * fails.
     */
    private BaseWrapperRecyclerAdapter<HealthFoodStockViewModel> mAdapter;

    private WrapperRecyclerView mHealthRecycleView;
    private AcHealthFoodStockBinding mBinding;

    @Override
    public void init(Bundle savedInstanceState) {
        // DataBindingUtil.setContentView both inflates the layout and returns the binding, so
        // every later use of mBinding depends on init having run first.
        mBinding =
                DataBindingUtil.setContentView(this, R.layout.ac_health_food_stock);
        mBinding.setHasReport(mHasReport);
        mBinding.setHasAnalysis(mHasAnalysis);

        mHealthRecycleView = mBinding.recyclerView;
        // The 4 here must match columnCount in getHealthFoodStockType, which uses it to work out
        // how tall the grid must be.
        mHealthRecycleView.setLayoutManager(LayoutManagers.grid(4).create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<HealthFoodStockViewModel>() {};
        mHealthRecycleView.setAdapter(mAdapter);
        // Refresh and load-more are turned off because the category list is fetched once in
        // onPostCreate and never paged.
        mHealthRecycleView.disableRefresh();
        mHealthRecycleView.disableLoadMore();
        // Item taps come back through onClick(View, HealthFoodStockViewModel).
        mAdapter.setOnClickPresenter(this);
        // All header views share the single onClick(View) switch, keyed on view id.
        mBinding.ivSearch.setOnClickListener(this);
        //营养分析
        mBinding.addAnalysis.setOnClickListener(this);
        mBinding.addReport.setOnClickListener(this);
        mBinding.llDataReportv.setOnClickListener(this);
        mBinding.tvNutritionalAnalysis.setOnClickListener(this);
        mBinding.addDietaryProgram.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading indicator is dismissed only in the category request's onHandlerFinal, not by
        // the report request.
        showLoading(true);
        getHealthFoodStockType();
        // Without a login no report request is made, so the layout keeps hasReport and hasAnalysis
        // false.
        if (UserInfo.isLogin())
            getHealthReport();
    }

    /**
     * Fetches the current user's report and, for a non-null result, turns its codes into display
     * values before binding it; a failure leaves the panel as it was.
     */
    private void getHealthReport() {
        addDisposable(RetrofitManager.getInstance().create(IHealthFoodStockService.class).
                getHealthReport(UserInfo.getUserId())
                .compose(RxSchedulers.<HealthReportMo>io_main(this))
                .subscribeWith(new BaseSubscriber<HealthReportMo>() {

                    @Override
                    public void handlerFail(String s) {

                    }

                    @Override
                    public void handlerSuccess(HealthReportMo healthReportMo) {
                        if (healthReportMo != null) {
                            // The layout switches to its report state here, while the member
                            // fields mHasReport and mHasAnalysis keep their values.
                            mBinding.setHasReport(new ObservableBoolean(true));
                            mBinding.setHasAnalysis(new ObservableBoolean(true));

                            // Target codes 1 to 3 get fixed labels; any other code, such as 0,
                            // gets an empty targetStr.
                            switch (healthReportMo.target) {
                                case 1:
                                    healthReportMo.targetStr = "减肥/减脂";
                                    break;
                                case 2:
                                    healthReportMo.targetStr = "保持/塑形";
                                    break;
                                case 3:
                                    healthReportMo.targetStr = "增肌/增脂";
                                    break;
                                default:
                                    healthReportMo.targetStr = "";

                            }
                            // Codes 1 to 5 change only the BMI background; constitutionStr is
                            // written only in the default branch, as an empty string.
                            switch (healthReportMo.constitution) {//健康状态 1-瘦小 2-偏轻  3-健康 4-偏重 5-超重
                                case 1:
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health1);
                                    break;
                                case 2:
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health2);
                                    break;
                                case 3:
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.bmi_green_bg);
                                    break;
                                case 4:
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health3);
                                    break;
                                case 5:
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health4);
                                    break;
                                default:
                                    healthReportMo.constitutionStr = "";
                                    break;

                            }
                            // For example, "1200-1800" gives min "1200" and max "1800". A part
                            // that heatRange lacks stays unset.
                            if (healthReportMo.heatRange != null) {
                                // String.split drops trailing empty parts, so "1200-" yields only
                                // a min, while "-1800" yields an empty min and max "1800".
                                String[] heatParts = healthReportMo.heatRange.split("-");
                                if (heatParts.length > 0)
                                    healthReportMo.minHeatRange = heatParts[0];
                                if (heatParts.length > 1)
                                    healthReportMo.maxHeatRange = heatParts[1];
                            }
                            // Bound only after every derived field is set, so the layout reads the
                            // finished model.
                            mBinding.setHealthReportMo(healthReportMo);
                        }
                    }

                }));
    }

    /**
     * Loads the food categories; the response decides whether the grid, its foodClassify header
     * and divider are shown, and how tall the grid is.
     */
    private void getHealthFoodStockType() {
        addDisposable(RetrofitManager.getInstance().create(IHealthFoodStockService.class).
                getTypeList()
                .compose(RxSchedulers.<HealthFoodStockMo>io_main(this))
                .subscribeWith(new BaseSubscriber<HealthFoodStockMo>() {

                    @Override
                    public void handlerFail(String s) {
                        // On failure the adapter is emptied, but the visibility of the grid and
                        // header is left as it was.
                        mAdapter.clear();
                    }

                    @Override
                    public void handlerSuccess(HealthFoodStockMo healthFoodStockMo) {
                        if (healthFoodStockMo != null) {
                            List<HealthFoodTypeMo> rows = healthFoodStockMo.rows;
                            // A null response and a null or empty rows list take the same path,
                            // setting the grid, foodClassify and foodClassifyLine to GONE.
                            if (rows != null && rows.size() > 0) {
                                mHealthRecycleView.setVisibility(View.VISIBLE);
                                mBinding.foodClassify.setVisibility(View.VISIBLE);
                                mBinding.foodClassifyLine.setVisibility(View.VISIBLE);
                                int columnCount = 4;
                                // Ceiling division: 10 rows give 10 / 4 = 2 with remainder 2, so 3
                                // grid rows, while 8 rows give exactly 2.
                                int rowCount = rows.size() % columnCount == 0 ? rows.size() / columnCount : (rows.size() / columnCount) + 1;
                                // The cast requires the RecyclerView's parent to be a
                                // LinearLayout; any other parent would throw a ClassCastException.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHealthRecycleView.getLayoutParams();
                                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                // Each grid row gets 82 units passed through CommonUtils.dpToPx,
                                // so 3 rows request 246.
                                layoutParams.height = CommonUtils.dpToPx(rowCount * 82);
                                mHealthRecycleView.setLayoutParams(layoutParams);
                                // Rows are appended in response order, and the adapter is not
                                // cleared first.
                                for (HealthFoodTypeMo healthFoodTypeMo : rows) {
                                    HealthFoodStockViewModel healthFoodStockViewModel = new
                                            HealthFoodStockViewModel(healthFoodTypeMo);
                                    mAdapter.add(healthFoodStockViewModel);
                                }
                            } else {
                                mHealthRecycleView.setVisibility(View.GONE);
                                mBinding.foodClassify.setVisibility(View.GONE);
                                mBinding.foodClassifyLine.setVisibility(View.GONE);
                            }
                        } else {
                            mHealthRecycleView.setVisibility(View.GONE);
                            mBinding.foodClassify.setVisibility(View.GONE);
                            mBinding.foodClassifyLine.setVisibility(View.GONE);
                        }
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
    public void onClick(View v, HealthFoodStockViewModel healthFoodStockViewModel) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("id", healthFoodStockViewModel.typeId);
        mBundle.putString("name", healthFoodStockViewModel.typeName);
        Nav.act(this, FoodListActivity.class, mBundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search://搜索
                Nav.act(this, FoodSearchActivity.class);
                break;
            case R.id.add_report://添加报告
                // Adding a report and starting an analysis need a login; without one,
                // LoginActivity opens with finishSelf set and the number 75, which
                // onActivityResult checks before reloading the report.
                if (UserInfo.isLogin()) {
                    // The 1 matches the code that onActivityResult checks before reloading the
                    // report.
                    Nav.act(this, PerfectInformationActivity.class, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("finishSelf", true);
                    Nav.act(this, LoginActivity.class, bundle, 75);
                }
                break;
            case R.id.add_analysis://开始分析
                if (UserInfo.isLogin()) {
                    Nav.act(this, NutritionAnalysisActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("finishSelf", true);
                    Nav.act(this, LoginActivity.class, bundle, 75);
                }
                break;
            // Viewing the report and the diet analysis skip the login check that the add buttons
            // use.
            case R.id.ll_data_reportv://查看报告
                // HealthReportDetailActivity finishes with RESULT_OK after a re-test, which
                // arrives back here under code 1 and triggers a reload.
                Nav.act(this, HealthReportDetailActivity.class, 1);
                break;
            case R.id.tv_nutritional_analysis://查看饮食分析
                Nav.act(this, NutritionAnalysisActivity.class);
                break;
            case R.id.add_dietary_program://饮食方案
                Nav.act(this, RecommendActivity.class);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches act the same: code 1 comes from PerfectInformationActivity or
        // HealthReportDetailActivity and code 75 from LoginActivity, while any other code or a
        // cancelled result does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getHealthReport();
        } else if (requestCode == 75 && resultCode == RESULT_OK) {
            getHealthReport();
        }
    }
}
