/*
 * Hosts the bottom Tabbar and gives each tab that has a URL a TabHost entry whose content is an
 * ACTION_VIEW intent limited to this package. Tab clicks arrive in the three-argument clickTab,
 * which sends a signed-out user on tab 3 to login and otherwise switches the TabHost's current
 * tab. onCreate runs initViews, bindActions and initData in that order, because the later two use
 * the mTabbar found first. It then posts an upgrade check that uses a cached UpgradeMo or asks the
 * server, and can start a download whose ContentObserver drives a progress dialog. An "all.close"
 * broadcast finishes the activity, and onDestroy unregisters that receiver.
 */
package com.example.innovation_sj.ui.tab;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.Logger;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IVersionService;
import com.example.innovation_sj.app.upgrade.UpdateListener;
import com.example.innovation_sj.app.upgrade.UpgradeApk;
import com.example.innovation_sj.base.AppSdk;
import com.example.innovation_sj.base.BaseMainActivity;
import com.example.innovation_sj.model.UpgradeMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.ui.tab.tabbar.Tab;
import com.example.innovation_sj.ui.tab.tabbar.Tabbar;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.NumberFormat;

/**
 * 描述：Tab切换（TabHost方案）
 */
public class TabMainActivity extends BaseMainActivity {

    private static final String TAG = "TabMainActivity";

    /**** tab bottom menu **/
    private Tabbar mTabbar;
    /**
     * Bundle key under which onSaveInstanceState stores mCurrentTabIndex and initTabs reads it
     * back after recreation.
     */
    private final String CURRENT_TAB_INDEX = "mCurrentTabIndex";
    /**
     * Index of the tab being shown; -1 until initTabs runs. clickTab calls replaceContent only
     * when the clicked index differs from this value.
     */
    private int mCurrentTabIndex = -1;
    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 means the first
     * press always takes the toast branch, since the current time minus 0 is far above 2000.
     */
    private long mPressedTime = 0;

    private CloseSelfReceiver mCloseSelfReceiver;
    /**
     * Receiver registered in onCreate for the "all.close" action; every matching broadcast
     * finishes this activity.
     */
    public class CloseSelfReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    // 新的Intent来启动UI：singleTop模式
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On relaunch, a signed-out user closes the tab host; a signed-in user is taken back to
        // the Tabbar's initial tab.
        if (!UserInfo.isLogin()) finish();
        else if (mTabbar != null) {
            mTabbar.clickTab(mTabbar.getInitialIndex());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_tab_main);
        mCloseSelfReceiver = new CloseSelfReceiver();
        IntentFilter intentFilter = new IntentFilter("all.close");
        // Unregistered in onDestroy, so each onCreate must pair with exactly one onDestroy.
        registerReceiver(mCloseSelfReceiver, intentFilter);//注册广播

        initViews();
        bindActions();
        initData(savedInstanceState);

