/*
 * Covers the disinfection, procurement and sample ledgers reached from BillRegisterAct for
 * registration 1, after LogIn.asUser, against the shared AppServer. ledger() clicks an entry and
 * builds the activity it started; start() builds any captured intent the same way. List tests
 * check the shown texts, open a row's detail and delete a row by long press, then check the server
 * collection. Add tests go through openAdd, and then toasts() clicks submit once per fix, so the
 * toast list records the order of the validation checks. submit() waits for RESULT_OK and hands it
 * to the list, and the last row stored on the server is checked.
 */
package com.example.innovation_sj.ui.dinner;

import static com.example.innovation_sj.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.LogIn;
import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D11–D15: a registration's 台账登记 (row button tv_billRegister of DinnerRecordActivity, extra id): disinfection, procurement and sample ledgers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BillRegisterActTest {
    /**
     * Holds the shared server, whose collections the tests read after a delete or submit.
     */
    private AppServer mServer;

    @Before
    public void logIn() {
        // TestServer.get runs before asUser so that app.server is set before the app's first
        // request.
        mServer = TestServer.get();
        LogIn.asUser();
    }

    /** BillRegisterAct as DinnerRecordActivity's tv_billRegister opens it for registration 1, then the ledger behind the entry. */
    private static Activity ledger(int entry) {
        // The list screens' expected texts come from the rows the server holds for registration 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillRegisterAct.class).putExtra("id", 1);
        Activity bill = Robolectric.buildActivity(BillRegisterAct.class, intent).setup().get();
        bill.findViewById(entry).performClick();
        // Clicking the entry only records the started intent; start builds that activity here.
        return start(shadowOf(bill).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so this one helper builds lists,
            // details and add screens.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shows(Activity activity, String... texts) {
        // Polls for up to 10 s until every given text is among the window's visible texts, in any
        // order.
        return Ui.runUntil(() -> texts(activity.getWindow().getDecorView()).containsAll(List.of(texts)), 10_000);
    }

    /** The shown row of the activity's list whose texts hold the text, or null. */
    private static View row(Activity activity, String text) {
        // find also returns recycler_view itself when it is the RecyclerView.
        RecyclerView rows = Ui.find(activity.findViewById(R.id.recycler_view), RecyclerView.class);
        // Only children the RecyclerView has laid out are searched, so a row that isn't laid out
        // counts as absent.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row matches when one of its visible TextViews holds exactly this text.
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        return null;
    }

    /** Confirms the latest dialog, after checking its message. */
    private static void confirm(String message) {
        // The cast expects the latest dialog to be a MaterialDialog, and any other kind fails the
        // test here.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Long-presses the row showing the text, confirms 确定要删除吗 and waits until the row is gone. */
    private static void delete(Activity list, String text) {
        // Fails with a NullPointerException if no laid-out row shows the text.
        row(list, text).performLongClick();
        confirm("确定要删除吗");
        // Waits for the list to redraw without the row after the confirmed delete.
        assertTrue(Ui.runUntil(() -> row(list, text) == null, 10_000));
    }

    /** Clicks submit, takes the toast, applies the next fix; the toasts in order. */
    private static List<String> toasts(Activity activity, Runnable... fixes) {
        List<String> toasts = new ArrayList<>();
        for (Runnable fix : fixes) {
            // Resetting first makes each entry the toast of this click alone, or null if the click
            // showed none.
            ShadowToast.reset();
            activity.findViewById(R.id.iv_complete).performClick();
            toasts.add(ShadowToast.getTextOfLatestToast());
            // A fix runs after its toast is recorded, so each click shows the next unmet check,
            // and the last fix leaves the form complete for submit().
            fix.run();
        }
        return toasts;
    }

    /**
     * The view under the id must be an EditText, or the cast fails.
     */
    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Taps the add tile of the photo grid, 相册 in the photo dialog, and hands back a picture as the picker would. */
    private static void addPhoto(Activity activity) {
        RecyclerView pics = Ui.find(activity.findViewById(R.id.pic_rv), RecyclerView.class);
        // The last child is the add tile, and the count of two below means one picture plus that
        // tile.
        pics.getChildAt(pics.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // The album choice asks for a result with ACTION_GET_CONTENT, which is handed back by hand
        // below.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        try {
            // Writes a small file into the cache dir and returns its file Uri as the picker's
            // data.
            File photo = new File(activity.getCacheDir(), "ledger.png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(2, pics.getAdapter().getItemCount());
    }

    /** Opens the add screen from the list's +, checks its back-confirm and returns a fresh one. */
    private static Activity openAdd(Activity list, String backMessage) {
        list.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        // The + button starts the add screen for a result with request code 100.
        assertEquals(100, add.requestCode);
        // This first instance only proves that back asks the given question and then finishes; a
        // fresh one built from the same intent is returned.
        Activity leaving = start(add.intent);
        leaving.onBackPressed();
        confirm(backMessage);
        assertTrue(leaving.isFinishing());
        return start(add.intent);
    }

    /** Submits the filled add screen; it closes with RESULT_OK, and the list, handed that result, reloads. */
    private static void submit(Activity add, Activity list) {
        add.findViewById(R.id.iv_complete).performClick();
        // The add screen finishes only after its requests are answered, so the looper is driven
        // until then.
        assertTrue(Ui.runUntil(add::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The activities are built separately, so the list is handed the add screen's result by
        // hand, and that result makes it reload.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
    }

    private JsonObject last(String collection) {
        // The last element is the most recently stored row; an empty collection makes get throw.
        JsonArray rows = mServer.data(collection);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private boolean stored(String collection, int id) {
        // Scans every row and matches on its integer id.
        for (JsonElement row : mServer.data(collection)) if (row.getAsJsonObject().get("id").getAsInt() == id) return true;
        return false;
    }

    @Test
    public void theDisinfectionLedgerListsItsEntriesOpensOnesDetailAndDeletesOneByLongPress() {
        Activity list = ledger(R.id.tv_disinfection);
        // These are texts of the rows the server already holds: two disinfections, on 05-22 and
        // 05-23.
        assertTrue(shows(list, "消毒日期：2021-05-22", "消毒人员：李红", "餐次：午餐", "消毒日期：2021-05-23"));

        row(list, "消毒日期：2021-05-22").performClick();
        Activity detail = start(shadowOf(list).getNextStartedActivity());
        assertTrue(shows(detail, "2021-05-22", "李红", "午餐", "餐具饮具      200件      消毒柜消毒", "厨房", "30分钟", "紫外线灯"));

        // After the delete, the server must no longer hold a row with id 2.
        delete(list, "消毒日期：2021-05-23");
        assertFalse(stored("disinfections", 2));
    }

    @Test
    public void addingADisinfectionRecordChecksEachInputInOrderThenStoresItWithItsPhotoAndListsIt() {
        Activity list = ledger(R.id.tv_disinfection);
        Activity add = openAdd(list, "消毒台账登记尚未提交，是否确认返回？");
        assertTrue(shows(add, "消毒柜消毒", "早餐", "午餐"));
        // DatePicker months count from zero, so 2021, 4, 22 is 22 May, which is stored below as
        // 2021-05-22.
        add.findViewById(R.id.tv_date).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker)).updateDate(2021, 4, 22);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Meal chip 0 is clicked in two fixes; the second toast shows that no meal counted after
        // the first click, and the list later shows 早餐.
        ViewGroup meals = add.findViewById(R.id.fl_meal);
        // The first row of the air list, whose inputs are filled in the later fixes.
        View air = Ui.find(add.findViewById(R.id.rv_air), RecyclerView.class).getChildAt(0);
        assertEquals(List.of("请输入消毒人员", "请选择消毒餐次", "至少填写一种消毒对象!", "请完善空气消毒信息", "请完善餐饮容器消毒信息", "最少传一张图片"), toasts(add,
                () -> { type(add, R.id.et_user, "孙丽"); meals.getChildAt(0).performClick(); },
                () -> meals.getChildAt(0).performClick(),
                () -> type(air, R.id.et_room, "厨房"),
                () -> {
                    // Adding a second air row while the first is incomplete gives its own toast,
                    // which is checked right here.
                    add.findViewById(R.id.iv_addAir).performClick();
                    assertEquals("请先填完未完成的信息！", ShadowToast.getTextOfLatestToast());
                    type(air, R.id.et_duration, "30");
                    type(air, R.id.et_light, "紫外线灯");
                    type(add, R.id.et_utensils, "200");
                    type(add, R.id.et_container, "10");
                },
                () -> {
                    // The popup's 确定 is pressed without choosing anything, and the stored
                    // containers method comes out as 煮沸消毒.
                    add.findViewById(R.id.tv_container).performClick();
                    Ui.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), TextView.class, "确定").performClick();
                },
                () -> addPhoto(add)));
        submit(add, list);

        JsonObject stored = last("disinfections");
        // The user typed in the first fix and the picked date come back together.
        assertEquals("孙丽 2021-05-22", stored.get("dftionUser").getAsString() + " " + stored.get("dateTime").getAsString());
        assertEquals("151", stored.get("type").getAsString());
        // img is an upload path such as /upload/123.png, taken from uploading the picked file.
        assertTrue(stored.get("img").getAsString().matches("/upload/\\d+\\.png"));
        // Utensils come first, then containers, then air. Only air rows fill roomId and toolId,
        // and their number is the duration 30.
        assertEquals("[{\"typeName\":\"餐具饮具\",\"number\":\"200\",\"method\":\"消毒柜消毒\",\"roomId\":\"\",\"toolId\":\"\"},"
                + "{\"typeName\":\"餐饮容器\",\"number\":\"10\",\"method\":\"煮沸消毒\",\"roomId\":\"\",\"toolId\":\"\"},"
                + "{\"typeName\":\"空气\",\"number\":\"30\",\"method\":\"\",\"roomId\":\"厨房\",\"toolId\":\"紫外线灯\"}]", stored.get("dftionRecord").toString());
        // The reloaded list shows the new record.
        assertTrue(shows(list, "消毒人员：孙丽", "餐次：早餐"));
    }

    @Test
    public void theProcurementLedgerListsItsEntriesOpensOnesDetailAndItemsAndDeletesOneByLongPress() {
        Activity list = ledger(R.id.tv_procurement);
        // These are the two seeded procurements, vegetables and meat.
        assertTrue(shows(list, "采购日期：2021-05-20", "采购人员：王建国", "登记人员：李红", "品种：蔬菜", "品种：肉类"));

        row(list, "品种：蔬菜").performClick();
        Activity detail = start(shadowOf(list).getNextStartedActivity());
        assertTrue(shows(detail, "2021-05-20", "王建国", "蔬菜", "合格", "李红"));
        // The detail's photo grid holds one picture.
        assertEquals(1, Ui.find(detail.findViewById(R.id.pic_rv), RecyclerView.class).getAdapter().getItemCount());
        // tv_detail opens the screen with the item rows of this procurement.
        detail.findViewById(R.id.tv_detail).performClick();
        Activity items = start(shadowOf(detail).getNextStartedActivity());
        assertTrue(shows(items, "城东农贸市场", "青菜", "散装", "20", "斤"));

        // The meat row is deleted, after which the server must no longer hold id 2.
        delete(list, "品种：肉类");
        assertFalse(stored("procurements", 2));
    }

    @Test
    public void addingAProcurementRecordChecksEachInputInOrderThenStoresItWithItsItemsAndPhotoAndListsIt() {
        Activity list = ledger(R.id.tv_procurement);
        Activity add = openAdd(list, "采购台账登记尚未提交，是否确认返回？");
        assertTrue(shows(add, "蔬菜", "肉类"));
        ViewGroup kinds = add.findViewById(R.id.fl_type);
        RecyclerView items = Ui.find(add.findViewById(R.id.rv_detail), RecyclerView.class);
        assertEquals(List.of("请输入采购人员", "请选择货品种类", "请完善采购明细信息", "最少传一张图片"), toasts(add,
                () -> type(add, R.id.et_user, "周强"),
                () -> {
                    // Both kinds are chosen; they are stored as the two ids in types and listed as
                    // 蔬菜、肉类.
                    kinds.getChildAt(0).performClick();
                    kinds.getChildAt(1).performClick();
                    // The second add, with the first item row still empty, gives 请完善采购明细信息 here,
                    // and the next submit gives the same toast.
                    add.findViewById(R.id.iv_addDetail).performClick();
                    add.findViewById(R.id.iv_addDetail).performClick();
                    assertEquals("请完善采购明细信息", ShadowToast.getTextOfLatestToast());
                },
                () -> {
                    // Waits up to 2 s for the item row to be laid out; the result is not checked,
                    // so a missing row fails on the next lines.
                    Ui.runUntil(() -> items.getChildCount() > 0, 2000);
                    View item = items.getChildAt(0);
                    type(item, R.id.et_provider, "城西菜场");
                    type(item, R.id.et_name, "土豆");
                    type(item, R.id.et_specification, "袋装");
                    type(item, R.id.et_num, "30");
                    type(item, R.id.et_unit, "斤");
                    // The date dialog's 确定 accepts its initial date, which is why productionTime
                    // is compared with today's date.
                    item.findViewById(R.id.tv_date).performClick();
                    Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
                    // Marking it unqualified is what the stored staus of 1 and the remark reflect.
                    add.findViewById(R.id.tv_unqualified).performClick();
                    type(add, R.id.et_remark, "部分发芽");
                },
                () -> addPhoto(add)));
        submit(add, list);

        JsonObject stored = last("procurements");
        assertEquals("周强", stored.get("cguser").getAsString());
        assertEquals("171,172", stored.get("types").getAsString());
        assertEquals(1, stored.get("staus").getAsInt());
        assertEquals("部分发芽", stored.get("explain").getAsString());
        assertTrue(stored.get("cgpzimg").getAsString().matches("/upload/\\d+\\.png"));
        JsonObject item = last("procurementItems");
        // The item row points back to its procurement through cgdjId.
        assertEquals(stored.get("id").getAsInt(), item.get("cgdjId").getAsInt());
        assertEquals("城西菜场 土豆 袋装 30 斤 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), String.join(" ", item.get("supplierName").getAsString(),
                item.get("name").getAsString(), item.get("modelName").getAsString(), item.get("number").getAsString(), item.get("unitName").getAsString(),
                item.get("productionTime").getAsString()));
        // The registrar shown is 张三, which is never typed on the add screen.
        assertTrue(shows(list, "采购人员：周强", "登记人员：张三", "品种：蔬菜、肉类"));
    }

    @Test
    public void theSampleLedgerListsItsSamplesOpensOnesDetailAndDeletesOneByLongPress() {
        Activity list = ledger(R.id.tv_sample);
        // These are the seeded lunch and dinner samples.
        assertTrue(shows(list, "留样时间：2021-05-22 11:30:00", "留样人员：李红", "留样餐次：午餐", "留样餐次：晚餐"));

        row(list, "留样餐次：午餐").performClick();
        Activity detail = start(shadowOf(list).getNextStartedActivity());
        // The due time is 48 h after the sample time: 2021-05-22 11:30:00 becomes 2021-05-24
        // 11:30:00.
        assertTrue(shows(detail, "2021-05-22 11:30:00", "李红", "王建国", "午餐", "红烧肉", "冷藏保存", "到期销样时间：2021-05-24 11:30:00", "实际销样时间：尚未销样"));

        delete(list, "留样餐次：晚餐");
        assertFalse(stored("samples", 2));
    }

    @Test
    public void addingASampleChecksEachInputThenDestroyingItWarnsThatItIsKeptTooShortAndMarksItDestroyed() throws Exception {
        Activity list = ledger(R.id.tv_sample);
        Activity add = openAdd(list, "留样台账登记尚未提交，是否确认返回？");
        assertTrue(shows(add, "早餐", "午餐"));
        // Chip 0 is clicked in the first fix, yet the second toast still asks for a meal; chip 2
        // is clicked next.
        ViewGroup meals = add.findViewById(R.id.fl_meal);
        assertEquals(List.of("请输入留样人员", "请选择留样餐次", "请输入留样食品", "最少传一张图片"), toasts(add,
                () -> { type(add, R.id.et_user, "吴敏"); meals.getChildAt(0).performClick(); },
                () -> meals.getChildAt(2).performClick(),
                () -> {
                    type(add, R.id.et_food, "白切鸡");
                    // The radio choice and spinner position 1 come back as weight 200 and time 48
                    // in the stored row.
                    add.findViewById(R.id.number_radio2).performClick();
                    ((Spinner) add.findViewById(R.id.sp_hour)).setSelection(1);
                },
                () -> addPhoto(add)));
        submit(add, list);
        JsonObject sample = last("samples");
        assertEquals("吴敏 153 200 白切鸡 48", String.join(" ", sample.get("sampleUser").getAsString(), sample.get("mealTime").getAsString(),
                sample.get("weight").getAsString(), sample.get("goodsId").getAsString(), sample.get("time").getAsString()));
        assertTrue(shows(list, "留样人员：吴敏"));

        // iv_sample switches the list into choosing samples to destroy; confirming with none
        // chosen gives the toast checked next.
        list.findViewById(R.id.iv_sample).performClick();
        ShadowToast.reset();
        list.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择销样选项", ShadowToast.getTextOfLatestToast());
        // Choosing the new sample, which is not yet 48 h old, first asks whether to destroy it
        // anyway.
        row(list, "留样人员：吴敏").performClick();
        confirm("留样时间不足，是否确定销样？");
        list.findViewById(R.id.tv_sure).performClick();
        confirm("确定要销样吗？");
        assertTrue(Ui.runUntil(() -> "销样成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // sample was read before the destruction and is not read again, so this passes only if
        // that object shows the change.
        assertEquals(1, sample.get("eliminate").getAsInt());
        assertTrue(shows(list, "已销样"));
        row(list, "留样人员：吴敏").performClick();
        Activity detail = start(shadowOf(list).getNextStartedActivity());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The due time is sampleTime plus 48 h in milliseconds, formatted the same way the detail
        // shows it.
        String due = format.format(new Date(format.parse(sample.get("sampleTime").getAsString()).getTime() + 48 * 3600_000L));
        // The actual destruction time shown must equal the matureTime that the server row holds.
        assertTrue(shows(detail, "到期销样时间：" + due, "实际销样时间：" + sample.get("matureTime").getAsString()));
    }
}
