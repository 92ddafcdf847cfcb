/*
 * Drives the bind-phone screen under Robolectric while signed in through LogIn.asUser(). The first
 * test fills the phone field step by step and checks which toast each tap on the submit view
 * raises. The second test asks for a code and reads it back from the server's stored SMS list. It
 * then submits the code and follows the result through the success page's countdown to a fresh 我的
 * screen. It edits the server's first user record in place, so its finally block writes the phone
 * number back for later tests.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.MineActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 修改绑定手机 (BindPhoneActivity, from Mine's tv_changePhone): checks, then a new phone by SMS code, the success page and 我的 showing it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Fields are never cleared between rows, so each row only adds to what the screen already
     * holds before the next submit.
     */
    @Test
    public void changePhoneChecksPhoneThenCode() {
        LogIn.asUser();
        Activity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Each row is {text to type, or null to leave the field as it is; expected toast}. The
        // null first row keeps the phone empty. The seven-digit number must fail the format check
        // before any code is asked for. The full number passes, and only the missing code is
        // reported.
        String[][] steps = {{null, "请输入手机号"}, {"1390000", "请输入正确的手机号"}, {"13900000002", "请输入验证码"}};
        for (String[] step : steps) {
            if (step[0] != null) ((EditText) activity.findViewById(R.id.et_phone)).setText(step[0]);
            // Reset before every click so getTextOfLatestToast reads the toast this click raised,
            // not one left over from the previous row.
            ShadowToast.reset();
            activity.findViewById(R.id.tv_changePhone).performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aCodeSentToTheNewPhoneChangesItAndMineShowsIt() {
        // Holds the stored user record itself: the assertion after submitting reads the new phone
        // from it, and the finally block restores it.
        JsonObject user = TestServer.get().data("users").get(0).getAsJsonObject();
        LogIn.asUser();
        Activity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        try {
            ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000002");
            ShadowToast.reset();
            // Sending the code involves a server round trip, so the test polls up to 10 s for the
            // toast instead of asserting right after the click.
            activity.findViewById(R.id.tv_countdown).performClick();
            assertTrue(Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000));
            assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
            JsonArray codes = TestServer.get().data("smsCodes");
            // The last entry in "smsCodes" is the code this tap produced; its "to" field shows it
            // went to the new number, not to the one currently bound.
            JsonObject sms = codes.get(codes.size() - 1).getAsJsonObject();
            assertEquals("13900000002", sms.get("to").getAsString());
            ((EditText) activity.findViewById(R.id.et_code)).setText(sms.get("code").getAsString());
            activity.findViewById(R.id.tv_changePhone).performClick();
            // The screen finishes only after the server accepts the code, so waiting on
            // isFinishing keeps the phone assertion from racing the request.
            assertTrue(Ui.runUntil(activity::isFinishing, 10000));
            assertEquals("13900000002", user.get("phone").getAsString());

            Intent success = shadowOf(activity).getNextStartedActivity();
            assertEquals(BindSuccessActivity.class.getName(), success.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(BindSuccessActivity.class, success).setup().get();
            // The success page starts its countdown at 5 seconds. Advancing the main looper's
            // clock by 6 s runs it out and closes the page without real waiting.
            assertEquals("5秒后自动跳转", ((TextView) page.findViewById(R.id.tv_countdown)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertTrue(page.isFinishing());
            // A newly built 我的 loads the profile again, so finding the new number among its texts
            // shows the server now returns it.
            Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
            assertTrue(Ui.runUntil(() -> Ui.texts(mine.getWindow().getDecorView()).contains("13900000002"), 10000));
        } finally {
            // Runs even when an assertion fails, since later tests sign in as the same shared user
            // and expect the old number.
            user.addProperty("phone", "13800000001");
        }
    }
}
