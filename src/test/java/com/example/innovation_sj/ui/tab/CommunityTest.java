package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.view.wheel.MyWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The community (发现 → 食安赋能, 资讯): jobs C1–C10 against the app-server stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CommunityTest {
    private static final String TOPIC_1 = "夏季食品安全提示：生熟分开，烧熟煮透。", TOPIC_2 = "明厨亮灶，让消费者吃得放心。",
            TOPIC_4 = "餐饮单位应当每日晨检，做好从业人员健康管理。";
    private AppServer mServer;

    @Before
    public void setUp() {
        mServer = TestServer.get();
        LogIn.asUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void discoverShowsTheAreasActivityItsOrganisationsSortedAndAnotherDistrict() {
        FindActivity find = start(FindActivity.class, open(NewFindActivity.class, R.id.iv_food_safety));
        find.findViewById(R.id.tv_location).performClick();
        MaterialDialog retry = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("区域列表获取失败", retry.getContentView().getText().toString());
        retry.getActionButton(DialogAction.POSITIVE).performClick();

        View orgs = find.findViewById(R.id.recycler_view);
        waitFor(() -> Ui.texts(orgs).contains("杭州市餐饮行业协会"));
        List<String> card = Ui.texts(find.findViewById(R.id.banner_news));
        assertTrue(card.toString(), card.containsAll(Arrays.asList("点赞食安", "参与企业：2家", "活动人气：1.3万", "活动时间：2021-05-01～2021-06-30")));
        assertEquals(Arrays.asList("上城区市场监督管理局", "杭州市餐饮行业协会"), names(orgs));
        find.findViewById(R.id.tv_praise).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("杭州市餐饮行业协会", "上城区市场监督管理局")));
        find.findViewById(R.id.tv_comment).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("上城区市场监督管理局", "杭州市餐饮行业协会")));

        find.findViewById(R.id.tv_location).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wheel = picker.getContentView();
        ((MyWheelView) ((android.view.ViewGroup) wheel).getChildAt(1)).setCurrentItem(1);
        ((android.view.ViewGroup) ((android.view.ViewGroup) wheel).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("西湖区市场监督管理局")));
        assertEquals("西湖区", ((TextView) find.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(View.GONE, find.findViewById(R.id.banner_news).getVisibility());
    }

    @Test
    public void anOrganisationsTopicsAreListedNewestFirst() {
        row(find().findViewById(R.id.recycler_view), "上城区市场监督管理局").performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> Ui.texts(list).contains(TOPIC_1));
        assertTrue(Ui.texts(topics.findViewById(R.id.base_toolbar)).contains("动态列表"));
        assertEquals(Arrays.asList(TOPIC_4, TOPIC_1), contents(list));
    }

    @Test
    public void anActivitysTopicsAreSearchedAndSorted() {
        FindActivity find = find();
        View card = find.findViewById(R.id.banner_news);
        waitFor(() -> Ui.texts(card).contains("点赞食安"));
        ((android.view.ViewGroup) ((android.view.ViewGroup) card).getChildAt(0)).performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_4, TOPIC_2, TOPIC_1)));
        assertTrue(Ui.texts(topics.findViewById(R.id.base_toolbar)).contains("点赞食安"));

        topics.findViewById(R.id.tv_praise).performClick();
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_2, TOPIC_1, TOPIC_4)));
        android.widget.EditText search = topics.findViewById(R.id.et_search);
        search.setText("明厨");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_2)));
        AppServer.Request request = mServer.lastRequest("foodSafety/getTopicList");
        assertEquals(Arrays.asList("明厨", "330102", "2", "1"), Arrays.asList(request.param("name"), request.param("area"),
                request.param("type"), request.param("activityId")));
    }

    @Test
    public void aTopicIsLikedAndUnlikedAndOneThatIsGoneShowsItsDialog() {
        row(find().findViewById(R.id.recycler_view), "上城区市场监督管理局").performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> Ui.texts(list).contains(TOPIC_1));
        int before = likes(list, TOPIC_1);
        row(list, TOPIC_1).findViewById(R.id.tv_praise).performClick();
        waitFor(() -> likes(list, TOPIC_1) == before + 1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(liked(1));
        row(list, TOPIC_1).findViewById(R.id.tv_praise).performClick();
        waitFor(() -> likes(list, TOPIC_1) == before);
        assertFalse(liked(1));

        com.google.gson.JsonObject topic4 = topicRow(4);
        mServer.data("topics").remove(topic4);
        try {
            row(list, TOPIC_4).findViewById(R.id.tv_praise).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
            Dialog gone = ShadowDialog.getLatestDialog();
            assertTrue(Ui.texts(gone.findViewById(R.id.tv_sure).getRootView()).contains("该话题已被删除"));
            gone.findViewById(R.id.tv_sure).performClick();
            waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_1)));
        } finally {
            mServer.data("topics").add(topic4);
            mServer.data("likes").remove(like(4));
        }
    }

    /** FindActivity as NewFindActivity's 食安赋能 opens it, its organisations listed. */
    private static FindActivity find() {
        FindActivity find = start(FindActivity.class, open(NewFindActivity.class, R.id.iv_food_safety));
        waitFor(() -> Ui.texts(find.findViewById(R.id.recycler_view)).contains("杭州市餐饮行业协会"));
        return find;
    }

    /** The shown row of the list with the text. */
    private static View row(View list, String text) {
        android.support.v7.widget.RecyclerView rows = find(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Ui.texts(list));
    }

    private static android.support.v7.widget.RecyclerView find(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.support.v7.widget.RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The like count the topic's row shows. */
    private static int likes(View list, String topic) {
        return Integer.parseInt(((TextView) row(list, topic).findViewById(R.id.tv_praise)).getText().toString());
    }

    /** The topic texts the list shows, in order. */
    private static List<String> contents(View list) {
        List<String> contents = new ArrayList<>(Ui.texts(list));
        contents.retainAll(Arrays.asList(TOPIC_1, TOPIC_2, TOPIC_4));
        return contents;
    }

    private com.google.gson.JsonObject topicRow(int id) {
        for (com.google.gson.JsonElement topic : mServer.data("topics")) {
            if (topic.getAsJsonObject().get("id").getAsInt() == id) return topic.getAsJsonObject();
        }
        return null;
    }

    /** The stand-in's like of topic id by the logged-in user (id 1), or null. */
    private com.google.gson.JsonObject like(int id) {
        for (com.google.gson.JsonElement like : mServer.data("likes")) {
            com.google.gson.JsonObject row = like.getAsJsonObject();
            if (row.get("topicId").getAsInt() == id && row.get("createUser").getAsInt() == 1) return row;
        }
        return null;
    }

    private boolean liked(int id) {
        return like(id) != null;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The organisation names the list shows, in order. */
    private static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        for (String text : Ui.texts(list)) {
            if (text.endsWith("局") || text.endsWith("协会")) names.add(text);
        }
        return names;
    }

    /** Starts the screen, taps the view and returns the intent it started. */
    private static Intent open(Class<? extends Activity> screen, int view) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(view).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <A extends Activity> A start(Class<A> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        assertTrue("not within 10 s", Ui.runUntil(condition, 10_000));
    }
}
