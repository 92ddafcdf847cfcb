/*
 * Binds a new phone number to the signed-in user in two steps. Tapping the countdown view checks
 * the typed number and asks the server to send a verification code to it. Tapping the change
 * button checks the number and code and submits them. The countdown view is also the send button:
 * it is disabled while a request or countdown runs, and re-enabled by onFinish or by a failed
 * request. Each request RSA-encrypts the phone number and sends the user name from UserInfo, and a
 * successful change opens BindSuccessActivity and closes this screen.
 */
package com.example.innovation_sj.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcBindPhoneBinding;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.RSAEncrypt;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.CountDownTextView;

public class BindPhoneActivity extends BaseYQActivity implements CountDownTextView.CountDownCallback,
        View.OnClickListener {
    /**
     * Acts as both the send-code button and the countdown display; this activity receives its tick
     * and finish callbacks.
     */
    private CountDownTextView mSendVerifyCode;
    /**
     * 首次 手机号
     */
    private String mFirstPhone;
    private AcBindPhoneBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(BindPhoneActivity.this, R.layout.ac_bind_phone);
        mSendVerifyCode = mBinding.tvCountdown;
        // Registers this activity for onTick and onFinish so the label follows the countdown
        // started in getCode.
        mSendVerifyCode.setCallback(this);
        mSendVerifyCode.setOnClickListener(this);
        mBinding.tvChangePhone.setOnClickListener(this);
    }

    @Override
    public void onTick(CountDownTextView view, long millisUntilFinished) {
        // Formats the value passed on each tick into the resend text, so the label shows the
        // remaining count.
        view.setText(getString(R.string.login_resend_verify_code, millisUntilFinished));
    }

    @Override
    public void onFinish(CountDownTextView view) {
        // Re-enables the button that getCode disabled, so the user can request another code once
        // the countdown ends.
        view.setEnabled(true);
        view.setText(R.string.login_send_verify_code);
    }

    /**
     * 获取手机验证码
     *
     * @param phone 手机号
     */
    private void getCode(final String phone) {
        //隐藏软键盘
        hideSoftInput();
        //判空
        if (TextUtils.isEmpty(phone)) {
            // Empty input stops here with a toast; the button has not been disabled yet, so the
            // user can correct the number and tap again.
            Toasts.show(this, R.string.please_input_phone);
            return;
        }
        //判断手机号合法性
        if (!CommonUtils.isPhone(phone)) {
            Toasts.show(this, R.string.please_input_right_phone);
            return;
        }
        //置为不可点击
        mSendVerifyCode.setEnabled(false);
        try {
            // By this point the number is valid and the button is disabled, so repeated taps
            // cannot start a second request. The number is RSA-encrypted and sent with the current
            // user name.
            addDisposable(RetrofitManager.getInstance()
                    .create(IUserService.class)
                    .getChangePhoneCode(UserInfo.getUserInfo().getUserName(),
                            RSAEncrypt.encrypt(phone))
                    .compose(RxSchedulers.<String>io_main(this))
                    .subscribeWith(new BaseSubscriber<String>() {
                        // On success the countdown starts with 60 while the button stays disabled,
                        // so the button comes back only through onFinish.
                        @Override
                        public void handlerSuccess(String msg) {
                            //记录发送验证码的手机号
                            mFirstPhone = phone;
                            //倒计时
                            mSendVerifyCode.start(60);
                            Toasts.show(BindPhoneActivity.this, msg);
                        }

                        // On failure no countdown starts, so the button is re-enabled here
                        // directly.
                        @Override
                        public void handlerFail(String message) {
                            //置为可点击
                            mSendVerifyCode.setEnabled(true);
                            Toasts.show(BindPhoneActivity.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                        }
                    }));
        } catch (Exception e) {
            // Exceptions thrown while the request is built, including from RSAEncrypt.encrypt, are
            // only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The countdown view sends a code for the typed number. The change button submits the
        // trimmed number and code, but only after canChange passes.
        switch (v.getId()) {
            case R.id.tv_countdown:
                getCode(mBinding.etPhone.getText().toString().trim());
                break;
            case R.id.tv_changePhone:
                String phone = mBinding.etPhone.getText().toString().trim();
                String verifyCode = mBinding.etCode.getText().toString().trim();
                boolean canChange = canChange(phone, verifyCode);
                if (canChange) {
                    changePhone(phone, verifyCode);
                }

                break;
        }
    }

    /**
     * 提交的时候, 在检测一遍手机号和验证码
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     * @return true 可提交
     */
    private boolean canChange(String phone, String verifyCode) {
        // Checks run in order and only the first failure is toasted. For example, a valid phone
        // with an empty code shows please_input_code and returns false. The code is only checked
        // for being non-empty, not for its format.
        boolean canChange = false;
        //判空
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(this, R.string.please_input_phone);
        }
        //判断手机号合法性
        else if (!CommonUtils.isPhone(phone)) {
            Toasts.show(this, R.string.please_input_right_phone);
        }
        //判空
        else if (TextUtils.isEmpty(verifyCode)) {
            Toasts.show(this, R.string.please_input_code);
        } else {
            canChange = true;
        }
        return canChange;
    }

    /**
     * 修改手机号请求
     *
     * @param phone      手机号码
     * @param verifyCode 验证码
     */
    private void changePhone(String phone, String verifyCode) {
        try {
            // Encrypts the phone as the send flow does, and adds the user id and the verification
            // code as typed.
            addDisposable(RetrofitManager.getInstance()
                    .create(IUserService.class)
                    .changePhone(UserInfo.getUserInfo().getUserName(),
                            RSAEncrypt.encrypt(phone), UserInfo.getUserId(), verifyCode)
                    .compose(RxSchedulers.<String>io_main(this))
                    .subscribeWith(new BaseSubscriber<String>() {
                        // Success opens BindSuccessActivity and finishes this screen, so Back does
                        // not return to the bind form.
                        @Override
                        public void handlerSuccess(String msg) {
                            Nav.act(BindPhoneActivity.this, BindSuccessActivity.class);
                            finish();
                        }

                        // Failure keeps the form and its inputs, so the user can correct them and
                        // resubmit.
                        @Override
                        public void handlerFail(String message) {
                            Toasts.show(BindPhoneActivity.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its callbacks stop after the activity is destroyed.
        if (mSendVerifyCode != null) {
            mSendVerifyCode.cancel();
        }
    }
}
