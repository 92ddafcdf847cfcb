/*
 * Checks the start path with Robolectric and the shared test server. On the first run the splash
 * opens the guide, the guide's last page jumps to the tabs, and a later run skips the guide. The
 * test also checks the five tab titles and that tab 3 opens the login while no one is logged in.
 * The update check runs twice: against the stored versions, then with a newer version added. The
 * test drives time on the main looper with idleFor, and the tab taps need real time between them.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.ui.tab.tabbar.Tabbar;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start path: splash, the guide on the first run, the main tabs, the tab-3 login gate and the update check. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private AppServer mServer;

    @Before
    public void setUp() {
        // Every test uses the same server, the one TestServer.get() returns.
        mServer = TestServer.get();
    }

    @Test
    public void firstRunShowsTheGuideWhoseJumpOpensTheTabsAndALaterRunGoesStraightToTheTabs() {
        // On the first run the splash starts the guide.
        Intent guide = splash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = guideActivity.findViewById(R.id.view_page);
        assertEquals(3, pager.getAdapter().getCount());
        // Moves to the last of the three pages, then runs the posted work so that page is laid
        // out.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View jump = null;
        // The pager also keeps neighbouring pages as children, so the loop keeps the jump button
        // that is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i).findViewById(R.id.tv_jump);
            if (view.getVisibility() == View.VISIBLE) jump = view;
        }
        jump.performClick();
        assertEquals(TabMainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(guideActivity.isFinishing());

        // Run in the same test after the guide, the splash now goes straight to the tabs.
        assertEquals(TabMainActivity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void theTabsShowTheirTitlesAndTab3WithoutLoginOpensLogin() throws InterruptedException {
        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        Tabbar tabbar = tabs.findViewById(R.id.tbMain);
        String[] titles = {"首页", "发现", "服务", "我的", "资讯"};
        assertEquals(titles.length, tabbar.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabbar.getChildAt(i).findViewById(R.id.tv_tab_title)).getText().toString());
        }
        assertTrue(tabs.getCurrentActivity() instanceof HomeActivity);

        // Tab 2 (服务) shows HomeRefreshActivity.
        tap(tabbar.getChildAt(2));
        assertTrue(tabs.getCurrentActivity() instanceof HomeRefreshActivity);

        tap(tabbar.getChildAt(3));
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login is started with finishSelf true, and the current tab stays on 服务 instead of
        // switching.
        assertTrue(login.getBooleanExtra("finishSelf", false));
        assertTrue(tabs.getCurrentActivity() instanceof HomeRefreshActivity);
    }

    @Test
    public void aNewerVersionOnTheServerBringsUpTheUpdateDialogAndAnEqualOneDoesNot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startTabsAndCheck();
        // With the stored versions alone, the check finds nothing newer and shows no dialog.
        assertNull(upgradeDialog());

        JsonObject newer = new JsonObject();
        // versionCode 80 is what makes this entry count as newer.
        newer.addProperty("versionCode", 80);
        newer.addProperty("versionNum", "1.5.0");
        newer.addProperty("fdownloadaddress", "/apk/innovation_sj-1.5.0.apk");
        newer.addProperty("versionInfo", "1.新增健康报告");
        newer.addProperty("isForceUpdate", 0);
        mServer.data("versions").add(newer);
        try {
            startTabsAndCheck();
            Dialog dialog = upgradeDialog();
            assertNotNull(dialog);
            // The dialog shows versionNum with a V in front.
            assertEquals("V1.5.0", ((TextView) dialog.findViewById(R.id.tv_versionNew)).getText().toString());
        } finally {
            // Removes the added version so the other tests see only the stored versions.
            mServer.data("versions").remove(newer);
        }
    }

    /** Starts the tabs and runs the main looper past the check 2 s later until its answer brought up a dialog (1 s at most). */
    private void startTabsAndCheck() {
        Robolectric.buildActivity(TabMainActivity.class).setup();
        // The last request before the start is kept so a new one can be told apart from it by
        // identity.
        AppServer.Request before = mServer.lastRequest("version/getLastVersion");
        // The check runs 2 s after start, so looper time is moved on 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.runUntil(() -> mServer.lastRequest("version/getLastVersion") != before, 10_000);
        // Its result is not asserted, because no dialog is a valid outcome for the first check.
        Ui.runUntil(() -> upgradeDialog() != null, 1000);
    }

    /** The showing dialog with the new version's number, or null. */
    private static Dialog upgradeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be another dialog or one already dismissed, so only a showing
        // dialog with tv_versionNew counts.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_versionNew) != null ? dialog : null;
    }

    /** Launches the splash and runs the main looper past its second; returns the screen it opened. */
    private static Intent splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on after 1 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return next();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(150); // the tab bar ignores a tap within 100 ms (real time) of the one before
        long now = SystemClock.uptimeMillis();
        // Down and up events 50 ms apart at (1, 1) give a tap the tab bar's touch handling sees.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Runs the tab switch so the callers can read the current activity right away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
