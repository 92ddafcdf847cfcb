/*
 * Drives the dinner-registration screens under Robolectric against the shared test server by
 * clicking real views. Robolectric only records an activity that a screen starts, so each test
 * builds the next screen from that recorded intent and passes its result back to the caller
 * through receiveResult. The helpers at the bottom walk view trees (withText, find, row), script
 * the address, date, wheel, photo and signature pickers, and collect the toast each click shows.
 * The registration and resubmission tests take their changed record back out of the seeded data,
 * and the upload-failure test restores the original route, so other tests still see the seed.
 */
package com.example.innovation_sj.ui.dinner;

import static com.example.innovation_sj.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.server.AppServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.ui.user.SelectAddressAct;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of 集体聚餐 (服务 tab, iv_ncjc → DinnerRecordActivity) and the screens it leads to (D1–D7). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DinnerRecordActivityTest {

    @Test
    public void myRegistrationsShowTheirStatusAndAnEmptyFirstLoadOpensTheCommitment() {
        // The default test user's seeded registrations include at least one rejected and one
        // guided record, as the assertions below show.
        LogIn.asUser();
        Activity list = Robolectric.buildActivity(DinnerRecordActivity.class).setup().get();
        // The list fills asynchronously, so the test waits until a guided row's status text is
        // bound before it reads anything.
        Ui.runUntil(() -> texts(list.getWindow().getDecorView()).contains("已指导"), 10_000);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("已驳回", "已指导", "村(社区)：清波门社区", "举\u3000办\u3000人：王建国", "提\u3000交\u3000人：张三")));
        // Pins the list order: the rejected row must come before the guided one.
        assertTrue(shown.indexOf("已驳回") < shown.indexOf("已指导"));
        assertTrue(texts(list.findViewById(R.id.base_toolbar)).contains("登记记录"));

        // This account has no registrations, so the first load comes back empty and the list
        // starts the commitment screen for a result instead of showing rows.
        LogIn.as("lisi", "Ls123456");
        Activity empty = Robolectric.buildActivity(DinnerRecordActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(empty);
        // The start happens only after the asynchronous empty response, so the test polls with
        // peek, which leaves the entry in place for the get below.
        Ui.runUntil(() -> shadow.peekNextStartedActivityForResult() != null && UndertakingActivity.class.getName()
                .equals(shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName()), 10_000);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(UndertakingActivity.class.getName(), next.intent.getComponent().getClassName());
        // Pins the request code the list uses when it starts the commitment screen.
        assertEquals(67, next.requestCode);
    }

    @Test
    public void theNoticeShowsTheStoredTitleAndText() {
        Activity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // The title and body are fetched, so the test waits for the title first. The body is
        // trimmed before the comparison so surrounding whitespace in the stored text can't fail
        // the match.
        Ui.runUntil(() -> texts(notice.getWindow().getDecorView()).contains("农村集体聚餐风险防控告知书"), 10_000);
        assertEquals("举办农村集体聚餐应提前向所在村（社区）申报，选择持有健康证明的厨师，食材应从正规渠道采购并索证索票，做好餐具消毒和食品留样。",
                ((TextView) notice.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void theCommitmentNeedsBothSignaturesAndTheNoticeReadThenUploadsThemAndOpensTheRegistration() {
        LogIn.asUser();
        UndertakingActivity undertaking = Robolectric.buildActivity(UndertakingActivity.class).setup().get();
        Ui.runUntil(() -> texts(undertaking.getWindow().getDecorView()).contains("农村集体聚餐食品安全承诺书"), 10_000);
        // toasts clicks submit three times. The first click has no signatures (holder missing),
        // the second comes after the holder signs (cook missing), and the third comes after both
        // sign (notice unread). This pins the order of the three checks.
        assertEquals(List.of("聚餐举办人还未签名", "承办厨师还未签名", "请阅读风险防控告知书"), toasts(undertaking, R.id.tv_add,
                () -> sign(undertaking, R.id.heldSign_layout), () -> sign(undertaking, R.id.cookSign_layout)));
        // Ticks the notice as read, so this last click passes every check.
        undertaking.findViewById(R.id.iv_read).performClick();
        undertaking.findViewById(R.id.tv_add).performClick();
        ShadowActivity shadow = shadowOf(undertaking);
        // Both signatures are uploaded before the registration form starts, which happens
        // asynchronously, so the test waits for the start.
        Ui.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, 10_000);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(AddNCJCRecordAct.class.getName(), next.intent.getComponent().getClassName());
        String held = next.intent.getStringExtra("heldSign"), cook = next.intent.getStringExtra("cookSign");
        // Each signature must come back as its own server upload path; two equal paths would mean
        // one image was sent for both slots.
        assertTrue(held + " " + cook, held.startsWith("/upload/") && cook.startsWith("/upload/") && !held.equals(cook));

        // Reopened read-only with isShow and the uploaded paths: tapping a slot now opens the
        // picture viewer with that slot's path instead of the signing pad.
        UndertakingActivity view = Robolectric.buildActivity(UndertakingActivity.class, new Intent(undertaking, UndertakingActivity.class)
                .putExtra("isShow", true).putExtra("heldSign", held).putExtra("cookSign", cook)).setup().get();
        view.findViewById(R.id.heldSign_layout).performClick();
        Intent pic = shadowOf(view).getNextStartedActivity();
        assertEquals(ShowPicDetailActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals(held, pic.getStringExtra("pics"));
    }

    @Test
    public void registeringADinnerChecksEachInputInOrderThenUploadsThePhotoAndSignatureAndStoresTheRecord() throws Exception {
        LogIn.asUser();
        AddNCJCRecordAct add = Robolectric.buildActivity(AddNCJCRecordAct.class, new Intent(RuntimeEnvironment.getApplication(), AddNCJCRecordAct.class)
                .putExtra("heldSign", "/upload/held.png").putExtra("cookSign", "/upload/cook.png")).setup().get();
        // Eleven clicks, ten steps, and each step fixes only the input the previous toast
        // complained about, so the list pins the validation order. For example, after the
        // seven-digit phone number the next click reports a bad format, and after the eleven-digit
        // number it moves on to the meal type. A step that fixed more than one input would skip a
        // toast and shift the list.
        assertEquals(List.of("请选择所属街道", "请选择管辖监管单位", "请选择村（社区）", "请输入举办人姓名", "请输入举办人手机", "手机格式不正确",
                "请选择聚餐类型", "请选择拟办餐", "请输入参加人数", "请选择厨师来源", "请签名后提交"), toasts(add, R.id.tv_submit,
                () -> pickAddress(add, R.id.tv_street, "浙江省", "杭州市", "上城区", "清波街道"),
                () -> pickAddress(add, R.id.tv_regulatory, "浙江省市场监督管理局", "杭州市市场监督管理局", "上城区市场监督管理局", "清波市场监督管理所"),
                () -> pickWheel(add, R.id.tv_community),
                () -> type(add, R.id.et_heldPerson, "周大福"),
                () -> type(add, R.id.et_heldPersonTel, "1390000"),
                () -> type(add, R.id.et_heldPersonTel, "13900000031"),
                () -> pickWheel(add, R.id.tv_type),
                () -> add.findViewById(R.id.tv_lunch).performClick(),
                () -> type(add, R.id.et_number, "80"),
                () -> pickWheel(add, R.id.tv_cookFrom)));
        // Signing clears the last check. The centre and the dates below are not part of the toast
        // chain but are sent with the record.
        sign(add, R.id.heldSign_layout);
        pickWheel(add, R.id.tv_center);
        // pickDate takes a one-based month, so 5 is May. The end day is first set after the start
        // day and then before it; the stored record below expects both start and end as
        // 2099-05-01.
        pickDate(add, R.id.tv_startDate, 2099, 5, 3);
        pickDate(add, R.id.tv_endDate, 2099, 5, 4);
        pickDate(add, R.id.tv_endDate, 2099, 5, 1);
        // Lets the photo grid bind its first tile before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = find(add.findViewById(R.id.pic_rv), RecyclerView.class);
        // The grid's first child is the add tile that opens the photo source dialog.
        pickPhoto(add, grid.getChildAt(0));
        // Holds the server's live array, so growth after submit is seen through this same object.
        JsonArray records = TestServer.get().data("records");
        int before = records.size();
        add.findViewById(R.id.tv_submit).performClick();
        // Submitting uploads the photo and signature and then saves, all asynchronously, so the
        // test waits for the form to finish.
        Ui.runUntil(add::isFinishing, 10_000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(before + 1, records.size());
        // Removing the new record restores the seed for other tests and also gives the test the
        // stored object to inspect.
        JsonObject stored = records.remove(before).getAsJsonObject();
        // mealTime 2 comes from the lunch tap. applicantSign is the holder signature passed in the
        // intent, stored as given, not uploaded again.
        assertEquals(List.of("2099-05-01", "2099-05-01", "1", "周大福", "13900000031", "清波门社区", "330102001", "20010101", "1", "清波门家宴中心", "131", "2", "80", "141", "/upload/held.png"),
                Stream.of("startTime", "endTime", "createUser", "applicantName", "applicantPhone", "villageName", "street", "superviseId", "partyFamilyId", "partyFamilyName",
                        "type", "mealTime", "attendNumber", "chefSource", "applicantSign").map(k -> stored.get(k).getAsString()).collect(Collectors.toList()));
        // foodsimg is the uploaded album PNG. declareSign is the signature drawn on this form's
        // own slot, accepted as PNG or JPG.
        assertTrue(stored.toString(), stored.get("foodsimg").getAsString().matches("/upload/\\d+\\.png") && stored.get("declareSign").getAsString().matches("/upload/\\d+\\.(png|jpg)"));
    }

    @Test
    public void aCityPickedAgainInTheAddressPickerListsItsOwnDistricts() {
        LogIn.asUser();
        AddNCJCRecordAct add = Robolectric.buildActivity(AddNCJCRecordAct.class).setup().get();
        // A second city chosen at the same level replaces the first, and the district list reloads
        // for it. The field then joins province, new city and district, with no trace of the first
        // city.
        pickAddress(add, R.id.tv_street, "浙江省", "杭州市", "温州市", "泰顺县");
        assertEquals("浙江省温州市泰顺县", ((TextView) add.findViewById(R.id.tv_street)).getText().toString());
    }

    @Test
    public void cooksAreAddedWithAndWithoutACertificateShownDeletedByLongPressAndCountedOnTheRegistration() throws Exception {
        LogIn.asUser();
        AddNCJCRecordAct add = Robolectric.buildActivity(AddNCJCRecordAct.class).setup().get();
        // The cook list is built from the intent the form started, so it receives whatever the
        // form passes in.
        add.findViewById(R.id.cooks_layout).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(add).getNextStartedActivityForResult();
        CooksListActivity list = Robolectric.buildActivity(CooksListActivity.class, toList.intent).setup().get();

        AddCookActivity chef = openAddCook(list);
        // Starting from an empty form, the first click asks for a name. After the name and a
        // four-digit phone, the second click reports the phone format. After a full phone, the
        // third click asks for the certificate photo.
        assertEquals(List.of("请输入姓名", "联系电话格式不正确", "请上传健康证照片"), toasts(chef, R.id.tv_add,
                () -> { type(chef, R.id.et_name, "孙师傅"); type(chef, R.id.et_phone, "1390"); },
                () -> type(chef, R.id.et_phone, "13900000041")));
        pickPhoto(chef, chef.findViewById(R.id.iv_health));
        chef.findViewById(R.id.tv_add).performClick();
        // With a photo, adding uploads it first, so the finish is awaited.
        Ui.runUntil(chef::isFinishing, 10_000);
        // The result carries the cook as a serialized CookMo whose certificate path is the upload
        // path.
        assertTrue(((CookMo) shadowOf(chef).getResultIntent().getSerializableExtra("cook")).healthImg.startsWith("/upload/"));
        handBack(list, chef);

        AddCookActivity helper = openAddCook(list);
        type(helper, R.id.et_name, "吴帮工");
        // Marking no certificate drops the photo requirement. Nothing is uploaded, so handBack can
        // check isFinishing right after the click.
        helper.findViewById(R.id.tv_noHave).performClick();
        helper.findViewById(R.id.tv_add).performClick();
        handBack(list, helper);
        // Lets the list rebind with both returned cooks before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = texts(list.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("姓名：孙师傅", "健康证明：有", "联系电话：13900000041", "姓名：吴帮工", "健康证明：无")));

        row(withText(list.getWindow().getDecorView(), "姓名：孙师傅")).performClick();
        Activity detail = Robolectric.buildActivity(CookDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("姓名：孙师傅", "类型：厨师", "健康证明：有")));

        // A long press asks for confirmation; only the positive button deletes the row.
        row(withText(list.getWindow().getDecorView(), "姓名：吴帮工")).performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // withText skips views that are not visible, so null here means the row is gone or hidden.
        assertNull(withText(list.getWindow().getDecorView(), "姓名：吴帮工"));
        // Saving returns the remaining list to the form, which shows its count: two added, one
        // deleted, so 1.
        list.findViewById(R.id.tv_save).performClick();
        handBack(add, list);
        assertEquals("1人", ((TextView) add.findViewById(R.id.tv_cooks)).getText().toString());
    }

    @Test
    public void tappingHaveKeepsTheCertificateChosenSoItsPhotoIsAskedFor() {
        LogIn.asUser();
        AddCookActivity cook = Robolectric.buildActivity(AddCookActivity.class).setup().get();
        type(cook, R.id.et_name, "孙师傅");
        // Choosing the certificate option keeps the photo requirement, so the single click yields
        // only the photo toast and the form stays open.
        cook.findViewById(R.id.tv_have).performClick();
        assertEquals(List.of("请上传健康证照片"), toasts(cook, R.id.tv_add));
        assertFalse(cook.isFinishing());
    }

    @Test
    public void aFailedCertificateUploadKeepsTheCookFormOpenAndSaysSo() throws Exception {
        LogIn.asUser();
        AddCookActivity cook = Robolectric.buildActivity(AddCookActivity.class).setup().get();
        type(cook, R.id.et_name, "孙师傅");
        pickPhoto(cook, cook.findViewById(R.id.iv_health));
        // route swaps in a handler that always throws and returns the handler it replaced, which
        // the finally block puts back.
        AppServer.Handler upload = TestServer.get().route("zsaImg/fastDfs/uploadFast", request -> {
            throw new IllegalStateException("存储不可用");
        });
        try {
            // Cleared so a toast left from an earlier step can't satisfy the wait.
            ShadowToast.reset();
            cook.findViewById(R.id.tv_add).performClick();
            assertTrue(Ui.runUntil(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
            assertFalse(cook.isFinishing());
        } finally {
            TestServer.get().route("zsaImg/fastDfs/uploadFast", upload);
        }
    }

    private static AddCookActivity openAddCook(Activity list) {
        list.findViewById(R.id.iv_add).performClick();
        // Uses peek, so the started entry stays recorded after the form is built from it.
        return Robolectric.buildActivity(AddCookActivity.class, shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** The row (the nearest clickable view) holding the view. */
    static View row(View view) {
        // Climbs parent by parent, counting the view itself, until it reaches one that has a click
        // listener.
        return view.hasOnClickListeners() ? view : row((View) view.getParent());
    }

    /** Hands the finished screen's result back to the caller that started it. */
    private static void handBack(Activity caller, Activity finished) {
        // The screen must have called finish. Its original intent is passed back so the caller
        // matches the result to its request.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void aRejectedRegistrationShowsItsDetailRejectionCooksPhotoAndSignatures() {
        LogIn.asUser();
        // Status 3 is the value the list sends for this rejected row.
        DinnerRecordDetailAct detail = openDetail("举\u3000办\u3000人：赵小红", 3);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("JC000002", "浙江省杭州市上城区清波街道", "清波市场监督管理所", "清波门社区", "赵小红", "寿宴", "中餐",
                "60人", "外聘厨师", "1人", "厨师未持有健康证明，请补充后重新申报", "处理人：清波市场监督管理所", "重新申报")));
        // The detail's photo grid shows exactly one image for this record.
        assertEquals(1, find(detail.findViewById(R.id.pic_rv), RecyclerView.class).getChildCount());

        detail.findViewById(R.id.tv_cooks).performClick();
        Intent cooks = shadowOf(detail).getNextStartedActivity();
        assertEquals(CooksListActivity.class.getName(), cooks.getComponent().getClassName());
        // The cooks go to the list as one serialized CookOutMo rather than being fetched again.
        assertEquals("钱师傅", ((CookOutMo) cooks.getSerializableExtra("cooks")).cookMos.get(0).name);
        detail.findViewById(R.id.tv_undertaking).performClick();
        Intent undertaking = shadowOf(detail).getNextStartedActivity();
        // The commitment opens read-only with this record's seeded signature paths.
        assertTrue(undertaking.getBooleanExtra("isShow", false));
        assertEquals(List.of("/seed/held-2.png", "/seed/cook-2.png"), List.of(undertaking.getStringExtra("heldSign"), undertaking.getStringExtra("cookSign")));
    }

    @Test
    public void resubmittingARejectedRegistrationStartsFromItsDetailAndPutsItBackToUnguided() {
        LogIn.asUser();
        JsonArray records = TestServer.get().data("records");
        // Index 1 holds the rejected record. A deep copy is kept because the edit changes the live
        // object, and the finally block restores it.
        JsonObject saved = records.get(1).getAsJsonObject().deepCopy();
        try {
            DinnerRecordDetailAct detail = openDetail("举\u3000办\u3000人：赵小红", 3);
            detail.findViewById(R.id.tv_restart).performClick();
            ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
            EditNCJCRecordAct edit = Robolectric.buildActivity(EditNCJCRecordAct.class, next.intent).setup().get();
            // The edit form loads the record asynchronously; the name field filling in shows the
            // load is done.
            Ui.runUntil(() -> "赵小红".equals(((TextView) edit.findViewById(R.id.et_heldPerson)).getText().toString()), 10_000);
            assertEquals(List.of("浙江省杭州市上城区清波街道", "清波市场监督管理所", "清波门社区", "清波门家宴中心", "寿宴", "外聘厨师", "1人"),
                    Stream.of(R.id.tv_street, R.id.tv_regulatory, R.id.tv_community, R.id.tv_center, R.id.tv_type, R.id.tv_cookFrom, R.id.tv_cooks)
                            .map(id -> ((TextView) edit.findViewById(id)).getText().toString()).collect(Collectors.toList()));
            type(edit, R.id.et_number, "66");
            // Adds supper to the stored lunch, so mealTime becomes 2,3 and the detail shows both
            // meals.
            edit.findViewById(R.id.tv_supper).performClick();
            edit.findViewById(R.id.tv_submit).performClick();
            Ui.runUntil(edit::isFinishing, 10_000);
            JsonObject stored = records.get(1).getAsJsonObject();
            // The resubmission sets approvalStatus back to 1 but keeps the seeded declare
            // signature, the cook and the earlier guidance remark.
            assertEquals(List.of("1", "66", "2,3", "/seed/declare-2.png", "钱师傅", "厨师未持有健康证明，请补充后重新申报"), List.of(stored.get("approvalStatus").getAsString(),
                    stored.get("attendNumber").getAsString(), stored.get("mealTime").getAsString(), stored.get("declareSign").getAsString(),
                    stored.getAsJsonArray("chefList").get(0).getAsJsonObject().get("name").getAsString(),
                    stored.getAsJsonArray("partyGuideVos").get(0).getAsJsonObject().get("approvalRemark").getAsString()));
            // Passes the edit's result code with no data back to the detail, which reloads; the
            // wait ends when the reloaded detail shows its edit label.
            shadowOf(detail).receiveResult(next.intent, shadowOf(edit).getResultCode(), null);
            Ui.runUntil(() -> withText(detail.getWindow().getDecorView(), "编辑") != null, 10_000);
            assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("66人", "中餐,晚餐")));
        } finally {
            records.set(1, saved);
        }
    }

    /** Opens my registrations, taps the row showing the text, and opens the detail it asks for. */
    private static DinnerRecordDetailAct openDetail(String rowText, int status) {
        Activity list = Robolectric.buildActivity(DinnerRecordActivity.class).setup().get();
        Ui.runUntil(() -> withText(list.getWindow().getDecorView(), rowText) != null, 10_000);
        row(withText(list.getWindow().getDecorView(), rowText)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        // Pins the request code the list uses to open a detail.
        assertEquals(77, next.requestCode);
        assertEquals(status, next.intent.getIntExtra("status", 0));
        DinnerRecordDetailAct detail = Robolectric.buildActivity(DinnerRecordDetailAct.class, next.intent).setup().get();
        // substring(6) drops the six-character label (three characters, two ideographic spaces and
        // the colon), leaving the bare name that the detail shows.
        Ui.runUntil(() -> withText(detail.getWindow().getDecorView(), rowText.substring(6)) != null, 10_000);
        return detail;
    }

    /** Opens SelectAddressAct from the field, taps each name at its level, confirms and hands the picks back. */
    static void pickAddress(Activity caller, int field, String... names) {
        caller.findViewById(field).performClick();
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(SelectAddressAct.class, next.intent).setup().get();
        // Each level loads its names asynchronously, so every name is awaited and the loop idles
        // after each tap to let the next level load.
        for (String name : names) {
            Ui.runUntil(() -> withText(picker.getWindow().getDecorView(), name) != null, 10_000);
            withText(picker.getWindow().getDecorView(), name).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        // The picker's result goes back through the caller's own request intent, so the field
        // fills as it would on device.
        shadowOf(caller).receiveResult(next.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the field's date dialog, turns its picker to the day and confirms. */
    static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        // DatePicker months are zero-based, so the one-based month is lowered by one: 5 becomes
        // index 4, which is May.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Opens the field's wheel (again until its list has come) and confirms its first item. */
    static void pickWheel(Activity activity, int field) {
        // Each call reads the application's latest popup, so a wheel opened by a later click is
        // picked up.
        Supplier<PopupWindow> wheel = () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first clicks can come before the wheel's list has loaded and show no popup, so the
        // test keeps clicking until a popup is showing.
        Ui.runUntil(() -> activity.findViewById(field).performClick() && wheel.get() != null && wheel.get().isShowing(), 10_000);
        // Confirming without scrolling takes the wheel's first item.
        withText(wheel.get().getContentView(), "确定").performClick();
    }

    /** Picks a PNG from the album through the add tile: the picker's answer handed back as the app receives it. */
    static void pickPhoto(Activity activity, View tile) throws Exception {
        tile.performClick();
        // The tile opens a source dialog; the album choice sends a GET_CONTENT request for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 40 by 30 PNG is written to the cache, so the app can read the file URI it gets
        // back.
        File photo = new File(activity.getCacheDir(), "dinner.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the app decode the image and show it before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** The shown view with the text, or null. */
    static View withText(View view, String text) {
        // A hidden view and its whole subtree are skipped. Otherwise the search is depth-first and
        // returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static <T> T find(View view, Class<T> type) {
        // Unlike withText, this checks no visibility. It returns the view itself when it matches,
        // else the first match depth-first.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the button once before each step and after the last one; returns the toasts each click showed. */
    static List<String> toasts(Activity activity, int button, Runnable... steps) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i <= steps.length; i++) {
            // Cleared before every click, so a click that shows no toast records null instead of
            // repeating the previous text.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            // Toasts posted to the main looper appear only after it idles.
            shadowOf(Looper.getMainLooper()).idle();
            shown.add(ShadowToast.getTextOfLatestToast());
            // No step runs after the last click, so n steps give n plus one toasts.
            if (i < steps.length) steps[i].run();
        }
        return shown;
    }

    /** Taps the signature slot, draws a stroke on SignActivity's pad, saves, and hands the pad's result back. */
    static void sign(Activity caller, int slot) {
        // Granting storage permissions up front lets the pad save without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        caller.findViewById(slot).performClick();
        ShadowActivity.IntentForResult pad = shadowOf(caller).getNextStartedActivityForResult();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, pad.intent).setup().get();
        View view = sign.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence 20 ms apart draws one stroke, so the pad has something to
        // save.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 30, 0));
        sign.findViewById(R.id.tv_save).performClick();
        // Saving must finish the pad at once, before its result is passed back.
        assertTrue(sign.isFinishing());
        shadowOf(caller).receiveResult(pad.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
    }
}
