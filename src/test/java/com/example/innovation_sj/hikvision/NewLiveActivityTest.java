/*
 * Reuses MerchantPageVideoTest's merchant page and bridge to call openHikVideo twice with camera
 * JSON that differs only in monitorPwd. An empty password must end in the login-failure toast. A
 * filled one must start NewLiveActivity with the camera's nodeNumber as mCameraID. That activity
 * is then built from the captured intent: its title is checked, play is clicked, and the looper
 * runs until the pause control shows and iv is gone.
 */
package com.example.innovation_sj.hikvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.MerchantPageVideoTest;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H3: a merchant page's Hikvision camera: a login without password fails, a full one opens the live view of that camera, which plays. */
@RunWith(RobolectricTestRunner.class)
public class NewLiveActivityTest {
    /**
     * %s takes a complete JSON string literal, quotes included, so the two calls pass "\"\"" and
     * "\"hk123456\"".
     */
    private static final String CAMERA = "{\"extranetIp\":\"http://127.0.0.1:8080\",\"monitorUser\":\"admin\",\"monitorPwd\":%s,"
            + "\"monitorName\":\"天长小学食堂操作间\",\"nodeNumber\":\"33010200001310000003\",\"cDeviceIndexCode\":\"33010200001180000003\"}";

    @Test
    public void aFailedLoginSaysSoAndALoginOpensTheCamerasLiveViewThatPlays() {
        X5WebViewActivity page = MerchantPageVideoTest.merchantPage();
        MerchantPageVideoTest.callBridge(page, "openHikVideo", String.format(CAMERA, "\"\""));
        assertTrue(Ui.runUntil(() -> "视频平台登录失败".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        MerchantPageVideoTest.callBridge(page, "openHikVideo", String.format(CAMERA, "\"hk123456\""));
        // peek only waits for the start without consuming it; the next line then takes the intent.
        assertTrue(Ui.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 10_000));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewLiveActivity.class.getName(), next.getComponent().getClassName());
        // mCameraID carries nodeNumber, not cDeviceIndexCode.
        assertEquals("33010200001310000003", next.getStringExtra("mCameraID"));

        // Building from the captured intent hands its extras to the live screen, and the title
        // comes from monitorName.
        NewLiveActivity live = Robolectric.buildActivity(NewLiveActivity.class, next).setup().get();
        assertEquals("天长小学食堂操作间", ((TextView) live.findViewById(R.id.title)).getText().toString());
        live.findViewById(R.id.mn_iv_play_play).performClick();
        assertTrue(Ui.runUntil(() -> live.findViewById(R.id.mn_iv_play_pause).getVisibility() == View.VISIBLE, 10_000));
        // Once playback shows pause, the iv view must be gone.
        assertEquals(View.GONE, live.findViewById(R.id.iv).getVisibility());
    }
}
