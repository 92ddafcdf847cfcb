/*
 * Checks, in one test, that each activity declared in the manifest opens in Robolectric. It first
 * registers an expected-screen entry per activity class name in mScreens, then walks the
 * manifest's activities, opening each through open() and recording a message for any mismatch or
 * throwable. RxJava's io scheduler is routed to the test's own thread pool so that pump() can tell
 * from that pool whether a request is still under way. Login state, permissions and the
 * video-platform session are set up before the loop, because the screens read them when they open,
 * and tearDown undoes this shared state.
 */
package com.example.innovation_sj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.business.entity.ChannelInfo;
import com.bumptech.glide.Glide;
import com.example.innovation_sj.hikvision.TempData;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.model.UpgradeMo;
import com.example.innovation_sj.model.UserInfo;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.VMSNetSDK;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Every activity in the manifest opens, logged in, with the extras its starters in the app give it, against the
 * app-server stand-in with its seed data only (routes it does not serve answer 404, which the screens show as a
 * failure toast): it reaches onResume without throwing, is not finishing (unless it finishes itself on purpose) and
 * shows its layout. Past visible() (which idles once, before any pull-to-refresh or banner moves) the main looper is
 * pumped in 16 ms frames, never idled, as ultra-ptr and the banner re-post themselves. All failures are listed in one
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class AllActivitiesTest {
    /**
     * Prefix that screen() prepends so the keys match ActivityInfo.name, which holds fully
     * qualified class names; library activities are put in with their full name instead.
     */
    private static final String APP = "com.example.innovation_sj.";

    /** Layout (0: none of the app's own), extras as the starters give them; "finishes" = it finishes itself at once. */
    private static class Screen {
        final int layout;
        /**
         * Applied to the intent before the activity is built; null leaves the intent with no
         * extras, as open() checks.
         */
        final Consumer<Intent> extras;
        final boolean finishes;

        Screen(int layout, Consumer<Intent> extras, boolean finishes) {
            this.layout = layout;
            this.extras = extras;
            this.finishes = finishes;
        }
    }

    /**
     * Keyed by fully qualified activity class name; a manifest activity with no key here counts as
     * a failure rather than being skipped.
     */
    private final Map<String, Screen> mScreens = new HashMap<>();
    /**
     * Four fixed threads; since core and maximum size match, the pool never grows. Its active
     * count and queue are what pump() reads to decide whether network work is still pending.
     */
    private final ThreadPoolExecutor mIo = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @After
    public void tearDown() {
        // Undoes the io scheduler hook first so later tests get the default Schedulers.io();
        // shutdownNow then interrupts whatever requests are still running on the pool.
        RxJavaPlugins.reset();
        mIo.shutdownNow();
        TempData.getInstance().setLoginData(null);
        // Drops the Glide singleton so the next test builds a fresh one for its own application.
        Glide.tearDown();
    }

    @Test
    public void everyActivityOpensShowingItsLayout() throws Exception {
        // Base URL that the web and video screens below are given as absolute addresses.
        String server = TestServer.get().url();
        // Only affects Schedulers.io() lookups made after this point, so it has to precede every
        // screen opening.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(mIo));
        Application app = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES fills info.activities for the loop; GET_PERMISSIONS fills
        // requestedPermissions for the grant below.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        // grantor starts its PermissionActivity with its own extras while a permission is not granted yet
        PermissionsUtil.requestPermission(app, new PermissionListener() {
            // Both callbacks are left empty: only the intent the request starts is wanted here.
            @Override
            public void permissionGranted(String[] permissions) {
            }

            @Override
            public void permissionDenied(String[] permissions) {
            }
        }, android.Manifest.permission.CAMERA);
        // Taken while CAMERA is still ungranted, so this intent carries the extras
        // PermissionActivity is opened with; they are copied into its entry further down.
        Intent grantor = shadowOf(app).getNextStartedActivity();
        // Granting every requested permission after the capture means no screen opens a permission
        // request of its own during the loop.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        logIn();
        // TvOpenUtils logs in to the video platform and keeps the session in TempData before it opens the live screen
        ServInfo servInfo = new ServInfo();
        // The login result is not checked; servInfo is stored as the login left it.
        VMSNetSDK.getInstance().login("127.0.0.1", "admin", "12345", "", servInfo, "127.0.0.1");
        TempData.getInstance().setLoginData(servInfo);

        // Each call registers one activity under APP plus the given name, with finishes false;
        // null means the intent carries no extras.
        screen("ui.tab.SplashActivity", R.layout.ac_splash, null);
        screen("ui.tab.GuideActivity", R.layout.ac_guide, null);
        screen("ui.tab.TabMainActivity", R.layout.ac_tab_main, null);
        screen("ui.tab.HomeActivity", R.layout.ac_home, null);
        screen("ui.tab.HomeRefreshActivity", R.layout.ac_home_refresh, null);
        screen("ui.tab.NewFindActivity", R.layout.ac_new_find, null);
        screen("ui.tab.FindActivity", R.layout.ac_find, null);
        screen("ui.tab.NewsActivity", R.layout.ac_news, null);
        screen("ui.tab.MineActivity", R.layout.ac_mine, null);
        screen("ui.tab.MerchantSearchAct", R.layout.ac_merchant_search, i -> i.putExtra("lat", 30.28).putExtra("lng", 120.15));
        screen("ui.tab.MyReportListActivity", R.layout.activity_my_report_list, null);
        screen("ui.tab.SubmitDetailActivity", R.layout.ac_submit_detail, i -> i.putExtra("typeId", 1).putExtra("id", 1).putExtra("status", 0));
        screen("ui.tab.CrunchiesActivity", R.layout.ac_crunchies, null);
        screen("ui.tab.MyNewsActivity", R.layout.ac_my_news, null);
        screen("ui.tab.NewsDetailActivity", R.layout.ac_news_detail, i -> i.putExtra("area", 1));
        screen("ui.tab.CompanyNewsListAct", R.layout.ac_company_news_list,
                i -> i.putExtra("title", "活动").putExtra("area", "330102").putExtra("id", 1).putExtra("isShow", true));
        screen("ui.tab.PerfectInformationActivity", R.layout.ac_perfect_infomation, null);
        screen("ui.tab.PerfectInformationNextActivity", R.layout.ac_perfect_information_next,
                i -> i.putExtra("sex", "0").putExtra("date", "1990-01-01"));
        screen("ui.tab.X5WebViewActivity", R.layout.ac_web_view,
                i -> i.putExtra("url", server + "statusweb/h5/userAgreement/index.html").putExtra("hasTitle", true).putExtra("title", "用户协议"));
        screen("ui.tab.WebVideoActivity", R.layout.activity_web_video, i -> i.putExtra("url", server + "video/1.mp4"));
        screen("ui.tab.YytVideoPlayerActivity", R.layout.activity_ijk_video_player,
                i -> i.putExtra("url", server + "video/1.mp4").putExtra("title", "后厨直播"));
        screen("ui.login.LoginActivity", R.layout.ac_login, i -> i.putExtra("finishSelf", true));
        screen("ui.login.PswForgetActivity", R.layout.ac_psw_forget, null);
        // Put directly because screen() always sets finishes to false; layout 0 means only the
        // finishing check applies.
        mScreens.put(APP + "ui.login.TransportActivity", new Screen(0, null, true));
        screen("ui.user.UserInfoActivity", R.layout.ac_user_info, null);
        screen("ui.user.BindPhoneActivity", R.layout.ac_bind_phone, null);
        screen("ui.user.BindSuccessActivity", R.layout.ac_bind_success, null);
        screen("ui.user.PswEditActivity", R.layout.ac_psw_edit, null);
        screen("ui.user.VersionDetectionActivity", R.layout.ac_version_detection, null);
        screen("ui.user.VersionUpdateActivity", R.layout.ac_version_update, i -> i.putExtra("version", version()));
        screen("ui.user.AboutUsActivity", R.layout.ac_about_us, null);
        screen("ui.user.ReportListActivity", R.layout.ac_report_list, null);
        screen("ui.user.ReportDetailActivity", R.layout.ac_report_detail, i -> i.putExtra("id", 1L));
        screen("ui.user.AddReportActivity", R.layout.ac_add_report, null);
        screen("ui.map.MapActivity", R.layout.ac_map, i -> i.putExtra("address", "杭州市上城区清波街道").putExtra("radius", 500000));
        screen("ui.user.SelectAddressAct", R.layout.ac_select_address,
                i -> i.putParcelableArrayListExtra("regionList", new ArrayList<ChoseCityMo>()).putExtra("typeId", 1));
        screen("ui.bigPic.ShowPicDetailActivity", R.layout.ac_show_pic_detail,
                i -> i.putExtra("pics", "/upload/1.png,/upload/2.png").putExtra("position", 1));
        screen("ui.dinner.DinnerRecordActivity", R.layout.ac_dinner_record, null);
        screen("ui.dinner.NoticeActivity", R.layout.ac_notice, null);
        screen("ui.dinner.UndertakingActivity", R.layout.ac_undertaking, null);
        // The signature path lies under the application's cache directory.
        screen("ui.dinner.SignActivity", R.layout.ac_sign,
                i -> i.putExtra("hasSign", false).putExtra("signPath", app.getCacheDir() + "/cook_sign.png"));
        screen("ui.dinner.AddNCJCRecordAct", R.layout.ac_add_ncjc_record,
                i -> i.putExtra("heldSign", "/upload/1.png").putExtra("cookSign", "/upload/2.png"));
        // cooks() builds a new object per call, so this list and the cook passed to
        // CookDetailActivity below are separate instances.
        screen("ui.dinner.CooksListActivity", R.layout.ac_cooks_list, i -> i.putExtra("cooks", cooks()));
        screen("ui.dinner.AddCookActivity", R.layout.ac_add_cook, null);
        screen("ui.dinner.CookDetailActivity", R.layout.ac_cook_detail, i -> i.putExtra("title", "厨师详情").putExtra("cook", cooks().cookMos.get(0)));
        screen("ui.dinner.DinnerRecordDetailAct", R.layout.ac_dinner_record_detail, i -> i.putExtra("id", 1).putExtra("status", 0));
        screen("ui.dinner.EditNCJCRecordAct", R.layout.ac_edit_ncjc_record, i -> i.putExtra("id", 1));
        screen("ui.dinner.BillRegisterAct", R.layout.ac_bill_register, i -> i.putExtra("id", 1));
        screen("ui.dinner.DisinfectionListAct", R.layout.ac_disinfection_list, i -> i.putExtra("id", 1));
        screen("ui.dinner.AddDisinfectionAct", R.layout.ac_add_disinfection, i -> i.putExtra("id", 1));
        screen("ui.dinner.DisinfectionDetailAct", R.layout.ac_disinfection_detail, i -> i.putExtra("id", 1));
        screen("ui.dinner.ProcurementListAct", R.layout.ac_procurement_list, i -> i.putExtra("id", 1));
        screen("ui.dinner.AddProcurementAct", R.layout.ac_add_procurement, i -> i.putExtra("id", 1));
        screen("ui.dinner.ProcurementDetailAct", R.layout.ac_procurement_detail, i -> i.putExtra("id", 1).putExtra("mealId", 1));
        screen("ui.dinner.ProcurementDetailListAct", R.layout.ac_procurement_detail_list, i -> i.putExtra("mealId", 1));
        screen("ui.dinner.SampleListAct", R.layout.ac_sample_list, i -> i.putExtra("id", 1));
        screen("ui.dinner.AddSampleAct", R.layout.ac_add_sample, i -> i.putExtra("id", 1));
        screen("ui.dinner.SampleDetailAct", R.layout.ac_sample_detail, i -> i.putExtra("area", sample()));
        screen("ui.dinner.GuideRecordAct", R.layout.ac_guide_record, i -> i.putExtra("id", 1));
        screen("ui.dinner.GuideRecordDetailAct", R.layout.ac_guide_record_detail, i -> i.putExtra("id", 1));
        screen("ui.dinner.GuideTableActivity", R.layout.ac_guide_table, i -> i.putExtra("id", 1).putExtra("recordId", 1));
        screen("ui.health.HealthFoodStockActivity", R.layout.ac_health_food_stock, null);
        screen("ui.health.FoodSearchActivity", R.layout.ac_food_search, null);
        screen("ui.health.FoodListActivity", R.layout.ac_food_list, i -> i.putExtra("id", 1L).putExtra("name", "谷薯类"));
        screen("ui.health.FoodDetailActivity", R.layout.ac_food_detail, i -> i.putExtra("food", food()));
        screen("ui.health.HealthReportDetailActivity", R.layout.ac_health_report_detail, null);
        screen("ui.health.NutritionAnalysisActivity", R.layout.ac_nutrition_analysis, null);
        screen("ui.health.AddToFoodActivity", R.layout.ac_add_food,
                i -> i.putExtra("mealId", 1L).putExtra("mealName", "早餐").putExtra("date", "2021-05-10"));
        screen("ui.health.AddShopCarActivity", R.layout.ac_shop_car,
                i -> i.putExtra("mealId", 1L).putExtra("mealName", "早餐").putExtra("date", "2021-05-10"));
        // Shares ac_food_search with FoodSearchActivity; the root check compares class, id and
        // tag, so both pass against the same layout.
        screen("ui.health.CarFoodSearchActivity", R.layout.ac_food_search, i -> i.putExtra("mealId", 1L));
        screen("ui.health.RecommendActivity", R.layout.ac_recommend, null);
        screen("ui.health.ChangeFoodActivity", R.layout.ac_add_food, null);
        screen("ui.health.GourmetActivity", R.layout.ac_gourmet, i -> i.putExtra("regionId", "330102"));
        screen("ui.health.RelievedConsumeActivity", R.layout.ac_relieved_consume, i -> i.putExtra("area", "上城区")
                .putParcelableArrayListExtra("areaList", new ArrayList<ChoseCityMo>()).putExtra("typeList", new ArrayList<>()));
        screen("ui.health.HealthFoodReferActivity", R.layout.ac_health_food_refer, null);
        // Layout 0 through screen(): the activity must open without finishing, but its content is
        // not compared.
        screen("ui.health.HealthFoodSerachActivity", 0, null);
        screen("hikvision.NewLiveActivity", R.layout.new_live_activity, i -> i.putExtra("mCameraID", "1")
                .putExtra("DeviceId", "1").putExtra("name", "后厨").putExtra("servAddr", "http://127.0.0.1"));
        screen("ui.video.PlayOnlineActivity", R.layout.ac_play_online,
                i -> i.putExtra("channel_info_list", new ArrayList<>(Arrays.asList(new ChannelInfo()))));
        // A library activity, so its full name is used without APP; it must stay open and its
        // content is not compared.
        mScreens.put("com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity", new Screen(0, null, false));
        // granted by now, so it finishes at once
        mScreens.put("com.github.dfqin.grantor.PermissionActivity", new Screen(0, i -> i.putExtras(grantor), true));

        // Failures are collected rather than thrown so one run reports every failing activity
        // together.
        List<String> failures = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            Screen screen = mScreens.get(activity.name);
            if (screen == null) {
                failures.add(activity.name + ": not in this test");
                continue;
            }
            try {
                // asSubclass throws ClassCastException for a class that is not an Activity; that
                // lands in the catch below like any other failure.
                String failure = open(Class.forName(activity.name).asSubclass(Activity.class), screen);
                if (failure != null) failures.add(activity.name + ": " + failure);
            } catch (Throwable e) {
                // Walks to the innermost cause, for example past a RuntimeException wrapping the
                // exception thrown in onCreate, to report the real error.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // The first frame whose class starts with com.example points at the app's own
                // code; if none is found, at is null and the message reads "at null".
                StackTraceElement at = Arrays.stream(cause.getStackTrace())
                        .filter(f -> f.getClassName().startsWith("com.example")).findFirst().orElse(null);
                failures.add(activity.name + ": " + cause + " at " + at);
            }
        }
        // With 2 failures among 80 manifest activities the message starts "2 of 80 activities
        // fail:" followed by one line per failure.
        assertTrue(failures.size() + " of " + info.activities.length + " activities fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Every activity registered here is expected to stay open after opening.
     */
    private void screen(String name, int layout, Consumer<Intent> extras) {
        mScreens.put(APP + name, new Screen(layout, extras, false));
    }

    /** As LoginFragment stores a login. */
    private static void logIn() {
        // Sets the user id, token and profile fields, then saveUserInfo stores them so screens
        // that check the login see a logged-in user.
        UserInfo.setUserId(1L);
        UserInfo.setAuthToken("token-1");
        UserInfo.getUserInfo().setUserName("zhangsan");
        UserInfo.getUserInfo().setRealName("张三");
        UserInfo.getUserInfo().setCompanyId(1L);
        UserInfo.getUserInfo().setMobile("13800000000");
        UserInfo.getUserInfo().setHasBindPhone(true);
        UserInfo.saveUserInfo();
    }

    /**
     * Returns null when the activity behaves as its entry expects, otherwise a one-line reason;
     * exceptions thrown while opening propagate to the caller's catch.
     */
    private String open(Class<? extends Activity> cls, Screen screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras go in before buildActivity so getIntent() already holds them in onCreate.
        if (screen.extras != null) screen.extras.accept(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // visible() attaches the window, so the content view is in the window and findViewById on
        // android.R.id.content finds the layout's root.
        Activity activity = controller.create().start().postCreate(null).resume().visible().get();
        // 600 ms gives 600 / 16 = 37 frames before pump() starts waiting for quiet.
        pump(600);
        String failure = null;
        // The finishing state is checked first; the layout is compared only when that state
        // matches what the entry expects.
        if (activity.isFinishing() != screen.finishes) {
            failure = screen.finishes ? "does not finish" : "is finishing";
        } else if (screen.layout != 0) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View root = content.getChildCount() == 0 ? null : content.getChildAt(0);
            // Inflated with a throwaway FrameLayout parent and attachToRoot false, so the root
            // gets its layout params without being attached anywhere.
            View expected = activity.getLayoutInflater().inflate(screen.layout, new FrameLayout(activity), false);
            // a data-binding root ("layout/..._0") carries its binding instead of its tag once bound
            boolean bound = String.valueOf(expected.getTag()).startsWith("layout/");
            // Passes when class and id match and either the tags match or, for a data-binding
            // layout, some binding is attached to the root.
            if (root == null || root.getClass() != expected.getClass() || root.getId() != expected.getId()
                    || !(Objects.equals(root.getTag(), expected.getTag()) || bound && DataBindingUtil.getBinding(root) != null)) {
                // getResourceEntryName gives the bare name, e.g. ac_home for R.layout.ac_home.
                failure = "content is " + root + ", not " + activity.getResources().getResourceEntryName(screen.layout);
            }
        }
        // The activity is taken down before the next one is built so its lifecycle ends inside
        // this screen's run.
        controller.pause().stop().destroy();
        // what it left posted runs now, not while the next screen is open
        pump(3_000);
        // Reported only after the teardown pump, so posted work from this screen has already run
        // when the next one opens.
        return failure;
    }

    /**
     * Runs the main looper in 16 ms frames for the given time and then until no request is under way and nothing is
     * due (10 s at most).
     */
    private void pump(long millis) {
        // Main-looper tasks run only when this loop runs them; the io pool threads run on their
        // own.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 10 s cap measured by System.currentTimeMillis ends the loop even if it never goes
        // quiet.
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        // frames counts down through zero into negatives; positive values only mark the minimum
        // period. The loop ends after 3 quiet passes in a row, e.g. 600 ms gives 37 frames of 16
        // ms, then at least 3 more passes with nothing to do.
        for (long frames = millis / 16; quiet < 3 && System.currentTimeMillis() < end; frames--) {
            // Read before the tasks run, so a request queued by one of them is seen on the next
            // pass.
            boolean requests = mIo.getActiveCount() > 0 || !mIo.getQueue().isEmpty();
            boolean ran = false;
            // The cap of 100 stops a task that re-posts itself with no delay from keeping the
            // looper busy forever; the clock then moves on to the next frame.
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
                ran = true;
            }
            // A short real sleep gives the pool threads time to finish and post their results back
            // to the main looper.
            if (requests) sleep();
            // Any activity resets the quiet count and advances the clock 16 ms; quiet passes leave
            // the clock where it is.
            if (requests || ran || frames > 0) {
                quiet = 0;
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            } else {
                quiet++;
            }
        }
    }

    /**
     * Interruption is turned into an unchecked exception so pump() needs no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The update entry VersionUpdateActivity receives under the "version" extra.
     */
    private static UpgradeMo version() {
        UpgradeMo version = new UpgradeMo();
        version.versionNum = "1.4.9";
        version.versionInfo = "1.优化健康食品库";
        version.fdownloadaddress = "/apk/innovation_sj-1.4.9.apk";
        return version;
    }

    /**
     * One cook wrapped in a CookOutMo list; CooksListActivity gets the whole list,
     * CookDetailActivity its first entry.
     */
    private static CookOutMo cooks() {
        CookMo cook = new CookMo();
        cook.id = 1;
        cook.name = "李师傅";
        cook.idcard = "330102199001010011";
        cook.healthImg = "/upload/1.png";
        cook.healthTime = "2022-05-10";
        CookOutMo cooks = new CookOutMo();
        cooks.cookMos = new ArrayList<>(Arrays.asList(cook));
        return cooks;
    }

    /**
     * The sample record SampleDetailAct receives as its extra.
     */
    private static SampleMo.SampleInMo sample() {
        SampleMo.SampleInMo sample = new SampleMo.SampleInMo();
        sample.id = 1;
        sample.weight = "125";
        sample.sampleUser = "李师傅";
        sample.sampleTime = "2021-05-10 11:00:00";
        sample.img = "/upload/1.png";
        return sample;
    }

    /**
     * The food record FoodDetailActivity receives under the "food" extra.
     */
    private static FoodMo food() {
        FoodMo food = new FoodMo();
        food.foodid = 1;
        food.name = "米饭";
        food.calory = 116;
        food.pictureurl = "";
        food.typeId = 1;
        return food;
    }
}
