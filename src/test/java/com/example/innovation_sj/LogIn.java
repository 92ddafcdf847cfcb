package com.example.innovation_sj;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logs in as a login-only row does: LoginActivity with finishSelf, name and password typed, the agreement ticked, 登录 clicked. */
public final class LogIn {
    /** Seeded in the app-server stand-in's seed.json. */
    public static final String USER = "zhangsan", PASSWORD = "Zs123456";

    /** Logs in as USER; fails when the login does not finish. */
    public static void asUser() {
        as(USER, PASSWORD);
        if (!UserInfo.isLogin()) throw new AssertionError("login failed");
    }

    /** Types and clicks; returns the login screen, finished when the login went through. */
    public static Activity as(String loginName, String password) {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("finishSelf", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        Activity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_userName)).setText(loginName);
        ((EditText) activity.findViewById(R.id.et_psw)).setText(password);
        if (!((CheckBox) activity.findViewById(R.id.cb_xy)).isChecked()) activity.findViewById(R.id.cb_xy).performClick();
        ShadowToast.reset();
        activity.findViewById(R.id.tv_login).performClick();
        Ui.runUntil(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null, 10000);
        return activity;
    }
}
