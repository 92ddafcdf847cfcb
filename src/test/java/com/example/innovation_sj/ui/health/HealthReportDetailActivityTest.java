/*
 * Checks that HealthReportDetailActivity shows the user's body type, weight range and daily
 * intake. Its diet-plan button must start RecommendActivity, and its retest button must start
 * PerfectInformationActivity. Once the retest comes back with RESULT_OK, the report screen
 * finishes.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.PerfectInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E5: the health report (the health-food home's report card): the user's figures; diet plan and retest. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportDetailActivityTest {

    @Test
    public void showsTheReportOpensTheDietPlanAndARetestReturnsToTheHome() {
        LogIn.asUser();
        HealthReportDetailActivity activity = open(plain(HealthReportDetailActivity.class), "22.5");
        // These must be the exact texts of single views, full-width colon and brackets included.
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).containsAll(java.util.List.of("保持/塑形", "您的体型属于【健康】",
                "健康体重范围：53.5-69.1公斤", "每日合理摄入：2039-2493千卡/天")));
        // iv_health_3 must be visible for this report.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.iv_health_3).getVisibility());

        activity.findViewById(R.id.tv_diet_plan).performClick();
        assertEquals(RecommendActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.tv_reset).performClick();
        Intent retest = next();
        assertEquals(PerfectInformationActivity.class.getName(), retest.getComponent().getClassName());
        // Robolectric does not return results by itself, so RESULT_OK with no data is handed back
        // by hand, keyed by the retest intent.
        shadowOf(activity).receiveResult(retest, Activity.RESULT_OK, null);
        // The screen finishes once the retest returns OK.
        assertTrue(activity.isFinishing());
    }
}
