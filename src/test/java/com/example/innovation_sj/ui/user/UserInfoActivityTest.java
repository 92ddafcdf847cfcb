/*
 * Covers the edit-profile screen against the server's first user record. The first test checks the
 * empty-name toast, then sets a new name, the woman radio button and an album photo returned
 * through a simulated picker result. It saves, then checks the record's name, sex and icon, and
 * that a fresh 我的 shows the name. The second test replaces the record's token as a login on
 * another device would. Saving then shows the server's expired-session message and leaves the
 * record unchanged. Both tests read the live record, and the first restores its fields in finally.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.MineActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 编辑资料 (UserInfoActivity, from Mine's tv_edit): name, sex and an album photo saved; a session ended elsewhere shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void theNameSexAndAPickedPhotoAreSavedAndMineShowsTheNewName() throws Exception {
        JsonObject user = TestServer.get().data("users").get(0).getAsJsonObject();
        LogIn.asUser();
        Activity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        try {
            EditText name = activity.findViewById(R.id.et_real_name);
            // The screen opens pre-filled with the stored name.
            assertEquals("张三", name.getText().toString());
            name.setText("");
            ShadowToast.reset();
            activity.findViewById(R.id.tv_save).performClick();
            // An empty name is rejected with a toast straight after the click, with no polling, so
            // the check happens before any request.
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

            name.setText("王小二");
            activity.findViewById(R.id.rb_woman).performClick();
            activity.findViewById(R.id.headimg_edit).performClick();
            // Tapping the head image opens a dialog whose album choice is tapped next;
            // getLatestDialog picks up that dialog.
            Dialog photo = ShadowDialog.getLatestDialog();
            photo.findViewById(R.id.tv_album).performClick();
            // The picker result must point at a real file, so an 8×8 PNG is written into the cache
            // dir; the save then has actual image bytes to upload.
            File picked = new File(activity.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The album choice started an ACTION_GET_CONTENT activity for result; receiveResult
            // delivers the file Uri back as if the user had picked it.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            activity.findViewById(R.id.tv_save).performClick();
            // The save ends by finishing the screen, and the wait covers the upload and the server
            // round trip.
            assertTrue(Ui.runUntil(activity::isFinishing, 10000));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

            assertEquals("王小二", user.get("zhName").getAsString());
            // Choosing rb_woman is stored as sex 1; the finally block puts 0 back.
            assertEquals(1, user.get("sex").getAsInt());
            // The stored icon path minus its first character is appended to the server url and
            // fetched; a non-empty body shows the photo reached the server.
            try (InputStream in = new URL(TestServer.get().url() + user.get("icons").getAsString().substring(1)).openStream()) {
                assertTrue(in.readAllBytes().length > 0);
            }
            Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
            assertTrue(Ui.runUntil(() -> Ui.texts(mine.getWindow().getDecorView()).contains("王小二"), 10000));
        } finally {
            // Puts name, sex and icon back to the values later tests expect from the shared user,
            // even when an assertion failed.
            user.addProperty("zhName", "张三");
            user.addProperty("sex", 0);
            user.addProperty("icons", "");
        }
    }

    @Test
    public void aSessionEndedByALoginElsewhereShowsTheServersMessage() {
        JsonObject user = TestServer.get().data("users").get(0).getAsJsonObject();
        LogIn.asUser();
        // The app still holds the token from LogIn.asUser(), so changing the stored one makes the
        // server treat that session as ended.
        user.addProperty("appUserToken", "another-device");
        Activity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_real_name)).setText("王小二");
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the record keeps 张三, so the rejected save changed nothing.
        assertFalse(activity.isFinishing());
        assertEquals("张三", user.get("zhName").getAsString());
    }
}
