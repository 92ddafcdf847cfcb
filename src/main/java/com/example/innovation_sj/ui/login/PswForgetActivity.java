/*
 * Runs a two-stage password recovery screen, and the stage is held in mIsForget, which is also
 * handed to the layout binding. In the first stage the user requests an SMS code for a phone
 * number, then submits the phone and code for server verification. A successful verification
 * records the phone in mFirstPhone, flips mIsForget to false and relabels the title and main
 * button. In the second stage the same button validates the new password pair and sends it with
 * mFirstPhone, finishing with RESULT_OK on success. A CountDownTextView throttles code requests
 * and reports back through onTick and onFinish.
 */
package com.example.innovation_sj.ui.login;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcPswForgetBinding;
import com.example.innovation_sj.util.CommonTextWatcher;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.RSAEncrypt;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.CountDownTextView;

/**
 * @Description 忘记密码页
 */
public class PswForgetActivity extends BaseYQActivity implements View.OnClickListener,
        CountDownTextView.CountDownCallback {
    private AcPswForgetBinding mBinding;
    private CountDownTextView mSendVerifyCode;
    private String mFirstPhone;
    /**
     * True while the user is still proving ownership of the phone; only nextToReset changes it,
     * setting it to false, and the tv_reset click branches on it.
     */
    private ObservableBoolean mIsForget = new ObservableBoolean(true);
    /**
     * Visibility state of each password field, where true means masked; each eye icon flips its
     * flag and swaps the transformation method to match.
     */
    private boolean hidePsw = true;
    private boolean hidePswSure = true;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_psw_forget);
        mBinding.setIsForget(mIsForget);
        mSendVerifyCode = mBinding.tvCountdown;
        // Starts unselected so the code button does nothing until the phone watcher sees a valid
        // number; onClick tests isSelected here, not isEnabled.
        mSendVerifyCode.setSelected(false);
        mSendVerifyCode.setCallback(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvCountdown.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.ivEyePsw.setOnClickListener(this);
        mBinding.ivEyePswSure.setOnClickListener(this);
        mBinding.etPhone.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves the selected state as it was, but getCode checks for an empty
                // phone again, so such a tap ends in a toast and sends no request.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (CommonUtils.isPhone(editable.toString())) {
                        mSendVerifyCode.setSelected(true);
                    } else {
                        mSendVerifyCode.setSelected(false);
                    }
                }
            }
        });
        mBinding.etPhone.setSelection(0);
        mBinding.etCode.setSelection(0);
        mBinding.etPsw.setSelection(0);
        mBinding.etSurePsw.setSelection(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // The same button serves both stages: while mIsForget is true it verifies phone
                // and code, and afterwards it submits the new password.
                if (mIsForget.get()) {
                    String phone = mBinding.etPhone.getText().toString().trim();
                    String code = mBinding.etCode.getText().toString().trim();
                    if (canNext(phone, code)) {
                        nextToReset(phone, code);
                    }
                } else {
                    String psw = mBinding.etPsw.getText().toString().trim();
                    String surePsw = mBinding.etSurePsw.getText().toString().trim();
                    if (canReset(psw, surePsw)) {
                        pswReset(psw);
                    }
                }
                break;
            case R.id.tv_login:
                Bundle args = new Bundle();
                // Index 0 is the same value RegisterFragment passes to LoginActivity.setIndex
                // after a successful registration; this activity then finishes, so Back does not
                // return here.
                args.putInt("index", 0);
                Nav.act(this, LoginActivity.class, args);
                finish();
                break;
            case R.id.iv_eyePsw:
                hidePsw = !hidePsw;
                // When hidePsw is true the field is masked with PasswordTransformationMethod; when
                // false, HideReturnsTransformationMethod shows the plain characters.
                if (hidePsw) {
                    mBinding.ivEyePsw.setImageResource(R.drawable.eye_close);
                    mBinding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mBinding.ivEyePsw.setImageResource(R.drawable.eye_open);
                    mBinding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eyePswSure:
                hidePswSure = !hidePswSure;
                if (hidePswSure) {
                    mBinding.ivEyePswSure.setImageResource(R.drawable.eye_close);
                    mBinding.etSurePsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mBinding.ivEyePswSure.setImageResource(R.drawable.eye_open);
                    mBinding.etSurePsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_countdown:
                // Sends only when the watcher has marked the phone valid; getCode disables the
                // view for the request and the countdown, so this branch is not reached again
                // until a failure or onFinish re-enables it.
                if (mSendVerifyCode.isSelected()) {
                    getCode(mBinding.etPhone.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void getCode(String phone) {
        // Repeats the empty and format checks from canNext, then disables the button and requests
        // a forgot-password code for the RSA-encrypted phone. The button comes back only through
        // handlerFail or, after a success has started the countdown with 60, through onFinish. Any
        // exception while building the request, including one from RSAEncrypt.encrypt, is caught
        // and printed, and then no subscription is added.
        hideSoftInput();
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(this, R.string.please_input_phone);
            return;
        } else if (!CommonUtils.isPhone(phone)) {
            Toasts.show(this, R.string.please_input_right_phone);
            return;
        }
        // Disabling here blocks repeated taps while the request is in flight.
        mSendVerifyCode.setEnabled(false);
        try {
            IUserService service = RetrofitManager.getInstance().create(IUserService.class);
            addDisposable(service.getForgetCode(RSAEncrypt.encrypt(phone))
                    .compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<String>() {

                        @Override
                        public void handlerSuccess(String msg) {
                            // Records the phone that actually received the code; nextToReset later
                            // overwrites it with the verified number.
                            mFirstPhone = phone;
                            mSendVerifyCode.start(60);
                            Toasts.show(PswForgetActivity.this, msg);
                        }

                        @Override
                        public void handlerFail(String msg) {
                            mSendVerifyCode.setEnabled(true);
                            Toasts.show(PswForgetActivity.this, msg);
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

    /**
     * Checks run in this order: empty phone, phone format, empty code. Each check stops at the
     * first failure with its own toast, and only a true result lets nextToReset run.
     */
    private boolean canNext(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(this, R.string.please_input_phone);
            return false;
        } else if (!CommonUtils.isPhone(phone)) {
            Toasts.show(this, R.string.please_input_right_phone);
            return false;
        } else if (TextUtils.isEmpty(code)) {
            Toasts.show(this, R.string.please_input_code);
            return false;
        }
        return true;
    }

    /**
     * 验证验证码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    private void nextToReset(String phone, String code) {
        // Sends the encrypted phone and the plain code for verification, showing loading until
        // onHandlerFinal dismisses it. On success it switches to the reset stage by setting
        // mIsForget to false, and sets the title and button text directly here. On failure the
        // user stays in the first stage and sees the server message.
        showLoading(false);
        try {
            IUserService service = RetrofitManager.getInstance().create(IUserService.class);
            addDisposable(service.codeVerify(RSAEncrypt.encrypt(phone), code)
                    .compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<String>() {

                        @Override
                        public void handlerSuccess(String msg) {
                            // pswReset sends this stored value, not the current text of etPhone,
                            // so the reset targets the number whose code was verified.
                            mFirstPhone = phone;
                            mIsForget.set(false);
                            mBinding.tvTitle.setText(getResources().getString(R.string.psw_reset));
                            mBinding.tvReset.setText(getResources().getString(R.string.common_confirm));
                        }

                        @Override
                        public void handlerFail(String msg) {
                            Toasts.show(PswForgetActivity.this, msg);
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

    /**
     * Rejects, in order, an empty password, one failing CommonUtils.checkPswValidity, an empty
     * confirmation and a mismatch. Both values arrive trimmed from onClick, so trailing spaces
     * alone never cause psw_not_same.
     */
    private boolean canReset(String psw, String surePsw) {
        if (TextUtils.isEmpty(psw)) {
            Toasts.show(this, R.string.please_input_psw);
            return false;
        } else if (!CommonUtils.checkPswValidity(psw)) {
            Toasts.show(this, R.string.psw_check_tips);
            return false;
        } else if (TextUtils.isEmpty(surePsw)) {
            Toasts.show(this, R.string.please_input_psw_again);
            return false;
        } else if (!psw.equals(surePsw)) {
            Toasts.show(this, R.string.psw_not_same);
            return false;
        }
        return true;
    }

    /**
     * 重新设置密码
     *
     * @param psw 密码
     */
    private void pswReset(String psw) {
        // Sends mFirstPhone with the new password. On success it sets RESULT_OK for the caller and
        // finishes; on failure it shows the message and keeps the screen open for another try.
        IUserService service = RetrofitManager.getInstance().create(IUserService.class);
        addDisposable(service.pswForget(mFirstPhone, psw)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {

                    @Override
                    public void handlerSuccess(String msg) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(PswForgetActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onTick(CountDownTextView view, long millisUntilFinished) {
        // Redraws the label on every tick by formatting millisUntilFinished into
        // login_resend_verify_code, in whatever unit CountDownTextView supplies.
        view.setText(getString(R.string.login_resend_verify_code, millisUntilFinished));
    }

    @Override
    public void onFinish(CountDownTextView view) {
        // Re-enables the button that getCode disabled and restores the send label once the
        // countdown ends.
        view.setEnabled(true);
        view.setText(R.string.login_send_verify_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown; the null check covers destruction before init has
        // assigned the field.
        if (null != mSendVerifyCode)
            mSendVerifyCode.cancel();
    }
}
