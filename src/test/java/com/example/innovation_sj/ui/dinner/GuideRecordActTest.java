/*
 * Checks the guidance screens reached from a registration: the record list for registration 1, one
 * record's detail and its checklist. Each test builds the intent the calling screen would send and
 * starts the screen with start, which first checks that the intent targets that class. shows then
 * waits for the asynchronously loaded texts.
 */
package com.example.innovation_sj.ui.dinner;

import static com.example.innovation_sj.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** D8–D10: a registration's 指导记录 (row button tv_guideRecord of DinnerRecordActivity, extra id), a record's detail and its checklist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class GuideRecordActTest {

    /** The intent DinnerRecordActivity's tv_guideRecord builds for registration 1. */
    private static Intent guideRecords() {
        // Id 1 names the registration whose guidance records are seeded.
        return new Intent(RuntimeEnvironment.getApplication(), GuideRecordAct.class).putExtra("id", 1);
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        // A wrongly addressed intent fails here instead of silently starting another class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean shows(Activity activity, String... texts) {
        // containsAll ignores order and repeats. The call returns whether every text appeared
        // before the limit, for callers to assert.
        return Ui.runUntil(() -> texts(activity.getWindow().getDecorView()).containsAll(List.of(texts)), 10_000);
    }

    @Test
    public void theRegistrationsGuidanceRecordsAreListedAndARowOpensItsDetail() {
        LogIn.asUser();
        GuideRecordAct list = start(GuideRecordAct.class, guideRecords());
        assertTrue(shows(list, "指导单位：上城区市场监督管理局", "指导人员：赵明", "指导日期：2021-05-19", "指导单位：清波街道办事处"));
        // This unit's text must be absent, so the list shows only this registration's records.
        assertFalse(texts(list.getWindow().getDecorView()).contains("指导单位：上城区卫生健康局"));

        RecyclerView rows = find(list.findViewById(R.id.recycler_view));
        // The row at adapter position 1 is the second record, whose detail id is 2.
        rows.getLayoutManager().findViewByPosition(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GuideRecordDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void aGuidanceDetailShowsItsCountsSignaturesAndCheckImagesAndOpensItsChecklist() {
        LogIn.asUser();
        GuideRecordDetailAct detail = start(GuideRecordDetailAct.class, new Intent(RuntimeEnvironment.getApplication(), GuideRecordDetailAct.class).putExtra("id", 1));
        assertTrue(shows(detail, "培训组织单位：上城区市场监督管理局", "就餐人数：120", "参餐人次：240", "出现食物中毒症状人数：0", "现场检查结果：符合要求", "审批意见：同意举办"));
        String[] signs = {"/upload/sign-held-1.png", "/upload/sign-cook-1.png", "/upload/sign-guide-1.png"};
        int[] layouts = {R.id.heldSign_layout, R.id.cookSign_layout, R.id.guideSign_layout};
        // Each of the three slots opens the viewer with its own path, in the order of signs.
        for (int i = 0; i < 3; i++) {
            detail.findViewById(layouts[i]).performClick();
            assertEquals(signs[i], shadowOf(detail).getNextStartedActivity().getStringExtra("pics"));
        }
        RecyclerView checkImages = find(detail.findViewById(R.id.recycler_view));
        // The adapter's count is used, so images that are not laid out still count.
        assertEquals(2, checkImages.getAdapter().getItemCount());

        detail.findViewById(R.id.tv_guideTable).performClick();
        Intent table = shadowOf(detail).getNextStartedActivity();
        assertEquals(GuideTableActivity.class.getName(), table.getComponent().getClassName());
        // The checklist gets both the guidance id and the record id, here both 1.
        assertEquals(1, table.getIntExtra("id", 0));
        assertEquals(1, table.getIntExtra("recordId", 0));
    }

    @Test
    public void theChecklistShowsQuestionsByModuleWithTheChosenAnswersMarkedOrSaysItHasNoData() {
        LogIn.asUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideTableActivity.class).putExtra("id", 1).putExtra("recordId", 1);
        GuideTableActivity table = start(GuideTableActivity.class, intent);
        assertTrue(shows(table, "一、加工场所", "二、食品原料"));
        RecyclerView rows = find(table.findViewById(R.id.recycler_view));
        // The rows are read only after the answers request has been made and all ten rows are
        // bound, so the marks reflect the answers.
        Ui.runUntil(() -> TestServer.get().lastRequest("partyRecord/selectAnswerList") != null && rows.getChildCount() == 10, 10_000);
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only rows that are view groups are searched for a mark image.
            ImageView mark = row instanceof ViewGroup ? Ui.find(row, ImageView.class) : null;
            // A row is counted as chosen when its mark was created from the checked drawable; its
            // first text is recorded.
            if (mark != null && shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.single_choose_checked) {
                checked.add(texts(row).get(0));
            }
        }
        assertEquals(List.of("是", "否", "是"), checked);

        ShadowToast.reset();
        // Checklist id 2 has no data, so the screen only reports that with a toast.
        start(GuideTableActivity.class, new Intent(intent).putExtra("id", 2));
        assertTrue(Ui.runUntil(() -> "指导表暂无数据".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    private static RecyclerView find(View view) {
        return Ui.find(view, RecyclerView.class);
    }
}
