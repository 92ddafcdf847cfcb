/*
 * Seeds three diary rows for the first day of last month, then picks that day on
 * NutritionAnalysisActivity's calendar and checks the summed intake and the date label. It then
 * walks the add flow. The meal popup refuses confirmation until a meal is chosen, and choosing 中餐
 * starts AddToFoodActivity with that meal's id, its name and the picked date. The eaten helper
 * appends the rows to the server's analyses data, which the screen's totals are expected to match.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static com.example.innovation_sj.ui.health.HealthScreens.toastOf;
import static com.example.innovation_sj.ui.health.HealthScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E6: the nutrition diary (the health-food home's 营养分析): a day picked on the calendar shows its meals; a meal is chosen to add to. */
@RunWith(RobolectricTestRunner.class)
public class NutritionAnalysisActivityTest {

    @Test
    public void aDayPickedShowsItsMealsSummedAndAMealIsChosenToAddTo() {
        LogIn.asUser();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        // The first of the previous month is one tap of ‹ away on the calendar and always has a
        // day "1".
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Same yyyy-MM-dd form as the date label the screen must show after the pick.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        eaten(date, 1, 2, "馒头", 223, 2);
        eaten(date, 1, 5, "牛奶", 54, 1);
        // Expected total: 223 × 2 + 54 × 1 + 116 × 1 = 446 + 54 + 116 = 616, the figure awaited
        // after the pick.
        eaten(date, 2, 1, "米饭", 116, 1);

        NutritionAnalysisActivity activity = open(plain(NutritionAnalysisActivity.class), "添加饮食");
        activity.findViewById(R.id.tv_date).performClick();
        View calendar = activity.findViewById(R.id.calendarView);
        // One step back to the previous month; withText returns the first visible view with that
        // text, searched depth-first.
        withText(calendar, "‹").performClick();
        // The first visible "1" found depth-first is taken as the month's first day.
        withText(calendar, "1").performClick();
        Ui.runUntil(() -> shows(activity, "总摄入：616千焦"), 10000);
        assertEquals(date, activity.<android.widget.TextView>findViewById(R.id.tv_date).getText().toString());

        activity.findViewById(R.id.tv_add1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.runUntil(() -> withText(popup.getContentView(), "中餐") != null, 5000);
        // With no meal chosen, confirming only raises a toast and leaves the popup in place for
        // the next taps.
        assertEquals("请选择餐次", toastOf(popup.getContentView().findViewById(R.id.tv_sure)));
        ((View) withText(popup.getContentView(), "中餐").getParent()).performClick();
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        Intent add = next();
        assertEquals(AddToFoodActivity.class.getName(), add.getComponent().getClassName());
        // 中餐 must map to meal id 2, the mealTypeId given to the 米饭 row above.
        assertEquals(2L, add.getLongExtra("mealId", 0));
        assertEquals("中餐", add.getStringExtra("mealName"));
        assertEquals(date, add.getStringExtra("date"));
    }

    /**
     * Appends one diary row: foodBankId, name, per-unit calory, meal type, quantity, the date and
     * userId 1. totalCalory is calory × quantity, for example 223 × 2 = 446 for 馒头.
     */
    private static void eaten(String date, long meal, long food, String name, double calory, int quantity) {
        JsonObject row = new JsonObject();
        row.addProperty("foodBankId", food);
        row.addProperty("name", name);
        row.addProperty("calory", calory);
        row.addProperty("mealTypeId", meal);
        row.addProperty("quantity", quantity);
        row.addProperty("totalCalory", calory * quantity);
        row.addProperty("analysisDateStr", date);
        row.addProperty("userId", 1);
        TestServer.get().data("analyses").add(row);
    }
}
