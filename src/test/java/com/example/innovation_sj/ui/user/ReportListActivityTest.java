/*
 * Adds nine copies of the first stored report so the signed-in user has more than one page. It
 * opens the report list and checks the first page: at least ten rows, the last copy added on top,
 * and a request for ten per page. Scrolling to the end loads page 2, which holds the original
 * report. Tapping that row must start the detail screen with its id. The copies are removed in
 * finally so the shared data matches what other tests expect.
 */
package com.example.innovation_sj.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F1: 我的 → 一键上报 lists the user's own reports, newest first, ten a page, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {

    @Test
    public void listsMyReportsNewestFirstTenAPageAndARowOpensItsDetail() {
        AppServer server = TestServer.get();
        JsonArray reports = server.data("reports");
        List<JsonObject> added = new ArrayList<>();
        // Copies get ids 901 to 909 and names 小吃店1 to 小吃店9. deepCopy leaves the original record
        // untouched, and each copy is remembered so the finally block removes exactly these.
        for (int i = 1; i <= 9; i++) {
            JsonObject report = reports.get(0).getAsJsonObject().deepCopy();
            report.addProperty("id", 900 + i);
            report.addProperty("storeName", "小吃店" + i);
            reports.add(report);
            added.add(report);
        }
        try {
            LogIn.asUser();
            ReportListActivity activity = Robolectric.buildActivity(ReportListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)).setup().get();
            RecyclerView list = Ui.find(activity.findViewById(R.id.recycler_view), RecyclerView.class);
            // Rows arrive asynchronously; at least ten means the whole first page of the nine
            // copies plus the original.
            assertTrue(Ui.runUntil(() -> list.getAdapter().getItemCount() >= 10, 10_000));
            // The list shows the newest report first, and the test expects 小吃店9, the last one
            // added, at the top.
            assertTrue(Ui.texts(list.getChildAt(0)).contains("实际店名：小吃店9"));
            assertEquals("10", server.lastRequest("userReport/selectUserReportList").param("pageSize"));

            // The first scroll reaches the end and may start the next page. Its wait's result is
            // ignored because rows may arrive later. The second scroll then reaches any late rows
            // before the checked wait.
            list.scrollBy(0, 100_000);
            Ui.runUntil(() -> Ui.texts(list).contains("实际店名：清河坊小吃"), 10_000);
            list.scrollBy(0, 100_000);
            assertTrue(Ui.runUntil(() -> Ui.texts(list).contains("实际店名：清河坊小吃"), 10_000));
            // A stored report that must not show up in this user's list.
            assertFalse(Ui.texts(list).contains("实际店名：西溪面馆"));
            // The last list request asked for page 2, so the original report was served on the
            // second page.
            assertEquals("2", server.lastRequest("userReport/selectUserReportList").param("page"));

            // The second-to-last child, because the last child is the list's footer row.
            View oldest = list.getChildAt(list.getChildCount() - 2);
            assertTrue(Ui.texts(oldest).containsAll(List.of("实际店名：清河坊小吃", "处理结果：已处理")));
            oldest.performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Read as a long with -1 as default, so a missing or int-typed extra fails here.
            assertEquals(1L, detail.getLongExtra("id", -1));
        } finally {
            // Removes each added copy from the shared array even when an assertion fails.
            added.forEach(reports::remove);
        }
    }
}
