/*
 * Adds foods to a meal through the category pager, the search screen and the cart, then checks the
 * shared count, the analyses stored on the server and the diary total. The HealthScreens helpers
 * build plain intents, start screens once a text shows, read the last started intent and find rows
 * by text. Results from search and cart are passed back through receiveResult.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.row;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static com.example.innovation_sj.ui.health.HealthScreens.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E7: foods added to a meal (the diary's meal choice): by category and by search into the cart, quantities changed there, submitted; the diary shows them. */
@RunWith(RobolectricTestRunner.class)
public class AddToFoodActivityTest {

    @Test
    public void foodsAddedByCategoryAndSearchAreCountedInTheCartSubmittedAndShownInTheDiary() {
        LogIn.asUser();
        // Today in the same yyyy-MM-dd form as the stored analysisDateStr, so the filter below
        // matches the new rows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Intent intent = plain(AddToFoodActivity.class).putExtra("mealId", 3L).putExtra("mealName", "晚餐").putExtra("date", today);
        AddToFoodActivity activity = open(intent, "米饭");
        row(activity.findViewById(R.id.food_vp), "米饭").findViewById(R.id.iv_add).performClick();
        // Two taps give rice a quantity of 2.
        row(activity.findViewById(R.id.food_vp), "米饭").findViewById(R.id.iv_add).performClick();
        ((ViewPager) activity.findViewById(R.id.food_vp)).setCurrentItem(1);
        // The second category loads only after the pager turns to it, so its food is awaited.
        Ui.runUntil(() -> shows(activity, "牛奶"), 5000);
        row(activity.findViewById(R.id.food_vp), "牛奶").findViewById(R.id.iv_add).performClick();
        TextView count = activity.findViewById(R.id.tv_num);
        // Two rice plus one milk gives 3.
        assertEquals("3", count.getText().toString());

        activity.findViewById(R.id.tv_search).performClick();
        Intent searchIntent = next();
        CarFoodSearchActivity search = open(searchIntent, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("鸡");
        search.findViewById(R.id.tv_search).performClick();
        Ui.runUntil(() -> shows(search, "鸡胸肉"), 10000);
        row(search.findViewById(R.id.food_rv), "鸡蛋").findViewById(R.id.iv_add).performClick();
        // The search ends cancelled and with no data, yet the count becomes 4 (3 plus one egg).
        // The cart count therefore does not depend on the search result.
        shadowOf(activity).receiveResult(searchIntent, Activity.RESULT_CANCELED, null);
        assertEquals("4", count.getText().toString());

        activity.findViewById(R.id.iv_car).performClick();
        Intent cartIntent = next();
        AddShopCarActivity cart = open(cartIntent, "430千焦");
        // The egg drops from 1 to 0 and leaves the cart, and rice goes from 2 to 3, shown as ×3.
        row(cart.getWindow().getDecorView(), "鸡蛋").findViewById(R.id.iv_sub).performClick();
        row(cart.getWindow().getDecorView(), "米饭").findViewById(R.id.iv_add).performClick();
        assertTrue(Ui.runUntil(() -> shows(cart, "×3") && !shows(cart, "鸡蛋"), 5000));
        assertTrue(shows(cart, "402.0千焦"));
        cart.findViewById(R.id.tv_sure).performClick();
        Ui.runUntil(cart::isFinishing, 10000);
        // Joins name and quantity for today's rows of meal 3 in stored order: rice 3 and milk 1,
        // with no egg row.
        StringBuilder stored = new StringBuilder();
        for (JsonElement food : TestServer.get().data("analyses")) {
            JsonObject row = food.getAsJsonObject();
            if (row.get("analysisDateStr").getAsString().equals(today) && row.get("mealTypeId").getAsLong() == 3) {
                stored.append(row.get("name").getAsString()).append(row.get("quantity").getAsInt());
            }
        }
        assertEquals("米饭3牛奶1", stored.toString());

        // Passing the cart's result back makes the add screen finish with RESULT_OK.
        shadowOf(activity).receiveResult(cartIntent, shadowOf(cart).getResultCode(), null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The diary shows the whole-number total 402, while the cart showed 402.0.
        assertTrue(shows(open(plain(NutritionAnalysisActivity.class), "总摄入：402千焦"), "晚餐"));
    }

    @Test
    public void anEmptiedCartAsksForAFood() {
        LogIn.asUser();
        Intent intent = plain(AddToFoodActivity.class).putExtra("mealId", 1L).putExtra("mealName", "早餐").putExtra("date", "2026-01-05");
        AddToFoodActivity activity = open(intent, "馒头");
        row(activity.findViewById(R.id.food_vp), "馒头").findViewById(R.id.iv_add).performClick();
        activity.findViewById(R.id.iv_car).performClick();
        AddShopCarActivity cart = open(next(), "馒头");
        // Taking the only food out empties the cart, so submitting gives the toast asking for a
        // food.
        row(cart.getWindow().getDecorView(), "馒头").findViewById(R.id.iv_sub).performClick();
        assertEquals("请先添加食品", toastOf(cart.findViewById(R.id.tv_sure)));
    }
}
