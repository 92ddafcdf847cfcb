/*
 * Checks both ways ChangeFoodActivity hands back a replacement food. Tapping a food in its food_vp
 * pager finishes it with the tapped FoodMo under the "food" extra. Its search button starts
 * FoodSearchActivity with finishSelf set, and the test carries that screen's pick back by hand
 * through receiveResult. Robolectric does not deliver results between activities on its own, so
 * the search screen's result code and intent are read off its shadow and fed to the waiting
 * screen.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.health.HealthScreens.next;
import static com.example.innovation_sj.ui.health.HealthScreens.open;
import static com.example.innovation_sj.ui.health.HealthScreens.plain;
import static com.example.innovation_sj.ui.health.HealthScreens.withText;
import static com.example.innovation_sj.ui.health.HealthScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.model.FoodMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** E8: a food of the plan swapped (the plan's 换一换): picked from a category or found by search (food search in pick mode). */
@RunWith(RobolectricTestRunner.class)
public class ChangeFoodActivityTest {

    @Test
    public void aFoodPickedFromACategoryOrASearchGoesBackToThePlan() {
        TestServer.get();
        ChangeFoodActivity activity = open(plain(ChangeFoodActivity.class), "馒头");
        ((View) withText(activity.findViewById(R.id.food_vp), "馒头").getParent()).performClick();
        assertTrue(activity.isFinishing());
        // The FoodMo travels as a Serializable extra, so the cast must match the type the activity
        // put in.
        assertEquals("馒头", ((FoodMo) shadowOf(activity).getResultIntent().getSerializableExtra("food")).name);

        ChangeFoodActivity again = open(plain(ChangeFoodActivity.class), "馒头");
        again.findViewById(R.id.tv_search).performClick();
        Intent searchIntent = next();
        // finishSelf must be true so the search screen returns its pick, unlike a plain start,
        // where a tapped result starts another screen.
        assertTrue(searchIntent.getBooleanExtra("finishSelf", false));
        FoodSearchActivity search = open(searchIntent, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("香蕉");
        search.findViewById(R.id.tv_search).performClick();
        // Waits for the list and the banana's 93 so the rows exist before the tap.
        Ui.runUntil(() -> search.findViewById(R.id.food_rv).isShown() && shows(search, "93"), 10000);
        ((View) withText(search.findViewById(R.id.food_rv), "香蕉").getParent()).performClick();
        ShadowActivity picked = shadowOf(search);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // Hands the search result to the first screen as if returning from startActivityForResult,
        // keyed by the intent it started.
        shadowOf(again).receiveResult(searchIntent, picked.getResultCode(), picked.getResultIntent());
        FoodMo food = (FoodMo) shadowOf(again).getResultIntent().getSerializableExtra("food");
        assertEquals("香蕉", food.name);
        // Delta 0 because calory is a double and must equal 93 exactly.
        assertEquals(93, food.calory, 0);
        assertTrue(again.isFinishing());
    }
}
