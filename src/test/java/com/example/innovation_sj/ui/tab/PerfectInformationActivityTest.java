/*
 * Checks the two-step health report as user lisi. The first screen takes sex and birthday and
 * passes them as extras to the second screen, which takes height, weight and target and saves the
 * report. The test reads the saved report from the server's healthReports rows. It then hands the
 * second screen's result code back to the first screen and checks that the first screen closes
 * with RESULT_OK.
 */
package com.example.innovation_sj.ui.tab;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.health.HealthReportDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E4: a health report made (the health-food home's add_report): sex and birthday, then height, weight and target; the report opens. */
@RunWith(RobolectricTestRunner.class)
public class PerfectInformationActivityTest {

    @Test
    public void sexAndBirthdayThenHeightWeightAndTargetMakeTheReportThatThenOpens() {
        LogIn.as("lisi", "Ls123456");
        PerfectInformationActivity first = open(plain(PerfectInformationActivity.class), null);
        // Saving before choosing a sex must give only the toast asking for one.
        assertEquals("请选择性别", toastOf(first.findViewById(R.id.tv_save)));
        first.findViewById(R.id.rb_woman).performClick();
        first.findViewById(R.id.tv_save).performClick();
        Intent nextIntent = next();
        // The woman button is sent as sex "1".
        assertEquals("1", nextIntent.getStringExtra("sex"));
        // No birthday is picked, so 1990-01-01 is the date the screen starts with.
        assertEquals("1990-01-01", nextIntent.getStringExtra("date"));

        PerfectInformationNextActivity second = open(nextIntent, null);
        ListView height = second.findViewById(R.id.hegiht_wheelview), weight = second.findViewById(R.id.weight_wheelview);
        // Position 105 on the height list is saved as a height of 160.
        height.performItemClick(null, 105, 105);
        weight.performItemClick(null, 40, 40);
        // The reduce option is saved as target 1.
        second.findViewById(R.id.rb_reduce).performClick();
        second.findViewById(R.id.tv_save).performClick();
        // Saving goes to the server first, so the test waits for up to 10 s for the second screen
        // to finish.
        Ui.runUntil(second::isFinishing, 10000);
        assertEquals(HealthReportDetailActivity.class.getName(), next().getComponent().getClassName());
        JsonObject report = null;
        // Keeps the last row whose userId is "2", so the newest report is the one that wins.
        for (JsonElement row : TestServer.get().data("healthReports")) {
            if (row.getAsJsonObject().get("userId").getAsString().equals("2")) report = row.getAsJsonObject();
        }
        assertEquals("160", report.get("height").getAsString());
        // 19.5 is the bmi the server stored for height 160 and the chosen weight.
        assertEquals("19.5", report.get("bmi").getAsString());
        assertEquals(1, report.get("target").getAsInt());
        assertEquals("1", report.get("sex").getAsString());

        // Passes the second screen's result code back to the first; the first screen must then
        // finish with RESULT_OK.
        shadowOf(first).receiveResult(nextIntent, shadowOf(second).getResultCode(), null);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
    }
}