        //检测版本更新
        mTabbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs about 2000 ms after onCreate through the tab bar's message queue, by which
                // time initTabs has already selected a tab.
                checkAppUpgrade();
            }
        }, 2000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initTabs reselect the same tab after the activity is recreated.
        outState.putInt(CURRENT_TAB_INDEX, mCurrentTabIndex);
    }

    /**
     * Switches tabs from code by going through the Tabbar rather than setting the TabHost
     * directly.
     */
    public void clickTab(final int tabIndex) {
        mTabbar.clickTab(tabIndex);
    }

    public void clickTab(int clickTabIndex, Tab clickTab, View clickTabView) {

        // Tab 3 needs a login; a signed-out user is sent to LoginActivity with finishSelf=true,
        // and the current tab and index stay unchanged.
        if(clickTabIndex ==3 && !UserInfo.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("finishSelf", true);
            Nav.act(TabMainActivity.this, LoginActivity.class, bundle);
            return;
        }

        // Out-of-range indices fall back to tab 0; for example -1, or 7 with four tabs, both
        // become 0.
        if(clickTabIndex < 0 || clickTabIndex > mTabbar.getTabsCount() - 1)
            clickTabIndex = 0;

        // 设置不同TAB栏目状态
        setStatusBarColor(R.color.colorMainGreen);

        // Clicking the tab that is already current only sets the status bar colour again.
        if (mCurrentTabIndex != clickTabIndex) {
            mCurrentTabIndex = clickTabIndex;
            replaceContent(clickTabIndex);
        }
    }

    /**
     * Upgrade record, either parsed from the "app_upgrade_key" preference or returned by the
     * server; showUpgradeDialog and its callback read it later.
     */
    private UpgradeMo mUpgrade = null;
    private void checkAppUpgrade() {
        try {
            String upgradeJson = SharedPreferencesUtil.getString(this, "app_upgrade_key");
            mUpgrade = new Gson().fromJson(upgradeJson, UpgradeMo.class);
            // A cached record prompts only while HomeActivity is the current activity. A record
            // that reports the upgrade as already installed is deleted and cleared so the server
            // query below runs.
            if (mUpgrade != null && AppSdk.INSTANCE.getCurAct() instanceof HomeActivity) {
                if (mUpgrade.isUpgrade(this)) {
                    showUpgradeDialog();
                } else if (mUpgrade.hasUpgraded(this)) {
                    SharedPreferencesUtil.remove(this, "app_upgrade_key");
                    mUpgrade = null;
                }
            }
        } catch (Exception e) {
            // Parse or lookup errors are only printed; mUpgrade may then be null, which leads to
            // the network check.
            e.printStackTrace();
        }

        // Any cached record that was not cleared above skips the server request entirely.
        if(mUpgrade != null) return;

        // 检测升级
        addDisposable(RetrofitManager.getInstance()
                .create(IVersionService.class)
                .getVersionCode("", CommonUtils.getVerName(this), CommonUtils.getVersionCode(this))
                .compose(RxSchedulers.<UpgradeMo>io_main(this))
                .subscribeWith(new BaseSubscriber<UpgradeMo>() {
                    // The server result is always kept in mUpgrade. It is cached and shown only
                    // when the current activity's parent is this tab host and the record asks for
                    // an upgrade.
                    @Override
                    public void handlerSuccess(UpgradeMo mo) {

                        if(mo != null) {
                            mUpgrade = mo;
                            if (AppSdk.INSTANCE.getCurAct() != null
                                    && AppSdk.INSTANCE.getCurAct().getParent() == TabMainActivity.this
                                    && mo.isUpgrade(TabMainActivity.this)) {
                                // Cached so the next check can decide from preferences without a
                                // network request.
                                SharedPreferencesUtil.save(TabMainActivity.this, "app_upgrade_key", new Gson().toJson(mo));
                                showUpgradeDialog();
                            }
                        }
                    }

                    // Failures and completion are ignored, so the check simply ends with no
                    // prompt.
                    @Override
                    public void handlerFail(String msg) {
                    }

                    @Override
                    public void onHandlerFinal() {

                    }
                }));
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE first. Only after it is granted does it recheck mUpgrade and
     * show the dialog; a denial does nothing.
     */
    private void showUpgradeDialog() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                if (mUpgrade != null && mUpgrade.isUpgrade(TabMainActivity.this)) {
                    YQDialogUtil.showAppUpgrade(TabMainActivity.this, mUpgrade, new UpdateListener() {
                        @Override
                        public void onUpdate() {
                            // A download starts only when there is an address and the default
                            // preferences hold 0 under "yq_local_download_id". mDownloadObserver
                            // is passed along so the download can report progress.
                            if (!TextUtils.isEmpty(mUpgrade.fdownloadaddress)
                                    && PreferenceManager.getDefaultSharedPreferences(TabMainActivity.this).getLong("yq_local_download_id", 0) == 0) {
                                mDownloadId = UpgradeApk.upgrade(TabMainActivity.this, mUpgrade.fdownloadaddress, mDownloadObserver);
                            }
                            // Forced upgrades with a download id above 0 get a progress dialog
                            // with a maximum of 100 that touches outside cannot close;
                            // mDownloadObserver fills in its progress.
                            if (mUpgrade != null && mUpgrade.isForceUpgrade(TabMainActivity.this) && mDownloadId > 0) {
                                mDialogProgress = new MaterialDialog.Builder(TabMainActivity.this)
                                        .theme(Theme.LIGHT)
                                        .title(mUpgrade.versionNum)
                                        .progress(false, 100, true)
                                        .progressIndeterminateStyle(true)
                                        .progressNumberFormat("%1d/%2d")
                                        .progressPercentFormat(NumberFormat.getPercentInstance())
                                        .canceledOnTouchOutside(false)
                                        .show();
                            }
                        }
                    });
                }
            }

            @Override
            public void permissionDenied(String[] permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears InputMethodManager references after super.onDestroy so they no longer point at
        // this activity's views.
        fixInputMethodManagerLeak();
        unregisterReceiver(mCloseSelfReceiver);//注销广播
    }

    /**
     * 修复安卓输入法内存泄露
     */
    protected void fixInputMethodManagerLeak() {
        // Each reflective step runs in order. The first missing method or field throws, and the
        // remaining steps are skipped silently while the earlier ones stay applied.
        try {
            Class<?> imClass = Class.forName("android.view.inputmethod.InputMethodManager");
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            Method windowDismissedMethod = imClass.getDeclaredMethod("windowDismissed", IBinder.class);
            windowDismissedMethod.setAccessible(true);
            windowDismissedMethod.invoke(imm, (IBinder) null);
            Method startGettingWindowFocusMethod = imClass.getDeclaredMethod(
                    "startGettingWindowFocus", View.class);
            startGettingWindowFocusMethod.setAccessible(true);
            startGettingWindowFocusMethod.invoke(imm, (View) null);
            Field servedView = imClass.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            servedView.set(imm, null);
            Field nextServedView = imClass.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            nextServedView.set(imm, null);
        } catch (Throwable throwable) {
        }
    }

    // 两次返回键退出
    @Override
    public void onBackPressed() {
        Logger.d("dispatchKeyEvent", "onBackPressed..." + getClass().getSimpleName());
        if (isFinishing()) {
            return;
        }

        // Two presses within 2000 ms exit. Presses at 10000 and 11500 differ by 1500, so the
        // second one exits; a second press at 12500 would show the toast again and reset the
        // timer.
        long mCurTime = System.currentTimeMillis();
        if (mCurTime - mPressedTime > 2000) {
            Toasts.show(TabMainActivity.this, "再按一次退出...");
            mPressedTime = mCurTime;
        } else {
            // Empties ViewConfiguration's static cache only on the press that really leaves.
            releaseViewConfigurationLeakIfNeeded();
            super.onBackPressed();
        }
    }

    /**
     * 通过反射找到我们应该去移除的静态字段的引用,以此来修复ViewConfiguration导致的内存泄露
     */
    private void releaseViewConfigurationLeakIfNeeded() {
        // Reflectively clears the static sConfigurations SparseArray of ViewConfiguration; every
        // exception is printed and swallowed, so backing out still proceeds.
        try {
            Field serviceCacheConfiguration = ViewConfiguration.class.getDeclaredField("mContext");
            if (serviceCacheConfiguration == null) return;
            serviceCacheConfiguration.setAccessible(true);

            Field sConfigurations = ViewConfiguration.class.getDeclaredField("sConfigurations");
            sConfigurations.setAccessible(true);
            SparseArray array = (SparseArray) sConfigurations.get(null);
            array.clear();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化UI
     */
    private void initViews() {
        // Must run before bindActions and initTabs, which both dereference mTabbar.
        mTabbar = findViewById(R.id.tbMain);
    }

    /**
     * 绑定动作
     */
    private void bindActions() {
        // Only single clicks are acted on; the confirm and double-click callbacks are empty.
        mTabbar.setOnTabClickListener(new Tabbar.OnTabClickListener() {
            @Override
            public void onClickConfirm(int clickTabIndex, Tab clickTab, View clickTabView) {

            }

            @Override
            public void onClick(int clickTabIndex, Tab clickTab, View clickTabView) {
                clickTab(clickTabIndex, clickTab, clickTabView);
            }

            @Override
            public void onDoubleClick(int clickTabIndex, Tab clickTab, View clickTabView) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(Bundle savedInstanceState) {
        initTabs(savedInstanceState);
    }

    /**
     * 初始化标签
     */
    private void initTabs(Bundle savedInstanceState) {
        if (mTabbar != null) {

            TabHost tabHost = getTabHost();

            for (int i = 0; i < mTabbar.getTabsCount(); i++) {
                Tab tab = mTabbar.getTab(i);
                // Tabs without a URL are skipped, so TabHost positions match Tabbar indices only
                // while every tab has a URL.
                if(TextUtils.isEmpty(tab.getUrl())) continue;

                // The URL doubles as the TabHost tag.
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getUrl()); // 以url作为标签tag
                // 建Intent对象
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // http and https URLs get the BROWSABLE category. setPackage then limits the match
                // to activities of this app.
                if (tab.getUrl().startsWith("http://") || tab.getUrl().startsWith("https://"))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setPackage(getPackageName());
                intent.setData(Uri.parse(tab.getUrl())); // 设置Uri
                // 建Bundle对象
                Bundle b = new Bundle();
                b.putString("url", tab.getUrl());
                b.putString("title", tab.getTitle());
                // The tab's activity receives its url, title and Tabbar index as extras.
                b.putInt("index", i);

                intent.putExtras(b);

                // Tabs that need a login use CLEAR_TOP, so an existing instance of the target is
                // reused and the activities above it are cleared.
                if(tab.isNeedLogin()) {
                    // 清除目标Activity之上的Activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                tabSpec.setIndicator(tab.getTitle()).setContent(intent);
                // 添加一个Tab标签
                tabHost.addTab(tabSpec);
            }
            tabHost.setCurrentTab(mTabbar.getInitialIndex());
            // Reset to 0 even when the initial index differs, so the clickTab below still runs
            // replaceContent for any nonzero initial tab.
            mCurrentTabIndex = 0;

            // 设置点击间隔
            mTabbar.setClickInterval(100);

            // 恢复保存的标签位置
            if (savedInstanceState == null) {
                // 加载初始界面
                int initialTab = mTabbar.getInitialIndex();
                if (mTabbar != null) {
                    mTabbar.clickTab(initialTab);
                }
            } else {
                // Restores the saved index; getInt returns 0 when the key is absent.
                mCurrentTabIndex = savedInstanceState.getInt(CURRENT_TAB_INDEX);
                // 切换到保存的位置
                if (mTabbar != null) {
                    mTabbar.clickTab(mCurrentTabIndex);
                }
            }
        }
    }

    /**
     * 内容切换
     *
     * @param tabIndex
     */
    private synchronized void replaceContent(int tabIndex) {
        // TabHost errors are only logged, which leaves the previous tab on screen.
        try {
            getTabHost().setCurrentTab(tabIndex);
        } catch (Exception e) {
            Logger.e(TAG, "" + e.getMessage());
        }
    }

    private DownloadManager.Query mDownloadQuery;
    /**
     * Its Handler is created while the activity is being constructed, so it runs on the main
     * thread. It does work only while a progress dialog exists. The DownloadManager and a query
     * filtered by mDownloadId are built on the first change, so later changes keep using that
     * first id.
     */
    private ContentObserver mDownloadObserver = new ContentObserver(new Handler()) {
        @Override
        public synchronized void onChange(boolean selfChange, Uri uri) {
            if (mDialogProgress != null) {
                if (mDownloadManager == null) {
                    mDownloadManager = (DownloadManager) TabMainActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);
                    mDownloadQuery = new DownloadManager.Query().setFilterById(mDownloadId);
                }
                Cursor cursor = mDownloadManager.query(mDownloadQuery);
                if (cursor != null) {
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    long downloadSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long downloadTotalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Percentage of bytes received: 5242880 of 10485760 gives 50. A total of 0 or
                    // less, meaning not yet known, shows 0. The multiplication is done in long.
                    int progress = downloadTotalSize > 0 ? (int) (downloadSoFar * 100 / downloadTotalSize) : 0;
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Success dismisses the dialog; every other status, failure included, only
                    // updates the progress.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        mDialogProgress.dismiss();
                    } else {
                        mDialogProgress.setProgress(progress);
                    }
                    cursor.close();
                }
            }
        }
    };
    private MaterialDialog mDialogProgress;
    /**
     * Id returned by UpgradeApk.upgrade; it stays 0 until a download has been started in this
     * activity.
     */
    private long mDownloadId;
    private DownloadManager mDownloadManager;

    // 拦截返回键的长按
    @Override
     public boolean dispatchKeyEvent(KeyEvent event) {
         Logger.d("dispatchKeyEvent", "dispatchKeyEvent..." + getClass().getSimpleName());
         if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
             if (event.isLongPress()) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN) {
                     return true;
                 }
             }

             try {
                 return super.dispatchKeyEvent(event);
             } catch (Exception e) {
                 e.printStackTrace();
             }

             return false;
         } else {
             try {
                 return super.dispatchKeyEvent(event);
             } catch (Exception e) {
                 e.printStackTrace();
             }
             return false;
         }
     }
}
