/*
 * Collects phone, SMS code, password and confirmation for a registration inside a fragment hosted
 * by LoginActivity. The code button sends a registration code request once the phone watcher has
 * marked the number valid, then starts the countdown with 60, and the CountDownTextView callbacks
 * update the label. The register button validates every field and the agreement toggle, verifies
 * the code with the server, and only after that succeeds does it send the registration request. A
 * successful registration clears the form, resets the code button and tells LoginActivity to
 * switch to index 0. The loading indicator appears before verification and stays up across both
 * requests.
 */
package com.example.innovation_sj.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseFragment;
import com.example.innovation_sj.databinding.FrgRegisterBinding;
import com.example.innovation_sj.util.CommonTextWatcher;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.RSAEncrypt;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.CountDownTextView;

/**
 * 注册Fragment
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener,
        CountDownTextView.CountDownCallback {
    private FrgRegisterBinding mBinding;
    /**
     * Agreement state, toggled by tapping tvProtocol and mirrored in its selected state;
     * canRegister refuses to proceed while it is false.
     */
    private boolean mAgreeProtocol = false;
    private CountDownTextView mSendVerifyCode;
    private boolean hidePsw = true;
    private boolean hidePswSure = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FrgRegisterBinding.inflate(inflater, container, false);
        mSendVerifyCode = mBinding.tvCountdown;
        // Starts unselected so taps on the code button are ignored until the watcher marks the
        // phone valid.
        mSendVerifyCode.setSelected(false);
        mSendVerifyCode.setCallback(this);
        mBinding.tvProtocol.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvCountdown.setOnClickListener(this);
        mBinding.ivEyePsw.setOnClickListener(this);
        mBinding.ivEyePswSure.setOnClickListener(this);
        mBinding.etPhone.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field leaves the selected state unchanged; getCode repeats the
                // empty and format checks before any request goes out.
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
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                String phone = mBinding.etPhone.getText().toString().trim();
                String code = mBinding.etCode.getText().toString().trim();
                String psw = mBinding.etPsw.getText().toString().trim();
                String surePsw = mBinding.etSurePsw.getText().toString().trim();
                // Registration needs two server calls in sequence: checkCode verifies the code,
                // and only its success triggers register.
                if (canRegister(phone, code, psw, surePsw)) {
                    checkCode(phone, code, psw, surePsw);
                }
                break;
            case R.id.tv_protocol:
                // Each tap flips the agreement, so a second tap withdraws it and the selected look
                // follows.
                mAgreeProtocol = !mAgreeProtocol;
                mBinding.tvProtocol.setSelected(mAgreeProtocol);
                break;
            case R.id.iv_eyePsw:
                hidePsw = !hidePsw;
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
                // Runs only when the watcher has marked the phone valid; getCode disables the view
                // during the request and the countdown, so repeated taps are not delivered.
                if (mSendVerifyCode.isSelected()) {
                    getCode(mBinding.etPhone.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onTick(CountDownTextView view, long millisUntilFinished) {
        // Formats millisUntilFinished into login_resend_verify_code on every tick.
        view.setText(getString(R.string.login_resend_verify_code, millisUntilFinished));
    }

    @Override
    public void onFinish(CountDownTextView view) {
        // Undoes the setEnabled(false) from getCode and restores the send label when the countdown
        // completes.
        view.setEnabled(true);
        view.setText(R.string.login_send_verify_code);
    }

    private String mFirstPhone;

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void getCode(String phone) {
        // Requests a registration code for the RSA-encrypted phone after repeating the empty and
        // format checks. Success starts the countdown with 60. Failure re-enables the button at
        // once so the user can retry. Exceptions while building the request are caught and
        // printed.
        hideSoftInput(getActivity());
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(getActivity(), R.string.please_input_phone);
            return;
        } else if (!CommonUtils.isPhone(phone)) {
            Toasts.show(getActivity(), R.string.please_input_right_phone);
            return;
        }
        mSendVerifyCode.setEnabled(false);
        try {
            IUserService service = RetrofitManager.getInstance().create(IUserService.class);
            addDisposable(service.getRegisterCode(RSAEncrypt.encrypt(phone))
                    .compose(RxSchedulers.io_main(getActivity()))
                    .subscribeWith(new BaseSubscriber<String>() {

                        @Override
                        public void handlerSuccess(String msg) {
                            mFirstPhone = phone;
                            mSendVerifyCode.start(60);
                            Toasts.show(getActivity(), msg);
                        }

                        @Override
                        public void handlerFail(String msg) {
                            mSendVerifyCode.setEnabled(true);
                            Toasts.show(getActivity(), msg);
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the fragment is destroyed; the null check covers destruction
        // before onCreateView has assigned the field.
        if (null != mSendVerifyCode)
            mSendVerifyCode.cancel();
    }

    /**
     * 注册参数判断
     */
    private boolean canRegister(String phone, String code, String psw, String surePsw) {
        // Checks stop at the first failure with one toast, in this order: phone present, phone
        // format, code present, password present, password validity, confirmation present,
        // passwords equal, agreement accepted. A form where every field is right but the agreement
        // is off therefore reaches only the last branch. All strings arrive trimmed from onClick.
        if (TextUtils.isEmpty(phone)) {
            Toasts.show(getActivity(), R.string.please_input_phone);
            return false;
        } else if (!CommonUtils.isPhone(phone)) {
            Toasts.show(getActivity(), R.string.please_input_right_phone);
            return false;
        } else if (TextUtils.isEmpty(code)) {
            Toasts.show(getActivity(), R.string.please_input_code);
            return false;
        } else if (TextUtils.isEmpty(psw)) {
            Toasts.show(getActivity(), R.string.please_input_psw);
            return false;
        } else if (!CommonUtils.checkPswValidity(psw)) {
            Toasts.show(getActivity(), R.string.psw_check_tips);
            return false;
        } else if (TextUtils.isEmpty(surePsw)) {
            Toasts.show(getActivity(), R.string.please_input_psw_again);
            return false;
        } else if (!TextUtils.isEmpty(psw) && !TextUtils.isEmpty(surePsw) && !psw.equals(surePsw)) {
            Toasts.show(getActivity(), R.string.psw_not_same);
            return false;
        } else if (!mAgreeProtocol) {
            Toasts.show(getActivity(), "请先阅读并同意用户协议");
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
    private void checkCode(final String phone, String code, final String psw, final String surePsw) {
        // Shows loading and verifies the phone as typed, unencrypted, together with the code. The
        // success path hands off to register without dismissing loading, because register's
        // onHandlerFinal does that. The failure path dismisses loading here because no further
        // request follows.
        showLoading(false);
        IUserService service = RetrofitManager.getInstance().create(IUserService.class);
        addDisposable(service.registerCodeVerify(phone, code)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<String>() {

                    @Override
                    public void handlerSuccess(String msg) {
                        register(phone, psw, surePsw);
                    }

                    @Override
                    public void handlerFail(String msg) {
                        dismissLoading();
                        Toasts.show(getActivity(), msg);
                    }
                }));
    }

    /**
     * 注册请求
     *
     * @param phone   手机号
     * @param psw     密码
     * @param surePsw 确认密码
     */
    private void register(String phone, String psw, String surePsw) {
        // Submits phone, password and confirmation. Success resets the whole form, and failure
        // keeps the inputs so the user can correct them and resubmit.
        IUserService service = RetrofitManager.getInstance().create(IUserService.class);
        addDisposable(service.register(phone, psw, surePsw)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<String>() {

                    @Override
                    public void handlerSuccess(String msg) {
                        Toasts.show(getActivity(), R.string.register_success);
                        // Clearing the phone fires the watcher with empty text, which leaves the
                        // code button's selected state as it was.
                        mBinding.etPhone.setText("");
                        mBinding.etCode.setText("");
                        mBinding.etPsw.setText("");
                        mBinding.etSurePsw.setText("");
                        // Cancels the countdown started when the code was sent, then restores the
                        // enabled state itself.
                        mSendVerifyCode.cancel();
                        mSendVerifyCode.setEnabled(true);
                        // Sets the label and enabled state directly because the countdown was
                        // cancelled rather than finished.
                        mSendVerifyCode.setText(R.string.get_code);
                        ((LoginActivity) getActivity()).setIndex(0);
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(getActivity(), msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }
}
