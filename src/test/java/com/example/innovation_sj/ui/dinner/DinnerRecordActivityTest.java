package com.example.innovation_sj.ui.dinner;

import static com.example.innovation_sj.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.Ui;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** D1: 集体聚餐's list of my registrations (服务 tab, iv_ncjc). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DinnerRecordActivityTest {

    @Test
    public void myRegistrationsShowTheirStatusAndAnEmptyFirstLoadOpensTheCommitment() {
        LogIn.asUser();
        Activity list = Robolectric.buildActivity(DinnerRecordActivity.class).setup().get();
        Ui.runUntil(() -> texts(list.getWindow().getDecorView()).contains("已指导"), 10_000);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("已驳回", "已指导", "村(社区)：清波门社区", "举\u3000办\u3000人：王建国", "提\u3000交\u3000人：张三")));
        assertTrue(shown.indexOf("已驳回") < shown.indexOf("已指导"));

        LogIn.as("lisi", "Ls123456");
        Activity empty = Robolectric.buildActivity(DinnerRecordActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(empty);
        Ui.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, 10_000);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(UndertakingActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(67, next.requestCode);
    }
}
