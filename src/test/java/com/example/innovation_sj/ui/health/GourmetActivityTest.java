/*
 * Reaches GourmetActivity from the tabs and checks that it lists only the articles of the user's
 * district. Tapping an article must start a page whose url carries that article's id. The helpers
 * come from HomeActivityTest, not HealthScreens.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.next;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.shows;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** 美食天成 from the 发现 tab: the gourmet articles of the user's district, each opening its page by its type. */
@RunWith(RobolectricTestRunner.class)
public class GourmetActivityTest {

    @Test
    public void theDistrictsGourmetArticlesShowAndOpenTheirPage() {
        TestServer.get();
        Activity find = tabs(1, true).getCurrentActivity();
        // the tab shows nothing of its district: wait until its lookup answered
        assertTrue(Ui.runUntil(() -> ReflectionHelpers.getField(find, "mRegionId") != null, 10_000));
        find.findViewById(R.id.iv_food_perfect).performClick();
        // The intent the tab started is replayed into a real GourmetActivity, since Robolectric
        // only records started activities.
        Activity gourmet = Robolectric.buildActivity(GourmetActivity.class, next()).setup().get();
        assertTrue(shows(gourmet, "南宋御街寻味"));
        assertTrue(Ui.texts(gourmet.getWindow().getDecorView()).contains("河坊街必吃小吃"));
        // An article of another district must not be listed.
        assertFalse(Ui.texts(gourmet.getWindow().getDecorView()).contains("西溪湿地农家菜"));
        tap(gourmet.findViewById(R.id.recycler_view), "南宋御街寻味");
        // The url must hold the hash route #/linkage with id=2 between other parameters; the
        // ampersand on each side keeps id=2 from matching id=20.
        assertTrue(next().getStringExtra("url").matches(".*#/linkage\\?.*&id=2&.*"));
    }
}
