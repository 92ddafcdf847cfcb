/*
 * Drives LoginActivity's login form. Its local checks must come in order as toasts, and a wrong
 * password must show the server's message. The right password must store the user in UserInfo and
 * start TabMainActivity, and remembered credentials must fill a new instance. The two agreement
 * links must open X5WebViewActivity with their title and url. start builds the activity from a
 * fresh intent, and click returns the toast raised by one tap.
 */
package com.example.innovation_sj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.tab.TabMainActivity;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;
import com.example.innovation_sj.x5webview.utils.X5WebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login tab (LoginFragment): its checks, a wrong then the right password, remembered credentials, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginChecksTheAgreementThenNameThenPassword() {
        Activity activity = start(new Intent());
        // Nothing is filled in, yet the agreement check comes first.
        assertEquals("请阅读并勾选下方《用户协议》和《隐私政策》", click(activity, R.id.tv_login));
        activity.findViewById(R.id.cb_xy).performClick();
        // With the box ticked, an empty name is the next complaint, then an empty password.
        assertEquals("请输入用户名", click(activity, R.id.tv_login));
        ((EditText) activity.findViewById(R.id.et_userName)).setText(LogIn.USER);
        assertEquals("请输入密码", click(activity, R.id.tv_login));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheRightOneStoresTheUserAndOpensTheTabs() {
        TestServer.get();
        Activity activity = start(new Intent());
        activity.findViewById(R.id.cb_xy).performClick();
        // Ticking remember is what makes the later fresh instance prefill the name and password.
        activity.findViewById(R.id.tv_remember).performClick();
        ((EditText) activity.findViewById(R.id.et_userName)).setText(LogIn.USER);
        ((EditText) activity.findViewById(R.id.et_psw)).setText("Zs000000");
        activity.findViewById(R.id.tv_login).performClick();
        // Unlike the local checks, this answer comes from the server, so the looper runs until a
        // toast appears.
        Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A rejected login leaves no user stored.
        assertFalse(UserInfo.isLogin());

        ((EditText) activity.findViewById(R.id.et_psw)).setText(LogIn.PASSWORD);
        activity.findViewById(R.id.tv_login).performClick();
        // The screen finishes after starting the tabs, so isFinishing marks the login as done.
        Ui.runUntil(activity::isFinishing, 10000);
        assertEquals(TabMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first user row in the server data is the one logged in, and UserInfo must keep its
        // token.
        JsonObject stored = TestServer.get().data("users").get(0).getAsJsonObject();
        assertEquals(1, UserInfo.getUserId());
        assertEquals(stored.get("appUserToken").getAsString(), UserInfo.getUserToken());
        assertEquals("张三", UserInfo.getUserInfo().getRealName());
        assertEquals(1, UserInfo.getUserInfo().getCompanyId());
        assertTrue(UserInfo.getUserInfo().isHasBindPhone());
        assertTrue(UserInfo.isWhiteCanteen());

        // A new instance must read back the remembered credentials.
        Activity again = start(new Intent());
        assertEquals(LogIn.USER, ((TextView) again.findViewById(R.id.et_userName)).getText().toString());
        assertEquals(LogIn.PASSWORD, ((TextView) again.findViewById(R.id.et_psw)).getText().toString());
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheirPages() {
        Activity activity = start(new Intent());
        // titles and links are parallel arrays: the link at index i must open a page titled
        // titles[i].
        String[] titles = {"用户协议", "隐私政策"};
        int[] links = {R.id.tv_protocol_user, R.id.tv_protocol};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            // The started intent is read right after each click, which pairs each page with its
            // link.
            Intent page = shadowOf(activity).getNextStartedActivity();
            X5WebViewActivity web = Robolectric.buildActivity(X5WebViewActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // The web view must load the url the intent carried.
            assertEquals(page.getStringExtra("url"), ((X5WebView) web.findViewById(R.id.x5_webview)).getUrl());
        }
    }

    /**
     * The component is set here, so callers can pass any intent with the extras they need.
     */
    private static Activity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Resets the toasts first so a stale one is not returned; it does not wait, because these
     * checks toast during the click itself.
     */
    private static String click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
