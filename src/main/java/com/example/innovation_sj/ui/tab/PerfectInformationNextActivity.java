/*
 * Second step of a health profile: sex and birth date arrive as extras from the previous screen,
 * and this screen adds height, weight and a target. Height and weight are picked on two wheels
 * filled with labelled strings. A radio group sets the numeric target. Save reads both wheels,
 * strips the unit and posts everything, with the current user id, to the health report service. On
 * success it opens the report detail screen and finishes with RESULT_OK.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IHealthFoodStockService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcPerfectInformationNextBinding;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.health.HealthReportDetailActivity;
import com.example.innovation_sj.util.Toasts;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PerfectInformationNextActivity extends BaseYQActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private AcPerfectInformationNextBinding mBinding;
    private String mSex = "";
    private String mBirthday = "";
    private List<String> heightList = new ArrayList<>();
    private List<String> weightList = new ArrayList<>();
    /**
     * Starts at 2, the value the rb_keep button sets, so saving without touching the radio group
     * sends that target.
     */
    private int mTarget = 2;
    private String hegiht = "";
    private String weight = "";

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_perfect_information_next);
        mSex = getExtraValue(String.class, "sex");
        mBirthday = getExtraValue(String.class, "date");

        // 246 entries from "55 cm" to "300 cm"; index i holds 55 + i.
        for (int i = 55; i < 301; i++) {
            heightList.add(i + " cm");
        }
        // 291 entries from "10 kg" to "300 kg"; index i holds 10 + i.
        for (int i = 10; i < 301; i++) {
            weightList.add(i + " kg");
        }

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 15;
        style.textSize = 13;
        style.textColor = Color.parseColor("#A8A8A8");
        style.selectedTextColor = Color.parseColor("#333333");
        style.holoBorderColor = Color.parseColor("#E8E8E8");

        mBinding.hegihtWheelview.setStyle(style);
        mBinding.weightWheelview.setStyle(style);

        mBinding.hegihtWheelview.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mBinding.hegihtWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mBinding.hegihtWheelview.setWheelData(heightList);  // 数据集合
        // Index 115 preselects 55 + 115 = "170 cm".
        mBinding.hegihtWheelview.setSelection(115);

        mBinding.weightWheelview.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mBinding.weightWheelview.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mBinding.weightWheelview.setWheelData(weightList);  // 数据集合
        // Index 50 preselects 10 + 50 = "60 kg".
        mBinding.weightWheelview.setSelection(50);

        mBinding.rgTarget.setOnCheckedChangeListener(this);

        mBinding.tvSave.setOnClickListener(this);

    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button id to the numeric target: rb_reduce gives 1, rb_keep gives 2 and
        // rb_muscle gives 3. Any other id leaves the current value.
        switch (checkedId) {
            case R.id.rb_keep:
                mTarget = 2;
                break;
            case R.id.rb_reduce:
                mTarget = 1;
                break;
            case R.id.rb_muscle:
                mTarget = 3;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // The wheel items are the label strings built in init, so the casts hold; the
                // values are read only at save time, not as the wheels move.
                hegiht = (String) mBinding.hegihtWheelview.getSelectionItem();
                weight = (String) mBinding.weightWheelview.getSelectionItem();
                createHealthReport();
                break;
        }
    }

    private void createHealthReport() {

        addDisposable(RetrofitManager
                .getInstance()
                .create(IHealthFoodStockService.class)
                .addHealthReport(hegiht.split(" ")[0], weight.split(" ")[0], mTarget, UserInfo.getUserId(), mSex, mBirthday)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {

                        // The result is set before starting the detail screen and finishing, so
                        // the screen that opened this one gets RESULT_OK.
                        setResult(RESULT_OK);
                        //直接进入健康检测报告页面
                        startActivity(new Intent(PerfectInformationNextActivity.this, HealthReportDetailActivity.class));
                        finish();

                    }

                    @Override
                    public void handlerFail(String message) {
                        // On failure the screen stays open with its selections kept, so save can
                        // be tapped again.
                        Toasts.show(PerfectInformationNextActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }
}
