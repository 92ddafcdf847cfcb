/*
 * Confirmation screen shown after a phone bind that closes itself. A countdown started with 5
 * writes its remaining value into the label on each tick and calls finish when it ends, and
 * tapping jump_auto finishes early.
 */
package com.example.innovation_sj.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcBindSuccessBinding;
import com.example.innovation_sj.view.CountDownTextView;

public class BindSuccessActivity extends BaseYQActivity implements View.OnClickListener,
        CountDownTextView.CountDownCallback {
    private CountDownTextView mSendVerifyCode;
    private AcBindSuccessBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(BindSuccessActivity.this, R.layout.ac_bind_success);
        mSendVerifyCode = mBinding.tvCountdown;
        mBinding.jumpAuto.setOnClickListener(this);
        //设置回调
        mSendVerifyCode.setCallback(this);
        //倒计时
        mSendVerifyCode.start(5);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown if jump_auto closed the screen before it ended, so no further ticks
        // or onFinish reach this activity.
        if (mSendVerifyCode != null) {
            mSendVerifyCode.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.jump_auto:
                finish();
                break;
        }
    }

    @Override
    public void onTick(CountDownTextView view, long seconds) {
        // Puts the value passed on each tick into the jump_auto_second text.
        view.setText(getString(R.string.jump_auto_second, seconds));
    }

    @Override
    public void onFinish(CountDownTextView view) {
        finish();
    }
}
