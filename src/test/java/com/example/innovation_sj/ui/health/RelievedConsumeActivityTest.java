/*
 * Reaches RelievedConsumeActivity from the tabs through home_pic_3. It checks that the screen
 * lists only merchants of the tab's district and type, and that it requests them with those values
 * as areaCodeId and enterpriseType. A tapped row must open a page with the row's id in its url,
 * and choosing another district from area_layout must reload the list. The helpers come from
 * HomeActivityTest and HomeRefreshActivityTest.
 */
package com.example.innovation_sj.ui.health;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.next;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.shows;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static com.example.innovation_sj.ui.tab.HomeActivityTest.tap;
import static com.example.innovation_sj.ui.tab.HomeRefreshActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 放心消费 from the 服务 tab: the trusted merchants of the tab's district and type, a row's page, another district's. */
@RunWith(RobolectricTestRunner.class)
public class RelievedConsumeActivityTest {

    @Test
    public void theTrustedMerchantsOfTheDistrictShowAndOpenTheirPage() {
        AppServer server = TestServer.get();
        Activity service = tabs(2, true).getCurrentActivity();
        // The tab itself must already show the merchant before the screen opens.
        assertTrue(shows(service, "上城区南宋御街老字号菜馆"));
        service.findViewById(R.id.home_pic_3).performClick();
        Activity trusted = Robolectric.buildActivity(RelievedConsumeActivity.class, next()).setup().get();
        assertTrue(shows(trusted, "上城区南宋御街老字号菜馆"));
        // A merchant outside that district or type must not be listed.
        assertFalse(Ui.texts(trusted.getWindow().getDecorView()).contains("杭州知味观餐饮有限公司"));
        // Both parameters of the latest request are joined with a space, so one assertion checks
        // the pair.
        assertEquals("330102 101", server.lastRequest("restAssuredConsumption/selectSysOrganizatios").param("areaCodeId")
                + " " + server.lastRequest("restAssuredConsumption/selectSysOrganizatios").param("enterpriseType"));
        tap(trusted.findViewById(R.id.recycler_view), "上城区南宋御街老字号菜馆");
        // The row's id sits between ampersands in the url, so id=5 cannot match id=50.
        assertTrue(next().getStringExtra("url").contains("&id=5&"));

        trusted.findViewById(R.id.area_layout).performClick();
        choose(1);
        // After the choice, the latest request must carry the new areaCodeId.
        assertTrue(Ui.runUntil(() -> "330106".equals(server.lastRequest("restAssuredConsumption/selectSysOrganizatios").param("areaCodeId")), 10_000));
        // The old district's merchant disappearing shows that the list was replaced, not appended
        // to.
        assertTrue(Ui.runUntil(() -> !Ui.texts(trusted.getWindow().getDecorView()).contains("上城区南宋御街老字号菜馆"), 10_000));
        // The chosen district's name must show on the screen.
        assertTrue(shows(trusted, "西湖区"));
    }
}
