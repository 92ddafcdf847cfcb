/*
 * Lets the signed-in user change their password. Three fields hold the old password, the new one
 * and its confirmation, and each has an eye icon that switches it between masked and plain text.
 * Tapping the submit view trims all three, checks them in canEdit and, only if they pass, sends
 * them with the user id. A successful change signs the user out, opens TransportActivity, sets
 * RESULT_OK and closes this screen; a failure only shows the server message. Besides the binding,
 * the only state is three hide flags, one per field.
 */
package com.example.innovation_sj.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.example.innovation_sj.databinding.AcPswEditBinding;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.login.TransportActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;

public class PswEditActivity extends BaseYQActivity implements View.OnClickListener {
    private AcPswEditBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(PswEditActivity.this, R.layout.ac_psw_edit);
        mBinding.tvPswEdit.setOnClickListener(this);
        mBinding.ivEyePswOld.setOnClickListener(this);
        mBinding.ivEyePsw.setOnClickListener(this);
        mBinding.ivEyePswSure.setOnClickListener(this);
        //使光标默认跳到第一个字符
        mBinding.etOriginal.setSelection(0);
        mBinding.etNew.setSelection(0);
        mBinding.etNewSure.setSelection(0);
    }

    /**
     * 旧密码 eye
     */
    private boolean hidePswOld = true;
    /**
     * 新密码一 eye
     */
    private boolean hidePsw = true;

    /**
     * 新密码二 eye
     */
    private boolean hidePswSure = true;


    /**
     * Each eye tap flips its flag. True masks the field with PasswordTransformationMethod and
     * shows eye_close; false shows plain text with eye_open. The flags start true, so the first
     * tap reveals the text. Submit reads trimmed text, so leading or trailing spaces never reach
     * the checks or the server.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //修改密码
            case R.id.tv_pswEdit:
                String original = mBinding.etOriginal.getText().toString().trim();
                String pswNew = mBinding.etNew.getText().toString().trim();
                String pSwSure = mBinding.etNewSure.getText().toString().trim();

                if (canEdit(original, pswNew, pSwSure)) {
                    // pSwSure is sent as well, although canEdit has already shown it equals
                    // pswNew, so the request carries all three values.
                    pswEdit(original, pswNew, pSwSure);
                }
                break;

            case R.id.iv_eyePswOld:

                // Icon and transformation are changed together in each branch, so the icon matches
                // the field's state after every tap.
                hidePswOld = !hidePswOld;
                if (hidePswOld) {
                    //隐藏密码
                    mBinding.ivEyePswOld.setImageResource(R.drawable.eye_close);
                    mBinding.etOriginal.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    //显示密码
                    mBinding.ivEyePswOld.setImageResource(R.drawable.eye_open);
                    mBinding.etOriginal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_eyePsw:
                hidePsw = !hidePsw;
                if (hidePsw) {
                    //隐藏密码
                    mBinding.ivEyePsw.setImageResource(R.drawable.eye_close);
                    mBinding.etNew.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    //显示密码
                    mBinding.ivEyePsw.setImageResource(R.drawable.eye_open);
                    mBinding.etNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_eyePswSure:
                hidePswSure = !hidePswSure;
                if (hidePswSure) {
                    //隐藏密码
                    mBinding.ivEyePswSure.setImageResource(R.drawable.eye_close);
                    mBinding.etNewSure.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    //显示密码
                    mBinding.ivEyePswSure.setImageResource(R.drawable.eye_open);
                    mBinding.etNewSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;


        }
    }

    /**
     * 检测是否可编辑密码
     *
     * @param original 原始密码
     * @param pswNew   新密码
     * @param pSwSure  确认密码
     * @return true 表示可以编辑 密码
     */
    private boolean canEdit(String original, String pswNew, String pSwSure) {
        // Checks stop at the first failure and toast only that one. The old password is only
        // checked for being non-empty, and the confirmation is compared only after the new
        // password passes checkPswValidity. Example: a valid new password with a confirmation
        // differing by one character shows psw_not_same and returns false. Because onClick trimmed
        // both, 'abc ' and 'abc' count as equal.
        boolean canEdit = false;

        if (TextUtils.isEmpty(original)) {
            Toasts.show(this, R.string.please_input_original_password);
        } else if (TextUtils.isEmpty(pswNew)) {

            Toasts.show(this, R.string.please_input_pswNew);
        } else if (!CommonUtils.checkPswValidity(pswNew)) {
            //密码校验不通过
            Toasts.show(this, R.string.psw_check_tips);
        } else if (TextUtils.isEmpty(pSwSure)) {
            Toasts.show(this, R.string.please_input_psw_again);
        } else if (!pswNew.equals(pSwSure)) {
            Toasts.show(this, R.string.psw_not_same);
        } else {
            canEdit = true;
        }

        return canEdit;
    }

    /**
     * 修改密码请求
     *
     * @param original 原始密码
     * @param pswNew   新密码
     * @param pswSure  确认密码
     */
    private void pswEdit(String original, String pswNew, String pswSure) {
        // The loading state shown here is dismissed in onHandlerFinal, whether the call succeeds
        // or fails.
        showLoading(false);
        addDisposable(RetrofitManager.getInstance().create(IUserService.class)
                .pswEdit(UserInfo.getUserId(), original, pswNew, pswSure)
                .compose(RxSchedulers.<Integer>io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    // The Integer result is not read; success alone triggers the sign-out.
                    @Override
                    public void handlerSuccess(Integer result) {
                        Toasts.show(PswEditActivity.this, R.string.psw_edit_success);
                        //退出账号并跳转
                        UserInfo.onSignOut();
                        // Sign-out runs before TransportActivity opens, and setResult comes before
                        // finish so the caller receives RESULT_OK.
                        Nav.act(PswEditActivity.this, TransportActivity.class);
                        setResult(RESULT_OK);
                        finish();
                    }

                    // Failure leaves the user signed in and the fields filled.
                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(PswEditActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));

    }
}
