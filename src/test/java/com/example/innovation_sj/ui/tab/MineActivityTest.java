/*
 * Checks the 我的 tab, which is reached through the tab host by a synthesized touch on its fourth
 * tab. The first test edits the server's stored user before opening the tab, so the name shown
 * must come from a fresh server fetch. It then clicks each row in turn and checks which screen
 * each click started. The second test confirms the logout dialog and follows the started intents
 * from the transport screen on to the login screen. A try/finally puts the edited user record back
 * afterwards.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.ui.login.TransportActivity;
import com.example.innovation_sj.ui.tab.tabbar.Tabbar;
import com.example.innovation_sj.ui.user.BindPhoneActivity;
import com.example.innovation_sj.ui.user.PswEditActivity;
import com.example.innovation_sj.ui.user.ReportListActivity;
import com.example.innovation_sj.ui.user.UserInfoActivity;
import com.example.innovation_sj.ui.user.VersionDetectionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab (MineActivity): the profile as the server now holds it, each row's screen, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void theMineTabShowsTheServersProfileAndEachRowOpensItsScreen() {
        AppServer server = TestServer.get();
        // The first stored user is the one LogIn.asUser signs in as; its id 1 is checked against
        // the request below.
        JsonObject user = server.data("users").get(0).getAsJsonObject();
        LogIn.asUser();
        // The name is changed after login, so 张三丰 can appear only if the tab fetches the profile
        // again rather than reusing what login returned.
        user.addProperty("zhName", "张三丰");
        try {
            Activity mine = mineTab();
            // The profile arrives asynchronously, so the test polls the whole window's text for up
            // to 10 000 ms.
            assertTrue(Ui.runUntil(() -> Ui.texts(mine.getWindow().getDecorView()).contains("张三丰"), 10000));
            assertTrue(Ui.texts(mine.getWindow().getDecorView()).contains("13800000001"));
            assertEquals("1", server.lastRequest("user/selectById").param("id"));
            // Each pair is a clickable row's view id and the activity class it must start; both
            // the agreement row and the privacy row open the web view screen.
            Object[][] rows = {{R.id.tv_edit, UserInfoActivity.class}, {R.id.tv_changePhone, BindPhoneActivity.class},
                    {R.id.tv_pswEdit, PswEditActivity.class}, {R.id.tv_report, ReportListActivity.class},
                    {R.id.tv_update, VersionDetectionActivity.class}, {R.id.tv_agreement, X5WebViewActivity.class},
                    {R.id.tv_privacy, X5WebViewActivity.class}};
            for (Object[] row : rows) {
                mine.findViewById((Integer) row[0]).performClick();
                // next() takes the started intents one by one from the queue, so each click is
                // checked against the intent that it started.
                assertEquals(((Class<?>) row[1]).getName(), next().getComponent().getClassName());
            }
        } finally {
            // Restores the stored name so later tests see the user as it was.
            user.addProperty("zhName", "张三");
        }
    }

    @Test
    public void logOutAsksThenSignsOutAndOpensTheLogin() {
        LogIn.asUser();
        Activity mine = mineTab();
        mine.findViewById(R.id.tv_logout).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The logout goes through a confirmation dialog first; only its positive button signs the
        // user out.
        assertEquals("确定要退出当前账号吗？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The login state is already cleared when the click returns, before any screen has
        // started.
        assertFalse(UserInfo.isLogin());
        Intent transport = next();
        assertEquals(TransportActivity.class.getName(), transport.getComponent().getClassName());
        // Running the transport screen is what starts the login screen, so the second intent
        // checked comes from it and not from the tab.
        Robolectric.buildActivity(TransportActivity.class, transport).setup();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The tabs started, 我的 tapped; the tab's screen. */
    private static Activity mineTab() {
        // TabMainActivity hosts each tab as its current child activity, which is read back below.
        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // Child 3 of the tab bar is 我的, the fourth title in the bar.
        View tab = ((Tabbar) tabs.findViewById(R.id.tbMain)).getChildAt(3);
        long now = SystemClock.uptimeMillis();
        // A down and then an up event 50 ms later, both at (1, 1), make a tap through the view's
        // touch handling instead of performClick.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the work the tap posted to the main looper, so the tab switch is complete before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getCurrentActivity() instanceof MineActivity);
        return tabs.getCurrentActivity();
    }

    /**
     * Pops the next intent the application started, or gives null if none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
