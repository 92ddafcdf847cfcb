/*
 * Tests LoginActivity's register tab: the order of its field checks, and a real registration by
 * SMS code. registerTab() builds LoginActivity, clicks the tab label found by its text, waits for
 * the ViewPager to reach page 1, and returns the second fragment's view. type() resolves field ids
 * by name, so the check steps can be a table of strings. The check test expects each toast
 * synchronously on click. The registration test waits on the server for the code, reads it from
 * smsCodes, registers, and then logs in with the new account.
 */
package com.example.innovation_sj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The register tab of LoginActivity (RegisterFragment): its checks, and a new account by SMS code that then logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    @Test
    public void registerChecksEachFieldInOrder() {
        View form = registerTab();
        // The steps build on each other: each types one more field (the first types nothing) and
        // earlier values stay in the form. Each click therefore fails at the next unmet check:
        // phone, phone format, code, password, password rule, confirmation, match, and finally the
        // user agreement.
        String[][] steps = {{null, null, "请输入手机号"}, {"et_phone", "1380000", "请输入正确的手机号"},
                {"et_phone", "13900000001", "请输入验证码"}, {"et_code", "123456", "请输入密码"},
                {"et_psw", "abcdef", "密码须为6-16位字母与数字的组合"}, {"et_psw", "Ww123456", "请再次输入密码"},
                {"et_sure_psw", "Ww1234567", "两次输入的密码不一致"},
                {"et_sure_psw", "Ww123456", "请先阅读并同意用户协议"}};
        for (String[] step : steps) {
            if (step[0] != null) type(form, step[0], step[1]);
            ShadowToast.reset();
            form.findViewById(R.id.tv_register).performClick();
            // There is no wait here, so each of these checks must toast within performClick
            // itself.
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aCodeSentByTheServerRegistersThePhoneWhichThenLogsIn() {
        AppServer server = TestServer.get();
        View form = registerTab();
        // Uses a different phone number from the check test, so the registration does not touch
        // that number.
        type(form, "et_phone", "13900000009");
        ShadowToast.reset();
        form.findViewById(R.id.tv_countdown).performClick();
        Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Right after sending, the code button starts a 60-second resend countdown.
        assertEquals("60秒后重新发送", ((TextView) form.findViewById(R.id.tv_countdown)).getText().toString());
        JsonArray codes = server.data("smsCodes");
        // The code the server just issued is the last row of smsCodes.
        type(form, "et_code", codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        type(form, "et_psw", "Ww123456");
        type(form, "et_sure_psw", "Ww123456");
        // Tapping the protocol view gives the agreement, which is the last check in the table
        // above.
        form.findViewById(R.id.tv_protocol).performClick();
        ShadowToast.reset();
        form.findViewById(R.id.tv_register).performClick();
        Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A successful registration moves the pager back to page 0, the login tab.
        assertEquals(0, ((ViewPager) ((Activity) form.getContext()).findViewById(R.id.login_vp)).getCurrentItem());

        // LogIn.as finishing the login screen means the new phone and password log in.
        assertTrue(LogIn.as("13900000009", "Ww123456").isFinishing());
    }

    /** LoginActivity as the app starts it, its 注册 title clicked; the register form. */
    private static View registerTab() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.login_vp);
        // The tab label is found by its text, because clickText searches the indicator's view
        // tree.
        clickText(activity.findViewById(R.id.login_indicator), "注册");
        assertTrue(Ui.runUntil(() -> pager.getCurrentItem() == 1, 2000));
        // Takes the fragment manager's second fragment as the register page.
        return ((LoginActivity) activity).getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one; returns
     * performClick's result for it, or false when no view matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void type(View form, String id, String text) {
        // Resolves the id name in the app's package at run time, so steps can name fields as
        // strings.
        int res = form.getResources().getIdentifier(id, "id", form.getContext().getPackageName());
        ((EditText) form.findViewById(res)).setText(text);
    }
}
