/*
 * Opens the red and black list screen from the second tab and checks both lists. Clicking the list
 * icon only records an intent, so the screen is built by hand from the intent that next() returns.
 * The test waits for the black list to fill, then reads the red list's texts in row order,
 * checking three merchants by ascending distance. It also checks that the black list's merchant is
 * absent from the red list, and that tapping a red row starts a page whose url carries that row's
 * id.
 */
package com.example.innovation_sj.ui.tab;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.next;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.R;
import com.example.innovation_sj.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 红黑榜 from the 发现 tab: the red list's merchants nearest first, the black list's apart, a row's page. */
@RunWith(RobolectricTestRunner.class)
public class CrunchiesActivityTest {

    @Test
    public void theRedAndBlackListsShowTheirMerchantsNearestFirst() {
        TestServer.get();
        // tabs(1, true) starts the tab host on the second tab with consent already stored, so no
        // consent dialog blocks the click.
        tabs(1, true).getCurrentActivity().findViewById(R.id.iv_red_black).performClick();
        FragmentActivity lists = (FragmentActivity) Robolectric.buildActivity(CrunchiesActivity.class, next()).setup().get();
        // The test relies on the fragment manager holding the red list first and the black list
        // second.
        Fragment red = lists.getSupportFragmentManager().getFragments().get(0);
        Fragment black = lists.getSupportFragmentManager().getFragments().get(1);
        // Only the black list is waited for; the red list's texts are read straight afterwards.
        assertTrue(Ui.runUntil(() -> Ui.texts(black.getView()).contains("西湖区西溪面馆"), 10_000));
        String reds = String.join("|", Ui.texts(red.getView()));
        // Joining with | keeps row order, so the pattern pins three rows at 3.1, 3.8 and 4.1 km,
        // with .* spanning the texts between a name and its distance.
        assertTrue(reds, reds.matches("杭州市天长小学食堂\\|.*\\|3.1km\\|杭州知味观餐饮有限公司\\|.*\\|3.8km\\|上城区南宋御街老字号菜馆\\|.*\\|4.1km"));
        assertFalse(reds.contains("西湖区西溪面馆"));

        tap(red.getView(), "杭州市天长小学食堂");
        // The started page's url names the tapped merchant through its &id= parameter, 3 here.
        assertTrue(next().getStringExtra("url").contains("&id=3&"));
    }
}
