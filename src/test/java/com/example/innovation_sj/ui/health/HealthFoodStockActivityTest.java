/*
 * Reaches HealthFoodStockActivity from the first tab's tv_check. It checks that the screen shows
 * the signed-in user's report figures beside the food categories, and that a category cell starts
 * FoodListActivity with that category's id and name. The second test changes the user's report in
 * the server data to a heatRange with a single value. A finally block then puts the old value
 * back.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static com.example.innovation_sj.ui.health.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.tab.TabMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E1: the health-food home (首页 tv_check): the user's report and the food categories; a category opens its foods. */
@RunWith(RobolectricTestRunner.class)
public class HealthFoodStockActivityTest {

    @Test
    public void showsTheUsersReportAndTheCategoriesWhoseCellOpensItsFoods() {
        LogIn.asUser();
        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        tabs.getCurrentActivity().findViewById(R.id.tv_check).performClick();
        // The report's 22.5 is awaited separately from the categories.
        HealthFoodStockActivity activity = open(next(), "谷薯类");
        Ui.runUntil(() -> HealthScreens.shows(activity, "22.5"), 10000);
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.List.of("22.5", "65kg", "保持/塑形", "2266", "2039千卡", "2493千卡", "蛋奶类", "水果类", "蔬菜肉类")));

        ((View) withText(activity, "谷薯类").getParent()).performClick();
        Intent foods = next();
        assertEquals(FoodListActivity.class.getName(), foods.getComponent().getClassName());
        // 0 is the fallback, so a missing id extra fails rather than passing.
        assertEquals(1L, foods.getLongExtra("id", 0));
        assertEquals("谷薯类", foods.getStringExtra("name"));
    }

    @Test
    public void aReportWhoseHeatRangeIsASingleValueStillShows() {
        LogIn.asUser();
        JsonObject report = null;
        for (JsonElement row : TestServer.get().data("healthReports")) {
            // Keeps the last row with userId "1"; if there is none, report stays null and the next
            // line throws.
            if (row.getAsJsonObject().get("userId").getAsString().equals("1")) report = row.getAsJsonObject();
        }
        String range = report.get("heatRange").getAsString();
        // A single figure instead of a range; the screen must still show it with its 千卡 unit.
        report.addProperty("heatRange", "2266");
        try {
            HealthFoodStockActivity activity = open(plain(HealthFoodStockActivity.class), "22.5");
            assertTrue(shows(activity, "2266千卡"));
        } finally {
            // The finally block restores the range even when the assertion fails, so the altered
            // value does not stay in the server data.
            report.addProperty("heatRange", range);
        }
    }
}
