/*
 * Checks the report form opened for a result from the report list. Submitting after each step
 * gives the next missing field's toast, in order: name, address, detail address, type and problem.
 * The test fills the form in that order, using the address wheels in a popup, a map result, two
 * one-wheel choosers and an album photo. It then checks the report and the upload the server
 * received, and that the list shows the new report after the form's result. The second test taps
 * the district wheel before its data has come and checks the picker still works.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.ui.map.MapActivity;
import com.example.innovation_sj.view.wheel.MyWheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F3: a report filled in from 我的 → 一键上报 → +, each check's message in order, sent with a photo and then listed. */
@RunWith(RobolectricTestRunner.class)
public class AddReportActivityTest {

    @Test
    public void eachCheckShowsItsMessageThenTheReportIsSentWithItsPhotoAndListed() throws Exception {
        AppServer server = TestServer.get();
        LogIn.asUser();
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.iv_add).performClick();
        // The form is started for a result, and that intent is kept so the result can be handed
        // back to the list at the end.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddReportActivity activity = Robolectric.buildActivity(AddReportActivity.class, add.intent).setup().get();
        // The form asks the server for region data on start; the test waits for that request
        // before using the address picker.
        Ui.runUntil(() -> server.lastRequest("region/selectRegionById") != null, 10_000);

        assertEquals("请输入店铺名称", submit(activity));
        ((EditText) activity.findViewById(R.id.et_merchantName)).setText("河坊街臭豆腐");
        // Asking for the detail address before a region is chosen only gives a toast.
        activity.findViewById(R.id.tv_addressDetail).performClick();
        assertEquals("请先选择经营地址", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择地址", submit(activity));

        activity.findViewById(R.id.tv_address).performClick();
        View wheels = latestPopup().getContentView();
        // Each wheel's rows load after the wheel before it has a pick, so every wheel is polled
        // for more than one row before its tap.
        for (int wheel : new int[]{R.id.province_wheel, R.id.city_wheel, R.id.district_wheel, R.id.street_wheel}) {
            Ui.runUntil(() -> wheelCount(wheels.findViewById(wheel)) > 1, 10_000);
            tapRowBelowCentre(wheels.findViewById(wheel));
        }
        wheels.findViewById(R.id.confirm_button).performClick();
        // The four picks are joined without separators into the address field.
        assertEquals("浙江省杭州市上城区清波街道", text(activity, R.id.tv_address));
        assertEquals("请选择详细地址", submit(activity));

        activity.findViewById(R.id.tv_addressDetail).performClick();
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals("浙江省杭州市上城区清波街道", map.intent.getStringExtra("address"));
        // The map's answer comes back in the extras address, latitudem and longitudem.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, new Intent()
                .putExtra("address", "杭州市河坊街").putExtra("latitudem", 30.2423).putExtra("longitudem", 120.1702));
        assertEquals("杭州市河坊街", text(activity, R.id.tv_addressDetail));
        assertEquals("请选择类型", submit(activity));

        choose(activity, R.id.tv_type);
        assertEquals("学校食堂", text(activity, R.id.tv_type));
        assertEquals("请选择问题", submit(activity));
        choose(activity, R.id.tv_question);
        ((EditText) activity.findViewById(R.id.et_describe)).setText("豆腐发酸，店内苍蝇多。");

