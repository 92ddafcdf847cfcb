/*
 * The first test checks that the version screen shows the app's own version and that a manual
 * check reports it is current. It then adds a newer version record. A freshly opened screen finds
 * that record, shows the new-version label and a dialog. Its check row then opens the update
 * screen, whose update button queues a download of the stored apk path. Opening the screen once
 * more shows the label again without a new server request. The second test taps 关于我们 and checks
 * the about page. The added record is removed in finally so other tests see no newer version.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 版本更新 (VersionDetectionActivity, from Mine's tv_update): the check, the update screen and its download, the stored answer shown again; 关于我们. */
@RunWith(RobolectricTestRunner.class)
public class VersionDetectionActivityTest {

    @Test
    public void theCheckSaysCurrentThenOffersANewerVersionWhoseUpdateScreenDownloadsIt() {
        AppServer server = TestServer.get();
        // Grants storage write permission up front, so the download step below runs with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity current = Robolectric.buildActivity(VersionDetectionActivity.class).setup().get();
        assertEquals("V1.4.9", ((TextView) current.findViewById(R.id.tv_version)).getText().toString());
        ShadowToast.reset();
        // Tapping check while no newer version is stored; the answer comes from the server, hence
        // the polling.
        current.findViewById(R.id.tv_detection).performClick();
        assertTrue(Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", 80);
        newer.addProperty("versionNum", "1.5.0");
        newer.addProperty("fdownloadaddress", "/apk/innovation_sj-1.5.0.apk");
        newer.addProperty("versionInfo", "1.新增健康报告");
        // Not forced, so the dialog that appears can simply be dismissed below.
        newer.addProperty("isForceUpdate", 0);
        server.data("versions").add(newer);
        try {
            Activity activity = Robolectric.buildActivity(VersionDetectionActivity.class).setup().get();
            TextView versionNew = activity.findViewById(R.id.tv_versionNew);
            // The newer version is found on opening, without a tap: the test waits for both the
            // visible label and a shown dialog.
            assertTrue(Ui.runUntil(() -> versionNew.isShown() && ShadowDialog.getLatestDialog() != null, 10000));
            assertEquals("新版本V1.5.0", versionNew.getText().toString());
            // Dismissed so that the tap on the check row reaches the activity.
            ShadowDialog.getLatestDialog().dismiss();
            // With a newer version known, the check row starts VersionUpdateActivity instead of
            // asking again.
            activity.findViewById(R.id.tv_detection).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Activity update = Robolectric.buildActivity(VersionUpdateActivity.class, intent).setup().get();
            assertTrue(Ui.texts(update.getWindow().getDecorView()).containsAll(List.of("V1.4.9", "新V1.5.0", "1.新增健康报告")));
            update.findViewById(R.id.tv_update).performClick();
            DownloadManager downloads = (DownloadManager) update.getSystemService(Context.DOWNLOAD_SERVICE);
            // The update tap saves the download id in the default shared preferences under
            // "yq_local_download_id". The queued request's Uri is the server url plus the stored
            // path without its leading slash.
            assertEquals(server.url() + "apk/innovation_sj-1.5.0.apk", shadowOf(shadowOf(downloads).getRequest(PreferenceManager.getDefaultSharedPreferences(update).getLong("yq_local_download_id", 0))).getUri().toString());

            // The last getLastVersion request is kept so that assertSame below can show the next
            // screen made no new one and took 新版本V1.5.0 from the stored answer.
            AppServer.Request asked = server.lastRequest("version/getLastVersion");
            Activity again = Robolectric.buildActivity(VersionDetectionActivity.class).setup().get();
            assertEquals("新版本V1.5.0", ((TextView) again.findViewById(R.id.tv_versionNew)).getText().toString());
            assertSame(asked, server.lastRequest("version/getLastVersion"));
        } finally {
            // Removes the added record even on failure, so the current version is again the newest
            // for later tests.
            server.data("versions").remove(newer);
        }
    }

    @Test
    public void aboutUsShowsTheApp() {
        // Called only to have the server ready before the screen opens; the returned server is not
        // needed here.
        TestServer.get();
        Activity activity = Robolectric.buildActivity(VersionDetectionActivity.class).setup().get();
        activity.findViewById(R.id.tv_aboutUs).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertTrue(Ui.texts(about.getWindow().getDecorView()).containsAll(List.of("食安", "版本 1.4.9")));
    }
}
