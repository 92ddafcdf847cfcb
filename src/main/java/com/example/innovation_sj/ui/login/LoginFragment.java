/*
 * Lets the user sign in. It prefills saved credentials, checks that the agreement box is ticked
 * and that both fields are filled, then makes two chained requests. getNode looks up a node for
 * the user name, and its success calls login, which sends name, password, node, local IP and MAC.
 * On success the user profile is stored in UserInfo and the host activity finishes with RESULT_OK.
 * Other clicks toggle password visibility and remember-me, open the agreement pages, or start the
 * password-reset screen, whose result can switch the host's tab.
 */
package com.example.innovation_sj.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseFragment;
import com.example.innovation_sj.databinding.FrgLoginBinding;
import com.example.innovation_sj.model.LoginMo;
import com.example.innovation_sj.model.NodeMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.tab.TabMainActivity;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;
import com.example.innovation_sj.util.MacUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;

/**
 * 登陆
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private FrgLoginBinding mBinding;
    /**
     * Read from the arguments in onCreate. When true, a successful login does not open
     * TabMainActivity.
     */
    private boolean mFinishSelf;
    /**
     * Whether credentials are saved after login. It starts true when a saved name and password are
     * found, and tv_remember toggles it.
     */
    private boolean mPswRemember = false;
    /**
     * True means the password field masks its text; the eye icon flips it.
     */
    private boolean hidePsw = true;
    private TextView mTvPswRemember;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle, which LoginActivity always sets.
        mFinishSelf = getArguments().getBoolean("finishSelf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FrgLoginBinding.inflate(inflater, container, false);
        mBinding.tvRemember.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.ivEye.setOnClickListener(this);
        mBinding.tvProtocolUser.setOnClickListener(this);
        mBinding.tvProtocol.setOnClickListener(this);
        mBinding.cbXy.setOnClickListener(this);
        mTvPswRemember = mBinding.tvRemember;
        // The agreement checkbox starts in the state saved under isReadXyLogin. A user who once
        // ticked it, or once logged in, need not tick it again.
        boolean isReadXy = SharedPreferencesUtil.getBoolean(getActivity(), "isReadXyLogin", false);
        if (isReadXy) {
            mBinding.cbXy.setChecked(true);
        } else {
            mBinding.cbXy.setChecked(false);
        }
        //用户协议
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#00C053"));
        SpannableStringBuilder user = new SpannableStringBuilder("登录即代表您同意示例方《用户协议》");
        // Offset 11 is the position of 《 in the 17-character text, so only 《用户协议》 is coloured
        // green; the rest keeps the view's default colour.
        user.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), 11, user.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvProtocolUser.setText(user);
        //隐私政策
        SpannableStringBuilder privacy = new SpannableStringBuilder("《隐私政策》");
        // Here the span covers the whole text.
        privacy.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), 0, privacy.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvProtocol.setText(privacy);
        //获取本地保存用户名和密码
        String userName = SharedPreferencesUtil.getString(getActivity(), "userName");
        String psw = SharedPreferencesUtil.getString(getActivity(), "psw");
        // Fields are prefilled only when both a name and a password were saved. This also turns
        // remember-me on, so the next successful login saves them again.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(psw)) {
            mBinding.etUserName.setText(userName);
            mBinding.etPsw.setText(psw);
            mPswRemember = true;
            mTvPswRemember.setSelected(true);
        }
        mBinding.etUserName.requestFocus();
        // Puts the cursor at the start of each field, including prefilled ones.
        mBinding.etUserName.setSelection(0);
        mBinding.etPsw.setSelection(0);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_xy:
                // The checked state is read after the click has toggled it, and it is stored so
                // the next visit restores it.
                if (mBinding.cbXy.isChecked()) {
                    SharedPreferencesUtil.setBoolean(getActivity(), "isReadXyLogin", true);
                } else {
                    SharedPreferencesUtil.setBoolean(getActivity(), "isReadXyLogin", false);
                }
                break;
            case R.id.tv_login:
                // Login is refused until the agreement box is ticked. Input is trimmed, so
                // whitespace-only fields count as empty in canLogin.
                if (!mBinding.cbXy.isChecked()) {
                    Toasts.show(getActivity(), "请阅读并勾选下方《用户协议》和《隐私政策》");
                    return;
                }
                String userName = mBinding.etUserName.getText().toString().trim();
                String psw = mBinding.etPsw.getText().toString().trim();
                // getNode starts the request chain; login is reached only from its success
                // callback.
                if (canLogin(userName, psw)) {
                    getNode(userName, psw);
                }
                break;
            case R.id.iv_eye:
                // PasswordTransformationMethod masks the text, while
                // HideReturnsTransformationMethod shows it plainly.
                hidePsw = !hidePsw;
                if (hidePsw) {
                    mBinding.ivEye.setImageResource(R.drawable.eye_close);
                    mBinding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mBinding.ivEye.setImageResource(R.drawable.eye_open);
                    mBinding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_forget:
                Intent intent = new Intent(getActivity(), PswForgetActivity.class);
                // Request code 67 is matched in onActivityResult to handle the reset screen's
                // answer.
                startActivityForResult(intent, 67);
                break;
            case R.id.tv_protocol_user:
                // Opens the user agreement page in X5WebViewActivity with a title bar; the privacy
                // case below does the same for its page.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-vendor.example/statusweb/h5/userAgreement/index.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("title", "用户协议");
                Nav.act(getActivity(), X5WebViewActivity.class, bundle);
                break;
            case R.id.tv_protocol:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://www.app-vendor.example/statusweb/h5/userAgreement/privacy.html");
                bundle1.putBoolean("hasTitle", true);
                bundle1.putString("title", "隐私政策");
                Nav.act(getActivity(), X5WebViewActivity.class, bundle1);
                break;
            case R.id.tv_remember:
                // Only the flag and the view's selected state change here; preferences are written
                // after a successful login.
                mPswRemember = !mPswRemember;
                mTvPswRemember.setSelected(mPswRemember);
                break;
        }
    }

    /**
     * 根据用户名获取节点
     */
    private void getNode(final String userName, final String password) {
        // The loading indicator stays up through both requests. It is dismissed here on failure,
        // otherwise by login's onHandlerFinal.
        showLoading(false);
        addDisposable(RetrofitManager.getInstance()
                .create(IUserService.class)
                .getNode(userName)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<NodeMo>() {
                    @Override
                    public void handlerSuccess(NodeMo mo) {
                        // When the response body is null, node "1" is used. Otherwise the server's
                        // node value is passed on as it is.
                        String node = "1";
                        if (mo != null) {
                            node = mo.node;
                        }
                        login(userName, password, node);
                    }

                    @Override
                    public void handlerFail(String failMessage) {
                        dismissLoading();
                        Toasts.show(getActivity(), failMessage);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Loading is not dismissed here, since after success the login request is
                        // still pending.
                        super.onHandlerFinal();
                    }
                }));
    }

    /**
     * 校验输入内容
     */
    private boolean canLogin(String userName, String psw) {
        // Checks run in order and stop at the first empty field, so the user sees one message at a
        // time: name first, then password.
        if (TextUtils.isEmpty(userName)) {
            Toasts.show(getActivity(), R.string.please_input_username);
            return false;
        }
        if (TextUtils.isEmpty(psw)) {
            Toasts.show(getActivity(), R.string.please_input_psw);
            return false;
        }
        return true;
    }

    /**
     * 登录
     */
    private void login(final String userName, final String psw, String node) {
        // The local IP and MAC are sent along with the credentials.
        String ip = MacUtils.getLocalIpAddress();
        String mac = MacUtils.getMobileMAC(getActivity());
        addDisposable(RetrofitManager.getInstance()
                .create(IUserService.class)
                .login(userName, psw, node, ip, mac)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<LoginMo>() {
                    @Override
                    public void handlerSuccess(LoginMo loginMo) {
                        //保存用户账号密码
                        if (mPswRemember) {
                            SharedPreferencesUtil.save(getActivity(), "userName", userName);
                            SharedPreferencesUtil.save(getActivity(), "psw", psw);
                        } else {
                            SharedPreferencesUtil.remove(getActivity(), "userName");
                            SharedPreferencesUtil.remove(getActivity(), "psw");
                        }
                        //当前登录成功，代表用户已阅读用户协议！
                        SharedPreferencesUtil.setBoolean(getActivity(), "isReadXyLogin", true);
                        //保存用户信息
                        UserInfo.setUserId(loginMo.user.id);
                        UserInfo.setAuthToken(loginMo.user.appUserToken);
                        UserInfo.getUserInfo().setAvatar(loginMo.user.icons);
                        UserInfo.getUserInfo().setUserName(loginMo.user.loginName);
                        UserInfo.getUserInfo().setRealName(loginMo.user.zhName);
                        UserInfo.getUserInfo().setSex(loginMo.user.sex);
                        UserInfo.getUserInfo().setCompanyId(loginMo.loginInfo.organizationId);
                        UserInfo.getUserInfo().setMobile(loginMo.user.phone);
                        UserInfo.getUserInfo().setHasBindPhone(!TextUtils.isEmpty(loginMo.user.phone));
                        // hasBindPhone is true for any non-empty phone, and hasWhiteCanteen for a
                        // count above zero.
                        UserInfo.getUserInfo().setHasWhiteCanteen(loginMo.schoolWhiteCanteenCount > 0);
                        UserInfo.saveUserInfo();
                        // When finishSelf is false the main tab screen is opened. In both cases
                        // the host gets RESULT_OK and finishes.
                        if (!mFinishSelf)
                            Nav.act(getActivity(), TabMainActivity.class);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void handlerFail(String failMessage) {
                        Toasts.show(getActivity(), failMessage);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Runs after login succeeds or fails, closing the indicator opened in
                        // getNode.
                        dismissLoading();
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reset screen's OK result is handled. With data, its index extra (default 0)
        // selects a tab in LoginActivity. Without data the fields are cleared and remember-me is
        // turned off, while saved preferences stay until the next successful login.
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                int index = data.getIntExtra("index", 0);
                ((LoginActivity) getActivity()).setIndex(index);
            } else {
                mBinding.etUserName.setText("");
                mBinding.etPsw.setText("");
                mPswRemember = false;
                mTvPswRemember.setSelected(false);
            }
        }
    }
}
