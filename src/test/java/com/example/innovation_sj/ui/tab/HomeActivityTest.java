/*
 * Checks the home tab's behaviour: consent, the nearby feed with refresh and paging, city
 * switching, banners, rows, scanning, shortcuts and the unread badge. Every test boots
 * TabMainActivity through tabs(), which grants location permissions, optionally stores consent,
 * selects a tab and lets the looper run briefly. Starting a screen is only recorded: next() pops
 * recorded intents in order, and any screen a test must drive is built from such an intent. Tests
 * that add rows to the in-memory server's data remove them in finally blocks, so later tests see
 * the fixture unchanged. The static helpers (tabs, shows, tap, find, next) are shared with the
 * other tab tests.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.vm.MerchantViewModel;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The 首页 tab (HomeActivity) as TabMainActivity starts it: consent, the nearby feed, city switch, banners, rows, scan, map, shortcuts, badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The fixture server from TestServer.get(); tests edit its data arrays and read the parameters
     * of its last requests.
     */
    private AppServer mServer;

    @Before
    public void setUp() {
        mServer = TestServer.get();
        // Every test gets the camera permission here; tabs() adds the location and phone
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theFirstVisitAsksConsentOnceAndAgreeingLoadsTheFeed() {
        // consented=false leaves isReadXy unset, so the first start is expected to show the
        // consent dialog.
        Activity home = tabs(0, false).getCurrentActivity();
        AlertDialog consent = consent();
        // Until the user agrees, no feed rows are shown and nothing is logged under the PushHelper
        // tag.
        assertFalse(Ui.texts(home.getWindow().getDecorView()).contains("杭州知味观餐饮有限公司"));
        assertTrue(ShadowLog.getLogsForTag("PushHelper").isEmpty());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(home, "杭州知味观餐饮有限公司"));
        // Agreeing stores isReadXy=true, the same flag tabs(..., true) writes directly.
        assertTrue(SharedPreferencesUtil.getBoolean(home, "isReadXy", false));
        assertFalse(ShadowLog.getLogsForTag("PushHelper").isEmpty());

        // Clearing Robolectric's record of shown dialogs means consent() below sees only dialogs
        // from the second start, which should find the stored flag and ask nothing.
        ShadowDialog.reset();
        assertTrue(shows(tabs(0, false).getCurrentActivity(), "杭州知味观餐饮有限公司"));
        assertNull(consent());
    }

    @Test
    public void theFeedListsTheDistrictsMerchantsNearestFirstAPullRefreshesItAndScrollingLoadsTheNextPage() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Ten extra rows share the user's longitude but lie farther north (i=1 gives lat 30.41,
        // i=10 gives 30.50, against the user's 30.28), so they sort after the fixture merchants.
        for (int i = 1; i <= 10; i++) added.add(merchant(100 + i, "远方餐馆" + i, "30." + (40 + i)));
        added.forEach(mServer.data("merchants")::add);
        try {
            Activity home = tabs(0, true).getCurrentActivity();
            // The view with id recycler_view is a wrapper; the RecyclerView itself is the first
            // child of its first child.
            RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.recycler_view)).getChildAt(0)).getChildAt(0);
            // A first page holds ten rows.
            assertTrue(Ui.runUntil(() -> rows(list).size() == 10, 10_000));
            assertEquals("[杭州知味观餐饮有限公司 3.8km, 上城区南宋御街老字号菜馆 4.1km, 上城区清河坊小吃店 4.4km]", rows(list).subList(0, 3).toString());
            AppServer.Request request = mServer.lastRequest("organization/selectBaseList");
            // The query sends the user's position, district 330102 and type 101, the same district
            // and type that merchant() gives the added rows.
            assertEquals("120.15 30.28 330102 101", request.param("lng") + " " + request.param("lat") + " " + request.param("regionId") + " " + request.param("enterpriseType"));

            // At lat 30.2801 the new row is 0.0001 degrees (about 11 m) north of the user, so
            // after a refresh it heads the list as "11m".
            added.add(merchant(120, "湖滨新店", "30.2801"));
            mServer.data("merchants").add(added.get(10));
            // The pull-to-refresh animation keeps re-posting itself, so the wait uses pumpUntil
            // rather than Ui.runUntil.
            pull(home.findViewById(R.id.ptr_frame));
            assertTrue(pumpUntil(() -> rows(list).size() == 10 && rows(list).get(0).equals("湖滨新店 11m")));

            // Scrolling far past the end makes the list ask for the next page; that page adds four
            // rows, the last being the farthest added row at lat 30.50.
            list.scrollBy(0, 100_000);
            assertTrue(pumpUntil(() -> rows(list).size() == 14));
            assertTrue(rows(list).get(13), rows(list).get(13).startsWith("远方餐馆10 "));
            assertEquals("2", mServer.lastRequest("organization/selectBaseList").param("page"));
        } finally {
            // This also removes the eleventh row added during the test, leaving the shared
            // merchants array as the fixture had it.
            added.forEach(mServer.data("merchants")::remove);
        }
    }

    /** A finger pulling the list down from its top. */
    private static void pull(View frame) {
        // Event times start from uptimeMillis. DOWN is at y=300, then 30 MOVE events come 10 ms
        // and 20 px apart, and UP is at y=900 at t+400, giving a 600 px drag down over 400 ms.
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 30; i++) frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 + i * 20, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    /** Runs the main looper frame by frame (ultra-ptr's animation re-posts itself, which idling never gets past) until the condition holds. */
    private static boolean pumpUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop stops at 1000 frames, or 16 s of simulated time.
        for (int frame = 0; frame < 1000 && !condition.getAsBoolean(); frame++) {
            // Advancing the shadow clock by 16 ms per frame lets delayed animation steps become
            // due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // Capping each frame at 20 tasks stops a task that re-posts itself from spinning
            // inside one frame.
            for (int i = 0; i < 20 && !looper.isIdle(); i++) looper.runOneTask();
            // The real-time sleep gives threads other than the main one a chance to post their
            // results.
            Thread.sleep(5);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void aFailedNodeLookupAsksForARetryWhichLoadsTheFeed() {
        // Removing the first province's node field makes the location lookup fail; the finally
        // block restores it even if an assertion fails.
        JsonObject province = mServer.data("regions").get(0).getAsJsonObject();
        JsonElement node = province.remove("node");
        Activity home = tabs(0, true).getCurrentActivity();
        MaterialDialog dialog;
        try {
            // The failure is shown as a MaterialDialog with a retry message, and no feed rows are
            // shown.
            assertTrue(Ui.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 10_000));
            dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("未获取到最新定位信息，请重新获取", dialog.getContentView().getText().toString());
            assertFalse(Ui.texts(home.getWindow().getDecorView()).contains("杭州知味观餐饮有限公司"));
        } finally {
            province.add("node", node);
        }
        // The retry runs after the node has been restored, so the second lookup succeeds and the
        // feed loads.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(shows(home, "杭州知味观餐饮有限公司"));
    }

    @Test
    public void theCitySwitchShowsProvincesThenCitiesAndReloadsTheCitysFirstDistrict() {
        Activity home = tabs(0, true).getCurrentActivity();
        assertTrue(shows(home, "杭州知味观餐饮有限公司"));
        // The city label opens a popup window; the test waits for a city name to appear in it
        // before tapping.
        home.findViewById(R.id.tv_city).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Ui.runUntil(() -> Ui.texts(popup).contains("温州市"), 10_000));
        tap(popup, "温州市");
        // Choosing a city reloads the feed for that city's first district, shown in tv_area, and
        // saves the province to preferences.
        assertTrue(shows(home, "泰顺县廊桥农家乐"));
        assertEquals("温州市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("泰顺县", ((TextView) home.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("浙江省", SharedPreferencesUtil.getString(home, "province", ""));
        assertFalse(Ui.texts(home.getWindow().getDecorView()).contains("杭州知味观餐饮有限公司"));
    }

    @Test
    public void eachBannerOpensItsArticlePage() {
        Activity home = tabs(0, true).getCurrentActivity();
        ViewGroup banners = home.findViewById(R.id.banner_vp);
        // Two banner pages are expected.
        assertTrue(Ui.runUntil(() -> banners.getChildCount() == 2, 10_000));
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            banners.getChildAt(i).findViewById(R.id.iv_banner).performClick();
            // The regex reduces each url to its route, id and node, so a url like
            // ...#/imgText?...&id=1&...node=1 becomes "imgText 1 1".
            urls.add(next().getStringExtra("url").replaceAll("^.*#/(\\w+)\\?.*&id=(\\d+)&.*node=(\\d+)$", "$1 $2 $3"));
        }
        // Sorting makes the check independent of the order of the pager's children.
        urls.sort(null);
        assertEquals("[imgText 1 1, linkage 2 1]", urls.toString());
    }

    @Test
    public void aMerchantRowOpensItsPage() {
        Activity home = tabs(0, true).getCurrentActivity();
        assertTrue(shows(home, "上城区南宋御街老字号菜馆"));
        tap(home.getWindow().getDecorView(), "上城区南宋御街老字号菜馆");
        Intent page = next();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        // With no user logged in, the url carries UserId=0 and node=1 together with the row's id,
        // 5.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches(".*yhyd/index.html#/company/baseinfo\\?.*&id=5&.*&UserId=0&node=1"));
    }

    @Test
    public void aScannedCodeOpensTheUrlItBuildsWithTheUsersPlace() throws Exception {
        TabMainActivity tabs = tabs(0, true);
        Activity home = tabs.getCurrentActivity();
        assertTrue(shows(home, "上城区南宋御街老字号菜馆"));
        // iv_more starts the scan screen; the capture activity is then built from that recorded
        // intent.
        home.findViewById(R.id.iv_more).performClick();
        Intent scan = next();
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((EditText) ((ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setText("https://scan.example/org?code=7");
        // Confirming the typed code sets the capture screen's result, which is passed on by hand
        // below with request code 100.
        tap(capture.getWindow().getDecorView(), "确定");
        // as ActivityGroup hands a tab the result of what it started
        ((HomeActivity) home).onActivityResult(100, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The app opens the scanned url with ACTION_VIEW, appending &jsonStr= and Base64 JSON that
        // is decoded below with NO_WRAP as UTF-8.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String[] parts = view.getDataString().split("&jsonStr=");
        assertEquals("https://scan.example/org?code=7", parts[0]);
        JSONObject json = new JSONObject(new String(Base64.decode(parts[1], Base64.NO_WRAP), "utf-8"));
        // The JSON carries type 1 and the user's longitude and latitude.
        assertEquals("1 120.15 30.28", json.getString("type") + " " + json.getString("lon") + " " + json.getString("lat"));
    }

    @Test
    public void theMapShortcutOpensTheFoodSafetyMapAtTheUsersPlace() {
        Activity home = tabs(0, true).getCurrentActivity();
        assertTrue(shows(home, "上城区南宋御街老字号菜馆"));
        ((ViewGroup) home.findViewById(R.id.operation_vp)).getChildAt(0).performClick();
        // The first child of operation_vp is the map shortcut; its url carries the user's
        // coordinates.
        Intent map = next();
        assertEquals("地图", map.getStringExtra("title"));
        assertTrue(map.getStringExtra("url"), map.getStringExtra("url").contains("userAppMap/index.html?lng=120.15&lat=30.28&"));
    }

    @Test
    public void theH5ShortcutsOpenTheirPagesAndAskForALoginWhereTheyNeedOne() {
        Activity home = tabs(0, true).getCurrentActivity();
        // Logged out: tv_info opens the news page, tv_meal starts a screen with finishSelf=true,
        // and tv_kitchen stays hidden.
        home.findViewById(R.id.tv_info).performClick();
        assertTrue(next().getStringExtra("url").contains("/newFood/index.html"));
        home.findViewById(R.id.tv_meal).performClick();
        assertTrue(next().getBooleanExtra("finishSelf", false));
        assertEquals(View.GONE, home.findViewById(R.id.tv_kitchen).getVisibility());

        // next() pops one pending recorded start so that the later next() calls read the
        // shortcuts' intents.
        LogIn.asUser();
        next();
        // A fresh start is needed for the tabs to show the logged-in user; the kitchen shortcut
        // then appears, and both urls carry user id 1.
        TabMainActivity tabs = tabs(0, true);
        home = tabs.getCurrentActivity();
        home.findViewById(R.id.tv_meal).performClick();
        assertTrue(next().getStringExtra("url").contains("/recordList?userId=1&"));
        home.findViewById(R.id.tv_kitchen).performClick();
        assertTrue(next().getStringExtra("url").contains("/schoolModule?sysUserId=1&"));
        // The second tab's iv_wy_kd opens the store-application guide with uid=1.
        tabs.getTabHost().setCurrentTab(1);
        tabs.getCurrentActivity().findViewById(R.id.iv_wy_kd).performClick();
        assertTrue(next().getStringExtra("url").endsWith("/storeApply/guide?uid=1"));
    }

    @Test
    public void theFindTabShowsTheCountOfTheUsersUnreadReplies() {
        // Adds one unread reply for user 1; the finally block removes it again.
        JsonObject reply = new JsonObject();
        reply.addProperty("replyUser", 1);
        reply.addProperty("readStatus", 0);
        mServer.data("messages").add(reply);
        try {
            // The expected count is taken from the data itself, so the check holds whatever unread
            // rows the fixture already has.
            int unread = 0;
            for (JsonElement message : mServer.data("messages")) {
                JsonObject row = message.getAsJsonObject();
                if (row.get("replyUser").getAsInt() == 1 && row.get("readStatus").getAsInt() == 0) unread++;
            }
            LogIn.asUser();
            TabMainActivity tabs = tabs(0, true);
            // The second child of tbMain is the second tab's indicator, which holds the tv_infos
            // badge.
            TextView badge = ((ViewGroup) tabs.findViewById(R.id.tbMain)).getChildAt(1).findViewById(R.id.tv_infos);
            String count = String.valueOf(unread);
            assertTrue(Ui.runUntil(() -> badge.getVisibility() == View.VISIBLE && count.contentEquals(badge.getText()), 10_000));
        } finally {
            mServer.data("messages").remove(reply);
        }
    }

    /** Starts TabMainActivity (location allowed, consent already given or not) on the tab. */
    public static TabMainActivity tabs(int tab, boolean consented) {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // consented=false writes nothing, so the flag keeps whatever value is already stored.
        if (consented) SharedPreferencesUtil.setBoolean(RuntimeEnvironment.getApplication(), "isReadXy", true);
        TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        tabs.getTabHost().setCurrentTab(tab);
        // The condition never holds, so this simply runs the looper for the full 300 limit to let
        // startup work settle.
        Ui.runUntil(() -> false, 300);
        return tabs;
    }

    /** The shown privacy-consent dialog (its button 同意), or null. */
    private static AlertDialog consent() {
        // Only dialogs still showing count; dismissed ones stay in ShadowDialog's list until it is
        // reset.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog && "同意".contentEquals(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Runs until the screen shows the text (5 s at most). */
    public static boolean shows(Activity activity, String text) {
        return Ui.runUntil(() -> Ui.texts(activity.getWindow().getDecorView()).contains(text), 10_000);
    }

    /** Clicks the shown text's nearest clickable view (a row, a tag). */
    public static void tap(View root, String text) {
        // find() matches the whole text exactly. The loop that follows climbs parents until it
        // reaches a view with a click listener, such as a row.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // A short run after the click lets the effects the click posts take place.
        Ui.runUntil(() -> false, 200);
    }

    /**
     * A depth-first search that skips any view that is not VISIBLE, together with its subtree. It
     * returns the first TextView whose text equals the given string, or null if none does.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen the app asked for last. */
    public static Intent next() {
        // getNextStartedActivity removes and returns the oldest start not yet read, or null when
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Rows are read from the adapter's view models, not from views, so rows scrolled out of sight
     * still count; each is "name distance".
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (Object row : ((BaseWrapperRecyclerAdapter<?>) list.getAdapter()).getList()) {
            rows.add(((MerchantViewModel) row).merchantName + " " + ((MerchantViewModel) row).distance);
        }
        return rows;
    }

    /**
     * Every added row uses district 330102 and type 101, so it matches the feed's query, and lng
     * 120.15, so its distance depends only on lat. id doubles as organizationId.
     */
    private static JsonObject merchant(int id, String name, String lat) {
        JsonObject row = new JsonObject();
        for (String[] field : new String[][]{{"regionId", "330102"}, {"enterpriseType", "101"}, {"lat", lat}, {"lng", "120.15"},
                {"dynamicRating", "2"}, {"aramlev", "B"}, {"restaurant", "快餐"}, {"operateImg", ""}}) {
            row.addProperty(field[0], field[1]);
        }
        row.addProperty("id", id);
        row.addProperty("organizationId", id);
        row.addProperty("name", name);
        row.addProperty("fullName", name);
        row.addProperty("consumption", 20);
        row.addProperty("billboard", 0);
        return row;
    }
}
