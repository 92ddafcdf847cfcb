/*
 * Checks 我的评价, opened from the home tab's second shortcut after a login. The list is checked
 * against the server's checkMes rows: a long press deletes one row, and the clear button removes
 * the rest of this user's rows. A try/finally restores the rows from a snapshot. The second test
 * opens one evaluation and checks its detail screen. The helpers open the list, confirm the latest
 * dialog, and list the stored ids for one user.
 */
package com.example.innovation_sj.ui.tab;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.next;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.shows;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tap;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的评价 from the home tab (login first): the user's evaluations, deleting one and clearing all; an evaluation's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyReportListActivityTest {

    @Test
    public void aLongPressDeletesOneEvaluationAndClearRemovesTheRest() {
        AppServer server = TestServer.get();
        // A deep copy, so the deletions below cannot change the snapshot that the finally block
        // restores.
        JsonArray saved = server.data("checkMes").deepCopy();
        try {
            Activity list = open();
            // find returns the view showing the text, which may be a child of the row that handles
            // long presses.
            View row = find(list.findViewById(R.id.recycler_view), "杭州知味观餐饮有限公司");
            while (!row.isLongClickable()) row = (View) row.getParent();
            row.performLongClick();
            confirm("用户是否清除该上报？");
            assertTrue(Ui.runUntil(() -> !Ui.texts(list.findViewById(R.id.recycler_view)).contains("杭州知味观餐饮有限公司"), 10_000));
            // After deleting 杭州知味观's evaluation, user 1 keeps only row 2 on the server.
            assertEquals("[2]", ids(server, "1"));

            list.findViewById(R.id.tv_clear).performClick();
            confirm("用户是否清除所有上报？");
            assertTrue(Ui.runUntil(() -> !Ui.texts(list.findViewById(R.id.recycler_view)).contains("上城区清河坊小吃店"), 10_000));
            // Clearing removes all of user 1's rows but leaves user 2's row 3, so the clear covers
            // only the signed-in user.
            assertEquals("[]", ids(server, "1"));
            assertEquals("[3]", ids(server, "2"));
        } finally {
            while (server.data("checkMes").size() > 0) server.data("checkMes").remove(0);
            server.data("checkMes").addAll(saved);
        }
    }

    @Test
    public void anEvaluationOpensItsMerchantsRatingAndChecks() {
        Activity list = open();
        tap(list.findViewById(R.id.recycler_view), "杭州知味观餐饮有限公司");
        Activity detail = Robolectric.buildActivity(SubmitDetailActivity.class, next()).setup().get();
        // The detail shows the merchant's annual rating and the check items from that evaluation.
        assertTrue(shows(detail, "年度评级：A"));
        assertTrue(shows(detail, "后厨整洁，生熟分开"));
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).contains("杭州知味观餐饮有限公司"));
        // A check item from another evaluation must not appear.
        assertFalse(Ui.texts(detail.getWindow().getDecorView()).contains("油烟机需清洗"));
    }

    /** Logs in and opens 我的评价 from the home tab's second shortcut; runs until the user's rows show. */
    private static Activity open() {
        LogIn.asUser();
        // Discards the intent that the login started, so the next next() gives the shortcut's
        // intent.
        next();
        Activity home = tabs(0, true).getCurrentActivity();
        ((ViewGroup) home.findViewById(R.id.operation_vp)).getChildAt(1).performClick();
        Intent intent = next();
        Activity list = Robolectric.buildActivity(MyReportListActivity.class, intent).setup().get();
        // Waits until the signed-in user's rows have loaded.
        assertTrue(shows(list, "上城区清河坊小吃店"));
        return list;
    }

    private static void confirm(String message) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Joins the ids of the rows whose createUser equals user, in the array's order; rows 1 and 2
     * of user "1" give "[1,2]". The id is appended as a JsonElement, so a numeric id prints bare
     * while a string id would print with its quotes.
     */
    private static String ids(AppServer server, String user) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement row : server.data("checkMes")) {
            if (row.getAsJsonObject().get("createUser").getAsString().equals(user)) ids.append(ids.length() > 0 ? "," : "").append(row.getAsJsonObject().get("id"));
        }
        return "[" + ids + "]";
    }
}
