/*
 * Checks merchant search as reached from the home tab's search bar. The search screen is built
 * from the intent the home tab started, and a second screen built from the same intent checks that
 * the search is kept in its history. The flow runs in one order: an empty search, then a search by
 * name, then a repeat of it from the history, and finally opening one result's page. The result
 * text and the request sent to the test server are both checked along the way.
 */
package com.example.innovation_sj.ui.tab;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.next;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.shows;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Merchant search from the home tab's search bar: the empty-name check, a search by name, its history and a result's page. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSearchActTest {

    @Test
    public void aSearchByNameListsTheMatchingMerchantsAndIsKeptInTheHistory() {
        TestServer.get();
        // Tab 0 is the home tab; the test waits for a merchant name to show before it opens the
        // search.
        Activity home = tabs(0, true).getCurrentActivity();
        assertTrue(shows(home, "杭州知味观餐饮有限公司"));
        home.findViewById(R.id.tv_search).performClick();
        Intent search = next();
        Activity screen = Robolectric.buildActivity(MerchantSearchAct.class, search).setup().get();
        // Searching with the box still empty must only show a toast asking for a name.
        screen.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入商家名称", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_search)).setText("知味");
        screen.findViewById(R.id.tv_search).performClick();
        // The result list fills in after the server answers, so the check polls for up to 10 s.
        assertTrue(Ui.runUntil(() -> Ui.texts(screen.findViewById(R.id.recycler_view)).contains("杭州知味观餐饮有限公司"), 10_000));
        // The typed text goes to the list query as fullName, unchanged.
        assertEquals("知味", TestServer.get().lastRequest("organization/selectBaseList").param("fullName"));
        assertTrue(Ui.texts(screen.findViewById(R.id.recycler_view)).contains("3.8km"));
        // A merchant whose name lacks 知味 must not be listed.
        assertFalse(Ui.texts(screen.findViewById(R.id.recycler_view)).contains("上城区南宋御街老字号菜馆"));

        // This new screen is built from the same intent, so the 知味 entry it offers under fl_lately
        // must come from history kept beyond the first screen.
        Activity again = Robolectric.buildActivity(MerchantSearchAct.class, search).setup().get();
        tap(again.findViewById(R.id.fl_lately), "知味");
        assertTrue(Ui.runUntil(() -> Ui.texts(again.findViewById(R.id.recycler_view)).contains("杭州知味观餐饮有限公司"), 10_000));
        tap(again.findViewById(R.id.recycler_view), "杭州知味观餐饮有限公司");
        // The tapped result opens a web page whose url carries the merchant's id, 1.
        assertTrue(next().getStringExtra("url").contains("#/company/baseinfo?device=zsaUser&URL=http://www.portal.example/zsaop/&id=1&"));
    }
}
