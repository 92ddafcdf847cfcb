/*
 * Shows the current user's health report in full. onPostCreate requests the report through
 * IHealthFoodStockService without a login check. The success callback derives the target label,
 * the split heat range, and the constitution label, marker and BMI background, then binds the
 * model. The reset view opens PerfectInformationActivity, and when that returns RESULT_OK under
 * code 1, this screen passes RESULT_OK to its own caller and finishes, which makes
 * HealthFoodStockActivity reload its report.
 */
package com.example.innovation_sj.ui.health;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IHealthFoodStockService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcHealthReportDetailBinding;
import com.example.innovation_sj.model.HealthReportMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.tab.PerfectInformationActivity;
import com.example.innovation_sj.util.Nav;

public class HealthReportDetailActivity extends BaseYQActivity implements View.OnClickListener {

    /**
     * Created in init, which must run before onPostCreate starts the report request that writes
     * into it.
     */
    private AcHealthReportDetailBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.setContentView(this, R.layout.ac_health_report_detail);


        // Only the reset and diet-plan views get click handling, and both go through
        // onClick(View).
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvDietPlan.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getHealthReport();
    }

    /**
     * A failure is ignored, so the screen stays unbound; no loading indicator is shown or
     * dismissed around this request.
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
                            // Same mapping as the food-stock screen: codes 1 to 3 get fixed labels
                            // and any other code gets an empty one.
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
                            // Same split as the food-stock screen: "1200-1800" gives "1200" and
                            // "1800"; a part that heatRange lacks stays unset.
                            if (healthReportMo.heatRange != null) {
                                // String.split drops trailing empty parts, so "1200-" sets only
                                // the min, and "-1800" sets an empty min with max "1800".
                                String[] heatParts = healthReportMo.heatRange.split("-");
                                if (heatParts.length > 0)
                                    healthReportMo.minHeatRange = heatParts[0];
                                if (heatParts.length > 1)
                                    healthReportMo.maxHeatRange = heatParts[1];
                            }
                            // Each code from 1 to 5 sets its label, makes its matching ivHealth
                            // marker visible and picks a BMI background, so code 3 shows ivHealth3
                            // with bmi_green_bg; other codes only clear the label.
                            switch (healthReportMo.constitution) {//健康状态 1-瘦小 2-偏轻  3-健康 4-偏重 5-超重
                                case 1:
                                    healthReportMo.constitutionStr = "瘦小";
                                    mBinding.ivHealth1.setVisibility(View.VISIBLE);
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health1);
                                    break;
                                case 2:
                                    healthReportMo.constitutionStr = "偏轻";
                                    mBinding.ivHealth2.setVisibility(View.VISIBLE);
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health2);
                                    break;
                                case 3:
                                    healthReportMo.constitutionStr = "健康";
                                    mBinding.ivHealth3.setVisibility(View.VISIBLE);
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.bmi_green_bg);
                                    break;
                                case 4:
                                    healthReportMo.constitutionStr = "偏重";
                                    mBinding.ivHealth4.setVisibility(View.VISIBLE);
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health3);
                                    break;
                                case 5:
                                    healthReportMo.constitutionStr = "超重";
                                    mBinding.ivHealth5.setVisibility(View.VISIBLE);
                                    mBinding.tvBmi.setBackgroundResource(R.drawable.health4);
                                    break;
                                default:
                                    healthReportMo.constitutionStr = "";
                            }
                            // Bound last so the layout reads the derived targetStr, heat bounds
                            // and constitutionStr.
                            mBinding.setHealthReportMo(healthReportMo);
                        }
                    }

                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset://重测

                // Code 1 is checked in onActivityResult, which closes this screen after a re-test.
                Nav.act(this, PerfectInformationActivity.class, 1);
                break;
            case R.id.tv_diet_plan://饮食方案
                Nav.act(this, RecommendActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing RESULT_OK on before finishing lets HealthFoodStockActivity, which opened this
        // screen with code 1, reload the new report; a cancelled re-test keeps this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
