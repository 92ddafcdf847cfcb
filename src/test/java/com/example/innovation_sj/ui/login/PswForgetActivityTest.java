/*
 * Drives the forgot-password screen under Robolectric through its two steps: phone plus SMS code,
 * then a new password entered twice. open() builds LoginActivity, types the seeded user name, taps
 * the forget link and builds PswForgetActivity from the intent that LoginActivity started for a
 * result. It keeps the login screen in mLogin so the reset can be reported back to it. click()
 * clears earlier toasts, taps, and pumps the UI until a toast shows or the screen finishes. The
 * reset test changes the first seeded user's password on the shared test server and writes
 * LogIn.PASSWORD back in finally.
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 忘记密码 from the login tab (PswForgetActivity): phone and SMS code, then the new password; only it logs in after. */
@RunWith(RobolectricTestRunner.class)
public class PswForgetActivityTest {
    /**
     * The LoginActivity built by the latest open(); the reset test hands the reset screen's result
     * back to it.
     */
    private Activity mLogin;

    @Test
    public void theFirstStepChecksPhoneThenCode() {
        Activity activity = open();
        // Each step is an optional phone to type (null leaves the field as it is) and the toast
        // the reset button must show. The checks run in order: an empty phone fails first, a
        // 7-digit number fails the format check, and an 11-digit one passes on to the missing-code
        // check.
        String[][] steps = {{null, "请输入手机号"}, {"1380000", "请输入正确的手机号"}, {"13800000001", "请输入验证码"}};
        for (String[] step : steps) {
            if (step[0] != null) ((EditText) activity.findViewById(R.id.et_phone)).setText(step[0]);
            // click() returns null when no toast appears within its 10 s wait, so a step that
            // passes every check fails here.
            assertEquals(step[1], click(activity, R.id.tv_reset));
        }
    }

    @Test
    public void aCheckedCodeLetsANewPasswordBeSetAndOnlyItLogsInThen() {
        // Holds the user's row object itself, so the finally block can write the password back
        // into the data the server reads.
        JsonObject user = TestServer.get().data("users").get(0).getAsJsonObject();
        Activity activity = open();
        try {
            ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
            assertEquals("验证码已发送", click(activity, R.id.tv_countdown));
            JsonArray codes = TestServer.get().data("smsCodes");
            // The code just sent is the last row the server appended to smsCodes.
            String code = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
            ((EditText) activity.findViewById(R.id.et_code)).setText(code.equals("000000") ? "000001" : "000000");
            assertEquals("验证码错误或已失效", click(activity, R.id.tv_reset));
            ((EditText) activity.findViewById(R.id.et_code)).setText(code);
            // A correct code shows no toast; it switches the screen to its password step, so the
            // wait is on the title text instead.
            activity.findViewById(R.id.tv_reset).performClick();
            assertTrue(Ui.runUntil(() -> ((TextView) activity.findViewById(R.id.tv_title)).getText().toString().equals("重置密码"), 10000));

            // Steps name a field by its id name, the text to type, and the expected toast. The
            // final null means no toast: the reset succeeded and click() returned because the
            // screen is finishing.
            String[][] steps = {{"et_psw", "abcdef", "密码须为6-16位字母与数字的组合"}, {"et_psw", "Zs654321", "请再次输入密码"},
                    {"et_sure_psw", "Zs6543210", "两次输入的密码不一致"}, {"et_sure_psw", "Zs654321", null}};
            for (String[] step : steps) {
                ((EditText) activity.findViewById(activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()))).setText(step[1]);
                assertEquals(step[2], click(activity, R.id.tv_reset));
            }
            assertTrue(activity.isFinishing());
            // Delivers RESULT_OK for the reset screen's start, as the system would when it
            // finishes, so LoginActivity's result handling runs.
            shadowOf(mLogin).receiveResult(shadowOf(mLogin).getNextStartedActivity(), Activity.RESULT_OK, null);
            assertEquals("", ((TextView) mLogin.findViewById(R.id.et_userName)).getText().toString());

            // The old password must now fail: the login screen stays open and toasts a
            // wrong-credentials message. The new password finishes it.
            assertFalse(LogIn.as(LogIn.USER, LogIn.PASSWORD).isFinishing());
            assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
            assertTrue(LogIn.as(LogIn.USER, "Zs654321").isFinishing());
        } finally {
            // Runs even when an assertion fails, so the shared user row gets LogIn.PASSWORD back.
            user.addProperty("password", LogIn.PASSWORD);
        }
    }

    /** The login screen with a name typed, 忘记密码 clicked; the screen it opens. */
    private Activity open() {
        mLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) mLogin.findViewById(R.id.et_userName)).setText(LogIn.USER);
        mLogin.findViewById(R.id.tv_forget).performClick();
        // Peeking leaves the start record queued, so the reset test can still take it with
        // getNextStartedActivity.
        Intent intent = shadowOf(mLogin).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PswForgetActivity.class, intent).setup().get();
    }

    /** Clicks and waits for the server's answer; the toast shown, or null. */
    private static String click(Activity activity, int id) {
        // Clears the previous toast so a stale message can neither end the wait nor be returned.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // The wait's result is ignored; if neither a toast nor finishing happens within 10 s, the
        // method returns null.
        Ui.runUntil(() -> ShadowToast.getLatestToast() != null || activity.isFinishing(), 10000);
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }
}
