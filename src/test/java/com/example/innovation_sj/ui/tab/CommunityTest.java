/*
 * Runs the community jobs C1–C10 under Robolectric against the test server's seed data. The jobs
 * cover the discover screen's organisation list, sorting, activity card and district picker; topic
 * lists, likes and search; topic detail with paged comments, comments, replies and the messages
 * they create; sharing once the WeChat package is installed; the unread badge; and the information
 * web page's script bridge. setUp logs in as the seeded user and grants location and phone
 * permissions before every test. open() starts a screen, taps a view and returns the intent that
 * tap started; start() checks that intent's target class and builds it; next() takes the next
 * started intent. Tests that remove rows or replace a route restore them in finally blocks; rows
 * the app adds (comments, replies, messages) are left in place.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.example.innovation_sj.x5webview.utils.X5WebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The community (发现 → 食安赋能, 资讯): jobs C1–C10 against the app-server stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Topic texts from the server's seed rows; contents() filters a list's texts down to these
     * three.
     */
    private static final String TOPIC_1 = "夏季食品安全提示：生熟分开，烧熟煮透。", TOPIC_2 = "明厨亮灶，让消费者吃得放心。",
            TOPIC_4 = "餐饮单位应当每日晨检，做好从业人员健康管理。", REPLY = "熟食冷藏不宜超过24小时，食用前要彻底加热。";
    /**
     * The shared server; data(name) returns its live collections, so edits here change what the
     * app is served.
     */
    private AppServer mServer;

    @Before
    public void setUp() {
        mServer = TestServer.get();
        LogIn.asUser();
        // Granted before each test, so screens that check these permissions find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void discoverShowsTheAreasActivityItsOrganisationsSortedAndAnotherDistrict() {
        FindActivity find = start(FindActivity.class, open(NewFindActivity.class, R.id.iv_food_safety));
        find.findViewById(R.id.tv_location).performClick();
        // The first tap on the location shows a retry dialog because fetching the area list
        // failed; its positive button retries.
        MaterialDialog retry = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("区域列表获取失败", retry.getContentView().getText().toString());
        retry.getActionButton(DialogAction.POSITIVE).performClick();

        View orgs = find.findViewById(R.id.recycler_view);
        waitFor(() -> Ui.texts(orgs).contains("杭州市餐饮行业协会"));
        View card = find.findViewById(R.id.banner_news);
        // The activity card shows its title, the number of participating companies, its popularity
        // and its period.
        waitFor(() -> Ui.texts(card).containsAll(Arrays.asList("点赞食安", "参与企业：2家", "活动人气：1.3万", "活动时间：2021-05-01～2021-06-30")));
        find.findViewById(R.id.tv_tips).performClick();
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).contains("为辖区餐饮单位的食品安全动态点赞、评论。"));
        // Default order; tv_praise swaps the two organisations and tv_comment brings the default
        // order back.
        assertEquals(Arrays.asList("上城区市场监督管理局", "杭州市餐饮行业协会"), names(orgs));
        find.findViewById(R.id.tv_praise).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("杭州市餐饮行业协会", "上城区市场监督管理局")));
        find.findViewById(R.id.tv_comment).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("上城区市场监督管理局", "杭州市餐饮行业协会")));

        find.findViewById(R.id.tv_location).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wheel = picker.getContentView();
        ((MyWheelView) ((ViewGroup) wheel).getChildAt(1)).setCurrentItem(1);
        ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> names(orgs).equals(Arrays.asList("西湖区市场监督管理局")));
        assertEquals("西湖区", ((TextView) find.findViewById(R.id.tv_location)).getText().toString());
        // After switching to the second district, the activity card is hidden.
        waitFor(() -> find.findViewById(R.id.banner_news).getVisibility() == View.GONE);
    }

    @Test
    public void anOrganisationsTopicsAreListedNewestFirst() {
        row(find().findViewById(R.id.recycler_view), "上城区市场监督管理局").performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> Ui.texts(list).contains(TOPIC_1));
        assertTrue(Ui.texts(topics.findViewById(R.id.base_toolbar)).contains("动态列表"));
        // Newest first: topic 4 before topic 1. Topic 2 is not in this organisation's list.
        assertEquals(Arrays.asList(TOPIC_4, TOPIC_1), contents(list));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void anActivitysTopicsAreSearchedAndSorted() {
        FindActivity find = find();
        View card = find.findViewById(R.id.banner_news);
        waitFor(() -> Ui.texts(card).contains("点赞食安"));
        ((ViewGroup) ((ViewGroup) card).getChildAt(0)).performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_4, TOPIC_2, TOPIC_1)));
        assertTrue(Ui.texts(topics.findViewById(R.id.base_toolbar)).contains("点赞食安"));

        topics.findViewById(R.id.tv_praise).performClick();
        // The praise sort reorders the activity's three topics.
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_2, TOPIC_1, TOPIC_4)));
        EditText search = topics.findViewById(R.id.et_search);
        search.setText("明厨");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> contents(list).equals(Arrays.asList(TOPIC_2)));
        AppServer.Request request = mServer.lastRequest("foodSafety/getTopicList");
        // The last topic-list request carried the typed keyword together with the area, sort type
        // and activity id in effect.
        assertEquals(Arrays.asList("明厨", "330102", "2", "1"), Arrays.asList(request.param("name"), request.param("area"),
                request.param("type"), request.param("activityId")));
    }

    @Test
    public void aTopicIsLikedAndUnlikedAndOneThatIsGoneShowsItsDialog() {
        row(find().findViewById(R.id.recycler_view), "上城区市场监督管理局").performClick();
        CompanyNewsListAct topics = start(CompanyNewsListAct.class, next());
        View list = topics.findViewById(R.id.recyclerView);
        waitFor(() -> Ui.texts(list).contains(TOPIC_1));
        // Reads the like count from the row's text before toggling.
        int before = likes(list, TOPIC_1);
        row(list, TOPIC_1).findViewById(R.id.tv_praise).performClick();
        waitFor(() -> likes(list, TOPIC_1) == before + 1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // liked() checks the server data for a like row by user 1, not the UI.
        assertTrue(liked(1));
        row(list, TOPIC_1).findViewById(R.id.tv_praise).performClick();
        waitFor(() -> likes(list, TOPIC_1) == before);
        assertFalse(liked(1));

        JsonObject topic4 = topicRow(4);
        // Deleting topic 4 on the server sends its like down the missing-topic path. A dialog says
        // the topic was deleted, and confirming it refreshes the list without the topic.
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
            // Also drops any like of topic 4 a click may have stored, so the collections are left
            // as seeded.
            mServer.data("likes").remove(like(4));
        }
    }

    @Test
    public void aTopicIsReadWithItsCommentsPagedAndTheViewCounted() {
        List<JsonObject> added = new ArrayList<>();
        // Adds 11 comments to topic 4 with ids 901 to 911. The oldest appears only after
        // scrolling, which needs a later page.
        for (int i = 1; i <= 11; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", 900 + i);
            comment.addProperty("topicId", 4);
            comment.addProperty("comment", "第" + i + "条评论");
            comment.addProperty("createUser", 2);
            comment.addProperty("userName", "李四");
            comment.addProperty("createTime", "2021-05-19 10:00:00");
            mServer.data("comments").add(comment);
            added.add(comment);
        }
        try {
            int views = count(4, "viewCount");
            NewsDetailActivity detail = detail(TOPIC_4);
            View comments = detail.findViewById(R.id.recycler_view);
            // The app bar shows the organisation, the topic text and 11, the number of comments
            // added.
            waitFor(() -> Ui.texts(detail.findViewById(R.id.app_bar_layout)).containsAll(Arrays.asList("上城区市场监督管理局", TOPIC_4, "11")));
            waitFor(() -> Ui.texts(comments).contains("第11条评论"));
            assertFalse(Ui.texts(comments).contains("第1条评论"));
            waitFor(() -> {
                // Scrolls inside the condition, so each poll scrolls further and can trigger the
                // next page load.
                find(comments).scrollBy(0, 10_000);
                return Ui.texts(comments).contains("第1条评论");
            });
            // Opening the detail screen raised viewCount on the server by exactly one.
            assertEquals(views + 1, count(4, "viewCount"));
        } finally {
            // Removes the same JsonObject instances that were added.
            added.forEach(mServer.data("comments")::remove);
        }
    }

    @Test
    public void aCommentIsSentUnlessEmpty() {
        NewsDetailActivity detail = detail(TOPIC_1);
        View comments = detail.findViewById(R.id.recycler_view);
        waitFor(() -> Ui.texts(comments).contains("提示很及时，点赞！"));
        waitFor(() -> Ui.texts(detail.findViewById(R.id.app_bar_layout)).contains(TOPIC_1));
        int stored = mServer.data("comments").size();
        detail.findViewById(R.id.tv_toComment).performClick();
        assertEquals("请输入评论内容", popupInput().getHint().toString());
        // Committing an empty comment must send nothing. 300 ms of pumping with a condition that
        // never holds gives any request time to land before the count is compared.
        popupInput().getRootView().findViewById(R.id.tv_commit).performClick();
        Ui.runUntil(() -> false, 300);
        assertEquals(stored, mServer.data("comments").size());

        detail.findViewById(R.id.tv_toComment).performClick();
        popupInput().setText("已转发给家人");
        popupInput().getRootView().findViewById(R.id.tv_commit).performClick();
        waitFor(() -> Ui.texts(comments).contains("已转发给家人"));
        JsonObject comment = last("comments");
        // The stored comment belongs to topic 1 and to the logged-in user, id 1, with that user's
        // name.
        assertEquals(Arrays.asList("1", "1", "张三"), Arrays.asList(comment.get("topicId").getAsString(),
                comment.get("createUser").getAsString(), comment.get("userName").getAsString()));
    }

    @Test
    public void aReplyToAReplyIsSentAndBecomesTheRepliersUnreadMessage() {
        NewsDetailActivity detail = detail(TOPIC_1);
        View comments = detail.findViewById(R.id.recycler_view);
        waitFor(() -> Ui.texts(comments).contains(REPLY));
        waitFor(() -> Ui.texts(detail.findViewById(R.id.app_bar_layout)).contains(TOPIC_1));
        row(comments, REPLY).findViewById(R.id.tv_reply).performClick();
        assertEquals("请输入回复内容", popupInput().getHint().toString());
        popupInput().setText("谢谢解答");
        popupInput().getRootView().findViewById(R.id.tv_commit).performClick();
        waitFor(() -> Ui.texts(comments).contains("谢谢解答"));
        JsonObject reply = last("replies"), message = last("messages");
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(reply.get("commentId").getAsString(), reply.get("createUser").getAsString()));
        // Replying also creates a message for topic 1 that links the new reply's id, is addressed
        // to replyUser 1001, and is unread (readStatus 0).
        assertEquals(Arrays.asList("1", reply.get("id").getAsString(), "1001", "谢谢解答", "0"), Arrays.asList(message.get("topicId").getAsString(),
                message.get("replyId").getAsString(), message.get("replyUser").getAsString(), message.get("content").getAsString(),
                message.get("readStatus").getAsString()));
    }

    @Test
    public void aTopicIsSharedToMomentsOnceWeChatIsInstalled() {
        NewsDetailActivity detail = detail(TOPIC_1);
        waitFor(() -> Ui.texts(detail.findViewById(R.id.app_bar_layout)).contains(TOPIC_1));
        detail.findViewById(R.id.tv_share).performClick();
        // Without the WeChat package, sharing only toasts an install prompt.
        assertEquals("请安装最新版微信!", ShadowToast.getTextOfLatestToast());

        installWeChat();
        int shares = count(1, "shareCount");
        detail.findViewById(R.id.tv_share).performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The share board offers two targets; item 1 is the moments feed, and choosing it raises
        // the topic's shareCount on the server.
        assertEquals(Arrays.asList("微信", "微信朋友圈"), Arrays.asList(board.getItems()).stream().map(String::valueOf).collect(Collectors.toList()));
        board.clickOnItem(1);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> count(1, "shareCount") == shares + 1);
    }

    @Test
    public void myReplyMessagesAreListedAndMarkedReadOnBackAndTheBadgeFollows() {
        // An unread reply to user 1, so the badge has something to count.
        JsonObject message = new JsonObject();
        message.addProperty("topicId", 1);
        message.addProperty("replyId", 1);
        message.addProperty("replyUser", 1);
        message.addProperty("content", REPLY);
        message.addProperty("readStatus", 0);
        mServer.data("messages").add(message);

        // Keeps the controller so the screen can be paused and resumed later, which refreshes the
        // badge.
        ActivityController<FindActivity> controller = Robolectric.buildActivity(FindActivity.class,
                open(NewFindActivity.class, R.id.iv_food_safety)).setup();
        TextView badge = controller.get().findViewById(R.id.tv_newInfo);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge shows the count of all unread server messages for user 1, not only the one
        // added here.
        assertEquals(unread("1") + " 条未读消息", badge.getText().toString());
        badge.performClick();
        MyNewsActivity messages = start(MyNewsActivity.class, next());
        View list = messages.findViewById(R.id.recycler_view);
        waitFor(() -> Ui.texts(list).contains(REPLY));
        assertTrue(Ui.texts(row(list, REPLY)).contains("上城区市场监督管理局"));
        row(list, REPLY).performClick();
        Intent topic = next();
        assertEquals(NewsDetailActivity.class.getName(), topic.getComponent().getClassName());
        // Opening the message starts NewsDetailActivity with an area extra of 1.
        assertEquals(1, topic.getIntExtra("area", 0));

        messages.onBackPressed();
        waitFor(messages::isFinishing);
        // Going back marks the message read; the check reads the same object the test added, which
        // the server holds.
        assertEquals(1, message.get("readStatus").getAsInt());
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
        assertEquals(0, unread("1"));
    }

    @Test
    public void theInformationPageLoadsTheAreasUrlAndItsBridgeSharesAndCloses() throws Exception {
        NewsActivity news = start(NewsActivity.class, open(FindActivity.class, R.id.tv_news));
        X5WebView page = news.findViewById(R.id.x5_webview);
        waitFor(() -> page.getUrl() != null);
        // The page URL must include the path and area query shown and end with node=1; the URL is
        // printed if the check fails.
        assertTrue(page.getUrl(), page.getUrl().contains("/hyzx/#/home?allotType=3&regionId=330102&") && page.getUrl().endsWith("&node=1"));

        String share = "{\"id\":\"7\",\"title\":\"食安资讯\",\"link\":\"http://127.0.0.1:9/zx\",\"isShara\":\"true\"}";
        // Fetches the page's JavaScript interface named Android from the WebView inside X5WebView
        // and calls its methods by reflection.
        Object bridge = shadowOf(Ui.find(page, WebView.class)).getJavascriptInterface("Android");
        bridge.getClass().getMethod("shareWX", String.class).invoke(bridge, share);
        assertEquals("请安装最新版微信!", ShadowToast.getTextOfLatestToast());
        installWeChat();
        bridge.getClass().getMethod("shareWX", String.class).invoke(bridge, share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // actionFromJsWithParam with "true" makes the page finish with result code 3.
        bridge.getClass().getMethod("actionFromJsWithParam", String.class).invoke(bridge, "true");
        waitFor(news::isFinishing);
        assertEquals(3, shadowOf(news).getResultCode());
    }

    @Test
    public void aLikeTappedWhileTheTopicFailedToLoadIsIgnored() {
        // route() returns the handler it replaces, which the finally block puts back.
        AppServer.Handler own = mServer.route("foodSafety/getTopicById", request -> {
            throw new AppServer.ApiException(AppServer.FAIL, "系统繁忙");
        });
        try {
            NewsDetailActivity detail = detail(TOPIC_1);
            waitFor(() -> Ui.texts(detail.findViewById(R.id.recycler_view)).contains("提示很及时，点赞！"));
            int likes = mServer.data("likes").size();
            detail.findViewById(R.id.tv_praise).performClick();
            // 300 ms of pumping with a condition that never holds gives a stray like request time
            // to land.
            Ui.runUntil(() -> false, 300);
            assertEquals(likes, mServer.data("likes").size());
        } finally {
            mServer.route("foodSafety/getTopicById", own);
        }
    }

    @Test
    public void theInformationPagesShareCalledOnItsScriptThreadShowsItsMessage() throws Exception {
        NewsActivity news = start(NewsActivity.class, open(FindActivity.class, R.id.tv_news));
        Object bridge = shadowOf(Ui.find(news.findViewById(R.id.x5_webview), WebView.class)).getJavascriptInterface("Android");
        Throwable[] thrown = new Throwable[1];
        // a page's JavaScript calls the bridge on the WebView's own thread, not on the main one
        Thread script = new Thread(() -> {
            try {
                bridge.getClass().getMethod("shareWX", String.class).invoke(bridge, "{\"id\":\"7\",\"title\":\"食安资讯\"}");
            } catch (Throwable t) {
                // Reflection wraps the bridge's exception in InvocationTargetException, so its
                // cause is kept.
                thrown[0] = t.getCause() != null ? t.getCause() : t;
            }
        });
        script.start();
        script.join();
        // The message shows the exception the bridge threw, if any.
        assertNull(String.valueOf(thrown[0]), thrown[0]);
        // The toast must still reach the main thread from the script thread.
        waitFor(() -> "请安装最新版微信!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** NewsDetailActivity as a topic row's comment button in the first organisation's topic list opens it. */
    private static NewsDetailActivity detail(String topic) {
        // Opens the first organisation's topic list, waits for the topic row, and taps its comment
        // button.
        row(find().findViewById(R.id.recycler_view), "上城区市场监督管理局").performClick();
        View list = start(CompanyNewsListAct.class, next()).findViewById(R.id.recyclerView);
        waitFor(() -> Ui.texts(list).contains(topic));
        row(list, topic).findViewById(R.id.tv_comment).performClick();
        return start(NewsDetailActivity.class, next());
    }

    /** Installs WeChat's package, which the share stand-in looks for. */
    private static void installWeChat() {
        // Only the package name is set, which is all a lookup by package name needs.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The input of the showing comment popup. */
    private static EditText popupInput() {
        // Reads the latest popup, so it must be called after the comment or reply popup was
        // opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_content);
    }

    /** The topic's count (0 when it has none). */
    private int count(int topicId, String name) {
        // topicRow returns null for an unknown id, and this call then throws.
        JsonObject topic = topicRow(topicId);
        return topic.has(name) ? topic.get(name).getAsInt() : 0;
    }

    /** The stand-in's unread messages for the user. */
    private int unread(String user) {
        // Compares replyUser as a string, so numeric and string ids match alike.
        int count = 0;
        for (JsonElement message : mServer.data("messages")) {
            JsonObject row = message.getAsJsonObject();
            if (row.get("replyUser").getAsString().equals(user) && row.get("readStatus").getAsInt() == 0) count++;
        }
        return count;
    }

    private JsonObject last(String collection) {
        // The last row the server appended; an empty collection throws.
        return mServer.data(collection).get(mServer.data(collection).size() - 1).getAsJsonObject();
    }

    /** FindActivity as NewFindActivity's 食安赋能 opens it, its organisations listed. */
    private static FindActivity find() {
        FindActivity find = start(FindActivity.class, open(NewFindActivity.class, R.id.iv_food_safety));
        // Returns only after the list shows an organisation, so callers can tap rows at once.
        waitFor(() -> Ui.texts(find.findViewById(R.id.recycler_view)).contains("杭州市餐饮行业协会"));
        return find;
    }

    /** The shown row of the list with the text. */
    private static View row(View list, String text) {
        // Checks only the RecyclerView's attached children, so rows scrolled off screen are not
        // found; the error lists the texts shown.
        RecyclerView rows = find(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Ui.texts(list));
    }

    private static RecyclerView find(View view) {
        return Ui.find(view, RecyclerView.class);
    }

    /** The like count the topic's row shows. */
    private static int likes(View list, String topic) {
        // Assumes the like button's text is just the number.
        return Integer.parseInt(((TextView) row(list, topic).findViewById(R.id.tv_praise)).getText().toString());
    }

    /** The topic texts the list shows, in order. */
    private static List<String> contents(View list) {
        // retainAll keeps the shown order and any repeats of the three topic texts.
        List<String> contents = new ArrayList<>(Ui.texts(list));
        contents.retainAll(Arrays.asList(TOPIC_1, TOPIC_2, TOPIC_4));
        return contents;
    }

    private JsonObject topicRow(int id) {
        for (JsonElement topic : mServer.data("topics")) {
            // Linear scan by id; null when no row matches.
            if (topic.getAsJsonObject().get("id").getAsInt() == id) return topic.getAsJsonObject();
        }
        return null;
    }

    /** The stand-in's like of topic id by the logged-in user (id 1), or null. */
    private JsonObject like(int id) {
        for (JsonElement like : mServer.data("likes")) {
            JsonObject row = like.getAsJsonObject();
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
            // Treats texts ending in 局 (bureau) or 协会 (association) as organisation names.
            if (text.endsWith("局") || text.endsWith("协会")) names.add(text);
        }
        return names;
    }

    /** Starts the screen, taps the view and returns the intent it started. */
    private static Intent open(Class<? extends Activity> screen, int view) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Clears earlier starts so the intent returned is the one this tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(view).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <A extends Activity> A start(Class<A> screen, Intent intent) {
        // Checks that the intent targets the expected screen before building it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails the test if the condition does not hold within 10 s of pumping.
        assertTrue("not within 10 s", Ui.runUntil(condition, 10_000));
    }
}
