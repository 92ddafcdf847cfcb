package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowDialog;

/** The community (发现 → 食安赋能, 资讯): jobs C1–C10 against the app-server stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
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
