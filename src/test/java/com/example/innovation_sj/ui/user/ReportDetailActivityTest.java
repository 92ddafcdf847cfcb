/*
 * Opens a report's detail screen for report 1 the way a list row does, with the id as a long
 * extra. It checks the texts filled in once the report has loaded. It then reaches the photo
 * grid's inner RecyclerView and waits for both photos and a real image in the first cell. Finally
 * it taps the second photo and checks the viewer intent's joined path list and position. text()
 * reads a TextView's current text.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F2: a report's detail (started with its id as the list row does), its handling and its photos, a photo opening the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailActivityTest {

    @Test
    public void showsTheReportItsHandlingAndItsPhotos() {
        LogIn.asUser();
        // The id goes in as a long (1L), matching what ReportListActivityTest checks the list row
        // sends.
        ReportDetailActivity activity = Robolectric.buildActivity(ReportDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class).putExtra("id", 1L)).setup().get();
        // The fields fill in after an asynchronous load, so the test waits on the merchant name
        // for up to 10 s and then asserts the others directly.
        assertTrue(Ui.runUntil(() -> text(activity, R.id.tv_merchant_name).equals("清河坊小吃"), 10_000));
        assertEquals("浙江省杭州市上城区清波街道", text(activity, R.id.tv_address));
        assertEquals("杭州市河坊街", text(activity, R.id.tv_addressDetail));
        assertEquals("环境卫生差", text(activity, R.id.tv_question));
        assertEquals("已处理", text(activity, R.id.tv_handle_result));
        assertEquals("已责令整改，复查合格。", text(activity, R.id.tv_handle_explain));

        // The RecyclerView sits two levels inside pic_rv, as the first child of its first child; a
        // different nesting breaks these casts.
        RecyclerView pics = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.pic_rv)).getChildAt(0)).getChildAt(0);
        // One cell per stored photo path, two for this report.
        assertTrue(Ui.runUntil(() -> pics.getChildCount() == 2, 2000));
        ImageView cell = (ImageView) ((ViewGroup) pics.getChildAt(0)).getChildAt(0);
        // A cell first shows the no_data_default drawable; the wait passes once the image load has
        // replaced it.
        assertTrue(Ui.runUntil(() -> shadowOf(cell.getDrawable()).getCreatedFromResId() != R.drawable.no_data_default, 10_000));
        ((ViewGroup) pics.getChildAt(1)).getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPicDetailActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets every path joined with a comma after each, including the last, and
        // position 1 because the second cell was tapped.
        assertEquals("/upload/report-1a.jpg,/upload/report-1b.jpg,", viewer.getStringExtra("pics"));
        assertEquals(1, viewer.getIntExtra("position", -1));
    }

    private static String text(ReportDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
