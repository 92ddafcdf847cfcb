/*
 * Runs MapActivity under Robolectric with address and radius extras and checks it through its
 * address box. It covers the first located address, a search with no result, the empty-address
 * guard on save, naming a tapped map point, keyword suggestions in a popup list, and the picked
 * place returned as the activity result with its coordinates. The screen searches only after the
 * box has been still for 2 s of wall-clock time, so pause() sleeps the thread; other waits pump
 * the looper through Ui.runUntil. tap() sends a down and up pair to the map view.
 */
package com.example.innovation_sj.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** G1: the map as the report form opens it: located, a tapped point named, places found by keyword, one picked and saved. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void locatesNamesATappedPointFindsPlacesByKeywordAndSavesThePickedOne() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("address", "浙江省杭州市上城区清波街道").putExtra("radius", 500000);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        EditText address = activity.findViewById(R.id.edt_address);
        // The box first shows the address passed in the intent.
        assertTrue(Ui.runUntil(() -> address.getText().toString().equals("浙江省杭州市上城区清波街道"), 5000));
        pause();
        // After the pause, the search for that text finds nothing and toasts 未找到结果 (no result
        // found).
        assertTrue(Ui.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());
        address.setText("");
        // With the box emptied, save refuses at once with a toast and does not finish.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        View map = activity.findViewById(R.id.bmapView);
        // Taps 100 px left of the map view's centre, using the size Robolectric laid it out with.
        tap(map, map.getWidth() / 2f - 100, map.getHeight() / 2f);
        // The tapped point is named by reverse geocoding into the box.
        assertTrue(Ui.runUntil(() -> address.getText().toString().equals("浙江省杭州市西湖区文三路"), 5000));

        // Runs main-looper work due within the next 2 s of the looper's clock before the keyword
        // is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        address.setText("上城区");
        pause();
        // Reads the latest popup on each poll, since the screen may create it only after the
        // search returns.
        assertTrue(Ui.runUntil(() -> popup() != null && popup().isShowing(), 5000));
        ListView places = popup().getContentView().findViewById(R.id.lv_container);
        // getView(0, null, places) builds a fresh first row from the adapter instead of reading a
        // laid-out child.
        assertEquals("杭州市湖滨步行街", ((TextView) places.getAdapter().getView(0, null, places).findViewById(R.id.tv_item_name)).getText().toString());
        address.setText("河坊");
        pause();
        // The second keyword refreshes the same list's adapter in place, down to a single match,
        // while the popup stays shown.
        assertTrue(Ui.runUntil(() -> places.getAdapter().getCount() == 1, 5000));
        assertTrue(popup().isShowing());
        // Clicking that built row puts the place's name into the box.
        places.getAdapter().getView(0, null, places).performClick();
        assertEquals("杭州市河坊街", address.getText().toString());

        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("杭州市河坊街", result.getStringExtra("address"));
        // The result carries the picked place's coordinates under the extras latitudem and
        // longitudem, which must match to within 1e-9.
        assertEquals(30.2423, result.getDoubleExtra("latitudem", 0), 1e-9);
        assertEquals(120.1702, result.getDoubleExtra("longitudem", 0), 1e-9);
    }

    @Test
    public void theLocationButtonPlacesTheMarkerAtTheCurrentLocationAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("radius", 500000);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Gives the first location 1 s of looper time to arrive before the box is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText address = activity.findViewById(R.id.edt_address);
        address.setText("");
        View button = activity.findViewById(R.id.btn_my_location);
        button.performClick();
        // The button is disabled while locating; waiting for it to be enabled again means the
        // location has arrived.
        assertTrue(Ui.runUntil(() -> button.isEnabled(), 5000));
        assertEquals("浙江省杭州市西湖区文三路", address.getText().toString());
    }

    /** The user stops typing: the screen searches once the box has been still for 2 s of the wall clock (the looper's clock runs apart). */
    private static void pause() throws InterruptedException {
        Thread.sleep(2000);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tap(View view, float x, float y) {
        // Both events share the same down time; the up event is stamped 50 ms later.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
