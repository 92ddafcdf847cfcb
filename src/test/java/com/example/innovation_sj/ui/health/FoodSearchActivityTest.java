/*
 * Drives FoodSearchActivity against the test server. A tapped hot word runs a search and adds one
 * to that word's count in the server's foodSearches data. A result starts the next screen with the
 * FoodMo, and a fresh screen lists the word under recent searches. The times helper reads the
 * count from server data before and after, so the check holds whatever the starting count is. A
 * second test covers the empty-name and no-match toasts.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static com.example.innovation_sj.ui.health.HealthScreens.toastOf;
import static com.example.innovation_sj.ui.health.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E3: food search (the health-food home's iv_search): hot words counted by the server, the history kept, a result opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class FoodSearchActivityTest {

    @Test
    public void aHotWordSearchesCountsAndStaysInTheHistoryAndAResultOpensItsDetail() {
        AppServer server = TestServer.get();
        // Baseline count; the assertion after the tap expects exactly one more.
        int before = times(server, "鸡蛋");
        FoodSearchActivity activity = open(plain(FoodSearchActivity.class), "鸡蛋");
        assertTrue(shows(activity, "苹果"));

        withText(activity.findViewById(R.id.fl_hot), "鸡蛋").performClick();
        // search_layout hides once results show, which marks the search as finished.
        Ui.runUntil(() -> activity.findViewById(R.id.search_layout).getVisibility() == View.GONE, 10000);
        assertEquals(before + 1, times(server, "鸡蛋"));
        ((View) withText(activity.findViewById(R.id.food_rv), "鸡蛋").getParent()).performClick();
        // The result row starts another screen carrying the chosen FoodMo as the food extra.
        assertEquals("鸡蛋", ((FoodMo) next().getSerializableExtra("food")).name);

        FoodSearchActivity again = open(plain(FoodSearchActivity.class), "鸡蛋");
        // A new instance still lists 鸡蛋 under fl_lately, so the history outlives the activity that
        // recorded it.
        assertTrue(Ui.texts(again.findViewById(R.id.fl_lately)).contains("鸡蛋"));
    }

    @Test
    public void asksForANameAndSaysWhenNoFoodMatches() {
        TestServer.get();
        FoodSearchActivity activity = open(plain(FoodSearchActivity.class), null);
        assertEquals("请输入食物名称", toastOf(activity.findViewById(R.id.tv_search)));
        ((EditText) activity.findViewById(R.id.et_search)).setText("火龙果");
        // A name with no matching food gets the no-data toast.
        assertEquals("当前暂无此食物数据", toastOf(activity.findViewById(R.id.tv_search)));
    }

    /**
     * Returns the times field of the first foodSearches row whose name matches, or 0 when no row
     * has that name yet.
     */
    private static int times(AppServer server, String name) {
        for (JsonElement search : server.data("foodSearches")) {
            if (search.getAsJsonObject().get("name").getAsString().equals(name)) return search.getAsJsonObject().get("times").getAsInt();
        }
        return 0;
    }
}
