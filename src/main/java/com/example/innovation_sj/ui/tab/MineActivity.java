/*
 * Shows the signed-in user's profile screen and sends its menu rows to the account pages, to the
 * agreement and privacy web pages, and to sign-out. On every resume it sets the phone row from the
 * cached UserInfo, then fetches fresh user data and binds the cached UserInfo to the layout
 * whether the fetch succeeds or fails. Back and sign-out both go through a confirm dialog and
 * remove the stored "node" value. Results from the profile and password screens, matched by
 * request codes 68 and 69, decide whether to fetch again or close.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcMineBinding;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.model.UserMo;
import com.example.innovation_sj.ui.login.TransportActivity;
import com.example.innovation_sj.ui.user.BindPhoneActivity;
import com.example.innovation_sj.ui.user.PswEditActivity;
import com.example.innovation_sj.ui.user.ReportListActivity;
import com.example.innovation_sj.ui.user.UserInfoActivity;
import com.example.innovation_sj.ui.user.VersionDetectionActivity;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.YQDialogUtil;

public class MineActivity extends BaseYQActivity implements View.OnClickListener {
    private AcMineBinding mBinding;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_mine);
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvUpdate.setOnClickListener(this);
        mBinding.tvPswEdit.setOnClickListener(this);
        mBinding.tvChangePhone.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

        UserInfo userInfo = UserInfo.getUserInfo();
        // The change-phone row is shown only when a phone is already bound.
        if (userInfo.isHasBindPhone()) {
            mBinding.tvChangePhone.setText(R.string.change_login_phone);
            mBinding.tvChangePhone.setVisibility(View.VISIBLE);//是否绑定手机号，有则可修改，无则不显示
        } else {
            mBinding.tvChangePhone.setVisibility(View.GONE);
        }
        // Fetching on every resume lets changes made on other screens appear when the user
        // returns.
        getUserInfo();
    }

    @Override
    public void onBackPressed() {
        // Skips the dialog when the activity is already closing.
        if (isFinishing()) {
            return;
        }
        // Back asks for confirmation; on confirm it removes "node" and closes this screen.
        logout(getResources().getString(R.string.you_will_quit_app), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                SharedPreferencesUtil.remove(MineActivity.this, "node");
                finish();
            }
        });
    }

    private void logout(final String message, MaterialDialog.SingleButtonCallback callback) {
        // Shows a confirm dialog titled with the warm-prompt text and hands the callback to
        // YQDialogUtil.showConfirm.
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), message, callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //基本信息
            case R.id.tv_edit:
                // Request code 68 is checked in onActivityResult to fetch the user data again
                // after the profile is edited.
                Nav.act(MineActivity.this, UserInfoActivity.class, 68);
                break;
            //修改当前登录的手机号
            case R.id.tv_changePhone:
                Nav.act(MineActivity.this, BindPhoneActivity.class);
                break;
            //修改登陆密码
            case R.id.tv_pswEdit:
                // Request code 69 is checked in onActivityResult, and this screen closes after a
                // successful password change.
                Nav.act(MineActivity.this, PswEditActivity.class, 69);
                break;
            //退出登录
            case R.id.tv_logout:
                logout(getResources().getString(R.string.logout_dialog_content), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Sign-out removes "node", clears the stored user data through
                        // UserInfo.onSignOut, then opens TransportActivity.
                        SharedPreferencesUtil.remove(MineActivity.this,"node");
                        UserInfo.onSignOut();//清除个人信息信息
                        //注销登陆
                        Nav.act(MineActivity.this, TransportActivity.class);
                    }
                });
                break;
            //版本检测
            case R.id.tv_update:
                Nav.act(MineActivity.this, VersionDetectionActivity.class);
                break;
            //举报说明
            case R.id.tv_report:
                Nav.act(this, ReportListActivity.class);
                break;
            //用户协议
            case R.id.tv_agreement:
                Bundle bundleAgreement = new Bundle();
                // Both web pages open with a title bar and a fixed title string.
                bundleAgreement.putString("url", "https://www.portal.example/statusweb/h5/userAgreement/index.html");
                bundleAgreement.putBoolean("hasTitle", true);
                bundleAgreement.putString("title", "用户协议");
                Nav.act(this, X5WebViewActivity.class, bundleAgreement);
                break;
            //隐私政策
            case R.id.tv_privacy:
                Bundle bundlePrivacy = new Bundle();
                bundlePrivacy.putString("url", "https://www.portal.example/statusweb/h5/userAgreement/privacy.html");
                bundlePrivacy.putBoolean("hasTitle", true);
                bundlePrivacy.putString("title", "隐私政策");
                Nav.act(this, X5WebViewActivity.class, bundlePrivacy);
                break;
        }
    }

    /**
     * 更新当前登陆信息
     */
    private void getUserInfo() {
        showLoading(true);

        // The request uses the user id and company id from the cached UserInfo.
        addDisposable(RetrofitManager.getInstance().create(IUserService.class).getUserInfo(UserInfo.getUserId(),UserInfo.getUserInfo().getCompanyId())
                .compose(RxSchedulers.<UserMo>io_main(this))
                .subscribeWith(new BaseSubscriber<UserMo>() {
                    @Override
                    public void handlerSuccess(UserMo data) {
                        if (data != null) {
                            UserInfo userInfo = UserInfo.getUserInfo();
                            // Merges the server data into the cached UserInfo, so setUserInfo
                            // binds the updated values.
                            userInfo.updateUserInfo(data);//同步用户信息
                        }
                        setUserInfo();
                    }

                    @Override
                    public void handlerFail(String msg) {
                        // On failure the cached data is still bound, so the screen is never left
                        // empty.
                        setUserInfo();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void setUserInfo() {
        UserInfo userInfo = UserInfo.getUserInfo();
        // Binds the shared UserInfo object to the layout.
        mBinding.setUser(userInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful profile edit the data is fetched again; after a successful password
        // change this screen closes.
        if (requestCode == 68 && resultCode == RESULT_OK) {//修改个人资料完成
            getUserInfo();
        } else if (requestCode == 69 && resultCode == RESULT_OK) {//密码修改成功
            finish();
        }
    }
}
