/*
 * Opens FoodListActivity for category id 1 (谷薯类), as a health-home cell would. It checks that the
 * screen lists only that category's foods, refuses an empty search with a toast, narrows the list
 * by a partial name and opens a food's detail. The search must still send the category as its type
 * parameter, which keeps results within it.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static com.example.innovation_sj.ui.health.HealthScreens.toastOf;
import static com.example.innovation_sj.ui.health.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E2: the foods of a category (from a cell of the health-food home), searched by name; a food opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class FoodListActivityTest {

    @Test
    public void listsTheCategorysFoodsSearchesThemByNameAndOpensTheDetail() {
        TestServer.get();
        Intent intent = plain(FoodListActivity.class).putExtra("id", 1L).putExtra("name", "谷薯类");
        FoodListActivity activity = open(intent, "馒头");
        assertTrue(shows(activity, "米饭"));
        // 鸡蛋 is in another category and must be absent.
        assertFalse(shows(activity, "鸡蛋"));

        EditText search = activity.findViewById(R.id.et_search);
        // With the field still empty, the search tap only raises the toast.
        assertEquals("请输入食物名称", toastOf(activity.findViewById(R.id.tv_search)));
        search.setText("馒");
        activity.findViewById(R.id.tv_search).performClick();
        // 米饭 disappearing marks the filtered list arriving; "馒" matches 馒头 by part of its name.
        Ui.runUntil(() -> !shows(activity, "米饭"), 10000);
        assertTrue(shows(activity, "馒头"));
        // The category id from the intent extra (1) is sent as the type parameter of
        // food/findFoodBanks.
        assertEquals("1", TestServer.get().lastRequest("food/findFoodBanks").param("type"));

        ((View) withText(activity, "馒头").getParent()).performClick();
        // The detail screen started by the row tap must show 馒头's 223.
        assertTrue(shows(open(next(), "馒头"), "223"));
    }
}
