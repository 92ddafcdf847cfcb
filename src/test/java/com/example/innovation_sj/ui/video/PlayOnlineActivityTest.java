/*
 * Both tests open a merchant web page through MerchantPageVideoTest helpers. They call its video
 * bridge with a camera's address, port, account, display name and channel node as JSON. The bridge
 * logs in to the camera platform and then starts PlayOnlineActivity, and each test builds that
 * activity from the started intent. The first test checks the title, the pause icon and the hidden
 * background once playback runs. The second taps play twice and back in quick succession, destroys
 * the activity and checks it ends destroyed.
 */
package com.example.innovation_sj.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.MerchantPageVideoTest;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** H2: a merchant page's Dahua camera: the platform login, then the live view with that channel, played (no frames here). */
@RunWith(RobolectricTestRunner.class)
public class PlayOnlineActivityTest {

    @Test
    public void afterThePlatformLoginTheLiveViewPlaysTheChannel() {
        // Granted before the page opens, so the video path runs with phone-state access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        X5WebViewActivity page = MerchantPageVideoTest.merchantPage();
        // The key names must match the ones the bridge reads exactly as written, including
        // "extranetProt".
        MerchantPageVideoTest.callBridge(page, "openDahuaVideo", "{\"extranetIp\":\"127.0.0.1\",\"extranetProt\":\"9000\","
                + "\"monitorUser\":\"admin\",\"monitorPwd\":\"dh123456\",\"monitorName\":\"知味观后厨\",\"nodeNumber\":\"1000001$1$0$0\"}");
        // The platform login is asynchronous; peekNextStartedActivity polls without consuming the
        // intent that getNextStartedActivity takes next.
        assertTrue(Ui.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 10_000));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayOnlineActivity.class.getName(), next.getComponent().getClassName());

        PlayOnlineActivity live = Robolectric.buildActivity(PlayOnlineActivity.class, next).setup().get();
        // The title comes from monitorName in the bridge call.
        assertEquals("知味观后厨", ((TextView) live.findViewById(R.id.tv_title)).getText().toString());
        ImageView play = live.findViewById(R.id.play);
        // The play button switches to the pause icon once playback starts, so that icon is the
        // sign of playing here.
        assertTrue(Ui.runUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.mn_player_pause, 2000));
        // The background placeholder is hidden while the live view plays.
        assertEquals(View.GONE, live.findViewById(R.id.iv_bg).getVisibility());
    }

    @Test
    public void leavingRightAfterTappingPlayClosesTheLiveView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        X5WebViewActivity page = MerchantPageVideoTest.merchantPage();
        MerchantPageVideoTest.callBridge(page, "openDahuaVideo", "{\"extranetIp\":\"127.0.0.1\",\"extranetProt\":\"9000\","
                + "\"monitorUser\":\"admin\",\"monitorPwd\":\"dh123456\",\"monitorName\":\"知味观后厨\",\"nodeNumber\":\"1000001$1$0$0\"}");
        assertTrue(Ui.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 10_000));

        ActivityController<PlayOnlineActivity> live = Robolectric.buildActivity(PlayOnlineActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        // Play is tapped twice and back straight after, without idling the looper in between, so
        // the screen is left while its play requests may still be pending.
        live.get().findViewById(R.id.play).performClick();
        live.get().findViewById(R.id.play).performClick();
        live.get().findViewById(R.id.iv_back).performClick();
        // destroy drives the rest of the lifecycle; idling the main looper runs work posted during
        // teardown before isDestroyed is checked.
        live.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.get().isDestroyed());
    }
}
