/*
 * Exercises the change-password screen against the server's first user record. The first test
 * walks the fields in the order the screen checks them, adding one value per row and reading the
 * toast each submit produces. The second submits a wrong old password, then the right one. It
 * checks that success returns RESULT_OK, ends the local session and opens the login transport
 * screen. It then checks that afterwards only the new password logs in. type() looks fields up by
 * resource name, so the step table can hold ids as strings.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.login.TransportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 修改密码 (PswEditActivity, from Mine's tv_pswEdit): checks, a wrong old password, then the change signs out and only the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class PswEditActivityTest {

    @Test
    public void changePasswordChecksEachFieldInOrder() {
        LogIn.asUser();
        Activity activity = Robolectric.buildActivity(PswEditActivity.class).setup().get();
        // Rows are {field id name or null, text, expected toast}. Values accumulate across rows.
        // "abcdef" then fails the letters-and-digits rule, "Zs777777" passes it and the empty
        // confirmation is reported, and a confirmation one character longer gives the mismatch
        // toast.
        String[][] steps = {{null, null, "请输入原密码"}, {"et_original", LogIn.PASSWORD, "请输入新密码"},
                {"et_new", "abcdef", "密码须为6-16位字母与数字的组合"}, {"et_new", "Zs777777", "请再次输入密码"},
                {"et_newSure", "Zs7777770", "两次输入的密码不一致"}};
        for (String[] step : steps) {
            if (step[0] != null) type(activity, step[0], step[1]);
            ShadowToast.reset();
            activity.findViewById(R.id.tv_pswEdit).performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theNewPasswordSignsOutAndOnlyItLogsInThen() {
        // The live stored record; the finally block resets its password so later LogIn.asUser()
        // calls still sign in.
        JsonObject user = TestServer.get().data("users").get(0).getAsJsonObject();
        LogIn.asUser();
        Activity activity = Robolectric.buildActivity(PswEditActivity.class).setup().get();
        try {
            // New and confirmation match here, so the only failure left is the old-password check,
            // which the server answers; hence the polling that follows.
            type(activity, "et_original", "Zs000000");
            type(activity, "et_new", "Zs777777");
            type(activity, "et_newSure", "Zs777777");
            ShadowToast.reset();
            activity.findViewById(R.id.tv_pswEdit).performClick();
            assertTrue(Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000));
            assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

            // Only the old-password field changes; the new password and its confirmation typed
            // above stay in place for this second submit.
            type(activity, "et_original", LogIn.PASSWORD);
            activity.findViewById(R.id.tv_pswEdit).performClick();
            assertTrue(Ui.runUntil(activity::isFinishing, 10000));
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // Success clears the local login state and opens TransportActivity rather than
            // returning to the profile.
            assertFalse(UserInfo.isLogin());
            assertEquals(TransportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // LogIn.as reports success as a finished login activity: the old password must leave
            // it open, the new one must close it.
            assertFalse(LogIn.as(LogIn.USER, LogIn.PASSWORD).isFinishing());
            assertTrue(LogIn.as(LogIn.USER, "Zs777777").isFinishing());
        } finally {
            // Writes the original password back, since the successful change above altered it on
            // the server.
            user.addProperty("password", LogIn.PASSWORD);
        }
    }

    /**
     * Resolves the id name through getIdentifier at run time, which returns 0 for an unknown name.
     */
    private static void type(Activity activity, String id, String text) {
        ((EditText) activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))).setText(text);
    }
}
