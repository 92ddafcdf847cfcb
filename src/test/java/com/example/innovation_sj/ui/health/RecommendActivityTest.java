/*
 * Picks tomorrow on RecommendActivity's date strip and waits until the plan request carries
 * tomorrow's weekday. It then swaps 馒头 for an egg through a ChangeFoodActivity result and saves
 * the plan. The save dialog must name tomorrow's date, and afterwards the server's analyses data
 * must hold tomorrow's breakfast with the egg in place of 馒头. The change screen's result is built
 * by hand here; ChangeFoodActivityTest checks the real one.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.FoodMo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E9: the recommended plan (the health-food home's 查看膳食方案): a weekday's plan, a food swapped, the plan saved into the diary. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void tomorrowsPlanWithAFoodSwappedIsSavedIntoTheDiary() {
        LogIn.asUser();
        RecommendActivity activity = open(plain(RecommendActivity.class), "早餐");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Maps Calendar's Sunday-first DAY_OF_WEEK (1 to 7) to Monday=1 through Sunday=7. Monday 2
        // gives 7 % 7 + 1 = 1, Saturday 7 gives 12 % 7 + 1 = 6, and Sunday 1 gives 6 % 7 + 1 = 7.
        int weekDay = (tomorrow.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // The cell is found by its day-of-month number, then climbed to its root_layout, which
        // takes the click.
        View cell = withText(activity.findViewById(R.id.date_rv), String.valueOf(tomorrow.get(Calendar.DATE)));
        while (cell.getId() != R.id.root_layout) cell = (View) cell.getParent();
        cell.performClick();
        // The weekDay in the latest request confirms that tomorrow's plan was asked for, not just
        // any plan.
        Ui.runUntil(() -> String.valueOf(weekDay).equals(TestServer.get().lastRequest("nutritionAnalysis/recommondMealPlan").param("weekDay")), 10000);
        // 330千焦 is the total before the swap.
        Ui.runUntil(() -> shows(activity, "330千焦"), 10000);

        ((View) withText(activity, "馒头").getParent()).findViewById(R.id.tv_change).performClick();
        Intent change = next();
        assertEquals(ChangeFoodActivity.class.getName(), change.getComponent().getClassName());
        FoodMo egg = new FoodMo();
        egg.foodid = 3;
        egg.name = "鸡蛋";
        egg.calory = 144;
        // Acts as the change screen returning OK with a FoodMo, which must replace the food whose
        // tv_change was tapped.
        shadowOf(activity).receiveResult(change, Activity.RESULT_OK, new Intent().putExtra("food", egg));
        // The total must drop by 79, which is 223 − 144: 330 − 223 + 144 = 251, with 馒头's 223
        // swapped for the egg's 144.
        assertTrue(Ui.runUntil(() -> shows(activity, "251千焦") && shows(activity, "鸡蛋"), 5000));

        activity.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String date = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(tomorrow.getTime());
        // The dialog text embeds tomorrow's date in the yyyy年MM月dd日 form built on the line before.
        assertEquals("是否保存“" + date + "饮食计划” 不保存将无法查看", ((TextView) dialog.findViewById(R.id.tv_explain)).getText().toString());
        // Saving reports 添加成功 through a toast.
        assertEquals("添加成功", toastOf(dialog.findViewById(R.id.tv_save)));
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime());
        // Joins the names of tomorrow's breakfast rows (mealTypeId 1) in their stored order.
        StringBuilder breakfast = new StringBuilder();
        for (JsonElement food : TestServer.get().data("analyses")) {
            JsonObject row = food.getAsJsonObject();
            if (row.get("analysisDateStr").getAsString().equals(day) && row.get("mealTypeId").getAsLong() == 1) breakfast.append(row.get("name").getAsString());
        }
        // The egg takes 馒头's place, first, ahead of 苹果 and 牛奶.
        assertEquals("鸡蛋苹果牛奶", breakfast.toString());
    }
}