        // The picture list's first child is the cell that opens the photo dialog.
        RecyclerView pics = Ui.find(activity.findViewById(R.id.pic_rv), RecyclerView.class);
        Ui.runUntil(() -> pics.getChildCount() > 0, 2000);
        pics.getChildAt(0).performClick();
        ((TextView) latestDialogView(R.id.tv_album)).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "shop.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The album's answer is a file Uri to the photo just written to the cache dir.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The chosen photo brings the picture list to 2 items.
        assertEquals(2, pics.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(Ui.runUntil(activity::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray reports = server.data("reports");
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals("河坊街臭豆腐", report.get("storeName").getAsString());
        // The street is saved as its region code, not its name.
        assertEquals("330102001", report.get("street").getAsString());
        assertEquals("30.2423", report.get("lat").getAsString());
        // The chosen type is saved as its code, 102.
        assertEquals("102", report.get("manageType").getAsString());
        assertEquals("环境卫生差", report.get("problemNewName").getAsString());
        assertEquals("豆腐发酸，店内苍蝇多。", report.get("explain").getAsString());
        // The photo is uploaded under the form field file, with its own file name.
        assertEquals(server.lastRequest("zsaImg/fastDfs/uploadFast").fileNames.get("file"), "shop.png");
        // imgs holds the path the upload returned, a number with a .png ending under /upload/.
        assertTrue(report.get("imgs").getAsString().matches("/upload/\\d+\\.png"));

        // Handing RESULT_OK back to the list makes it reload, and the new report is the first row.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        RecyclerView rows = Ui.find(list.findViewById(R.id.recycler_view), RecyclerView.class);
        assertTrue(Ui.runUntil(() -> rows.getChildCount() > 0 && Ui.texts(rows.getChildAt(0)).contains("实际店名：河坊街臭豆腐"), 10_000));
    }

    @Test
    public void aTapOnTheDistrictWheelBeforeItsCitiesHaveComeLeavesTheAddressPickerWorking() throws Exception {
        AppServer server = TestServer.get();
        LogIn.asUser();
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.iv_add).performClick();
        AddReportActivity activity = Robolectric.buildActivity(AddReportActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        Ui.runUntil(() -> server.lastRequest("region/selectRegionById") != null, 10_000);

        activity.findViewById(R.id.tv_address).performClick();
        View wheels = latestPopup().getContentView();
        Ui.runUntil(() -> wheelCount(wheels.findViewById(R.id.province_wheel)) > 1, 10_000);
        // Taps the district wheel while it is still empty, before the province has a pick.
        tapRowBelowCentre(wheels.findViewById(R.id.district_wheel));
        for (int wheel : new int[]{R.id.province_wheel, R.id.city_wheel, R.id.district_wheel, R.id.street_wheel}) {
            Ui.runUntil(() -> wheelCount(wheels.findViewById(wheel)) > 1, 10_000);
            tapRowBelowCentre(wheels.findViewById(wheel));
        }
        wheels.findViewById(R.id.confirm_button).performClick();
        assertEquals("浙江省杭州市上城区清波街道", text(activity, R.id.tv_address));
    }

    private static String submit(Activity activity) {
        // Clears the toasts first, so a submit that shows no toast returns null and not an older
        // message.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_sure).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the one-wheel chooser behind the field once its list has come, moves one row down and confirms. */
    private static void choose(Activity activity, int field) {
        // The chooser's list comes from the server, so the field is clicked again until a popup is
        // showing.
        Ui.runUntil(() -> {
            activity.findViewById(field).performClick();
            return latestPopup() != null && latestPopup().isShowing();
        }, 10_000);
        View content = latestPopup().getContentView();
        // The chooser holds a single MyWheelView, which is found by type.
        tapRowBelowCentre(Ui.find(content, MyWheelView.class));
        Ui.find(content, TextView.class, "确定").performClick();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View latestDialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The rows the wheel holds (it answers no count: the current row is moved past the end and back). */
    private static int wheelCount(View wheel) {
        MyWheelView view = (MyWheelView) wheel;
        int current = view.getCurrentItem();
        // The wheel clamps the index to its last row, so the current item reads back the last
        // index.
        view.setCurrentItem(Integer.MAX_VALUE);
        // A wheel with 5 rows reads back index 4, which gives a count of 5.
        int count = view.getCurrentItem() + 1;
        // Puts the wheel back on its original row so that counting does not change the pick.
        view.setCurrentItem(current);
        return count;
    }

    /** A tap on the row under the centre row, as a finger selects it. */
    private static void tapRowBelowCentre(View wheel) {
        // The tap lands 40 dp below the middle of the wheel; a 200 px wheel at density 1 gives y =
        // 100 + 40 = 140.
        float y = wheel.getHeight() / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, y, 0));
    }
}
