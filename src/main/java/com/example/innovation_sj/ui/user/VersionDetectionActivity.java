/*
 * Shows the installed version and looks for a newer release, first in an upgrade record cached as
 * JSON under "app_upgrade_key", and asks the version service only when no cached record remains.
 * When an upgrade is found, showUpgradeDialog asks for write-storage permission, shows the
 * new-version label and, on the automatic check only, opens the upgrade dialog, whose update
 * action starts the APK download. For forced upgrades a progress dialog is driven by a
 * ContentObserver that queries DownloadManager for the download id. The detection button opens
 * VersionUpdateActivity while the label is visible; otherwise it runs the check again with toasts.
 */
package com.example.innovation_sj.ui.user;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IVersionService;
import com.example.innovation_sj.app.upgrade.UpdateListener;
import com.example.innovation_sj.app.upgrade.UpgradeApk;
import com.example.innovation_sj.base.AppSdk;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcVersionDetectionBinding;
import com.example.innovation_sj.model.UpgradeMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;

import java.text.NumberFormat;

/**
 * 版本检测
 */
public class VersionDetectionActivity extends BaseYQActivity implements View.OnClickListener {
    private AcVersionDetectionBinding mBinding;
    /**
     * Latest known upgrade record, from the cache or the server; a non-null value after the cache
     * step stops the network request, and it is the record handed to VersionUpdateActivity.
     */
    private UpgradeMo mUpgrade = null;

    @Override
    public int getTitleResId() {
        return 0;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_version_detection);
        String verName = CommonUtils.getVerName(this);
        // Prefixes the version name with V, so name 1.2.0 shows as V1.2.0.
        mBinding.tvVersion.setText("V" + verName);
        mBinding.tvDetection.setOnClickListener(this);
        mBinding.tvAboutUs.setOnClickListener(this);

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The automatic check passes isToast false, so a found upgrade opens the upgrade dialog
        // and an up-to-date result stays silent.
        checkAppUpgrade(false);
    }

    /**
     * 是否是最新版
     */
    private void checkAppUpgrade(final boolean isToast) {
        try {
            // If parsing throws, the catch below only logs it and mUpgrade keeps its earlier
            // value.
            mUpgrade = new Gson().fromJson(SharedPreferencesUtil.getString(this, "app_upgrade_key"), UpgradeMo.class);
            // The cached record is acted on only while AppSdk reports this activity as the current
            // one.
            if (mUpgrade != null && AppSdk.INSTANCE.getCurAct() instanceof VersionDetectionActivity) {
                if (mUpgrade.isUpgrade(this)) {
                    showUpgradeDialog(isToast);
                } else if (mUpgrade.hasUpgraded(this)) {
                    SharedPreferencesUtil.remove(this, "app_upgrade_key");
                    mUpgrade = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any cached record still held ends the check here, including one that led to no dialog,
        // and then no toast is shown either.
        if (mUpgrade != null) {
            return;
        }
        // The first request argument is an empty string, followed by the version name and code;
        // the subscription is handed to addDisposable.
        addDisposable(
                RetrofitManager.getInstance().create(IVersionService.class).getVersionCode(
                        "", CommonUtils.getVerName(this), CommonUtils.getVersionCode(this))
                        .compose(RxSchedulers.io_main(this))
                        .subscribeWith(new BaseSubscriber<UpgradeMo>() {
                            @Override
                            public void handlerSuccess(UpgradeMo upgradeMo) {
                                if (upgradeMo != null) {
                                    // Kept in mUpgrade even when it offers no upgrade; only an
                                    // upgrade record is cached, so the next check can skip the
                                    // request.
                                    mUpgrade = upgradeMo;
                                    // The result is ignored when AppSdk reports no current
                                    // activity.
                                    if (AppSdk.INSTANCE.getCurAct() != null) {
                                        if (upgradeMo.isUpgrade(VersionDetectionActivity.this)) {
                                            SharedPreferencesUtil.save(VersionDetectionActivity.this, "app_upgrade_key",
                                                    new Gson().toJson(upgradeMo));
                                            showUpgradeDialog(isToast);
                                        } else if (isToast) {
                                            Toasts.show(VersionDetectionActivity.this, R.string.current_is_new);
                                        }
                                    }
                                } else {
                                    // An empty response on a manual check is also reported as
                                    // already up to date.
                                    if (isToast) {
                                        Toasts.show(VersionDetectionActivity.this, R.string.current_is_new);
                                    }
                                }
                            }

                            @Override
                            public void handlerFail(String msg) {
                            }

                            @Override
                            public void onHandlerFinal() {
                            }
                        })

        );
    }

    private void showUpgradeDialog(final boolean isToast) {
        // All UI work happens only after WRITE_EXTERNAL_STORAGE is granted; the request goes
        // through the application context.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {

                // mUpgrade is checked again because it is read when the permission callback fires,
                // not when the request was made.
                if (mUpgrade != null && mUpgrade.isUpgrade(VersionDetectionActivity.this)) {
                    // For versionNum 2.0 this shows 新版本V2.0; the visibility of this label is what
                    // onClick uses to decide whether to open the update page.
                    mBinding.tvVersionNew.setText("新版本V" + mUpgrade.versionNum);
                    mBinding.tvVersionNew.setVisibility(View.VISIBLE);
                    // Only the automatic check opens the dialog; a manual check just reveals the
                    // label.
                    if (!isToast) {
                        YQDialogUtil.showAppUpgrade(VersionDetectionActivity.this, mUpgrade,
                                new UpdateListener() {
                                    @Override
                                    public void onUpdate() {
                                        if (mUpgrade != null && !TextUtils.isEmpty(mUpgrade.fdownloadaddress)) {
                                            // A stored download id other than 0 in the default
                                            // shared preferences means a download is already
                                            // recorded, so no new one starts and mDownloadId keeps
                                            // its earlier value.
                                            long localDownloadId = PreferenceManager.getDefaultSharedPreferences(VersionDetectionActivity.this).getLong("yq_local_download_id", 0);
                                            if (localDownloadId == 0) {
                                                // The id returned by UpgradeApk.upgrade is the one
                                                // the observer later filters on.
                                                mDownloadId = UpgradeApk.upgrade(VersionDetectionActivity.this, mUpgrade.fdownloadaddress, mDownloadObserver);
                                            }
                                        }

                                        if (mUpgrade != null && mUpgrade.isForceUpgrade(VersionDetectionActivity.this)) {
                                            // With no download started in this activity,
                                            // mDownloadId stays 0 and no progress dialog appears.
                                            if (mDownloadId > 0) {
                                                //下载进度
                                                mDialogProgress =
                                                        new MaterialDialog.Builder(VersionDetectionActivity.this)
                                                                .theme(Theme.LIGHT)
                                                                .title(mUpgrade.versionNum)
                                                                .progress(false, 100, true)
                                                                .progressIndeterminateStyle(true)
                                                                // 设置数据格式
                                                                .progressNumberFormat("%1d/%2d")
                                                                // 设置百分比格式
                                                                .progressPercentFormat(NumberFormat.getPercentInstance())
                                                                .canceledOnTouchOutside(false)
                                                                .show();
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    if (isToast) {
                        Toasts.show(VersionDetectionActivity.this, R.string.current_is_new);
                    }
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MaterialDialog mDialogProgress;
    private long mDownloadId;
    private DownloadManager mDownloadManager;
    private DownloadManager.Query mDownloadQuery;
    /**
     * The Handler is created with the activity, so onChange runs on the thread that created the
     * activity.
     */
    private ContentObserver mDownloadObserver = new ContentObserver(new Handler()) {
        @Override
        public synchronized void onChange(boolean selfChange, Uri uri) {
            // Changes are ignored until the progress dialog exists.
            if (mDialogProgress != null) {
                // The manager and query are built on the first change, so the query keeps the
                // mDownloadId current then; a later download id is not picked up.
                if (mDownloadManager == null) {
                    mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    mDownloadQuery = new DownloadManager.Query().setFilterById(mDownloadId);
                }
                Cursor cursor = mDownloadManager.query(mDownloadQuery);
                if (cursor != null) {
                    // A cursor with no row is closed and the change is ignored.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        return;
                    }
                    long bytes_downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long bytes_total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // 2,500,000 of 10,000,000 bytes gives 25; a total of zero or less gives 0
                    // instead of dividing by it.
                    int progress = bytes_total > 0 ? (int) ((bytes_downloaded * 100) / bytes_total) : 0;
                    int dl_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Only success dismisses the dialog; every other status, failure included,
                    // just sets the bar.
                    if (dl_status == DownloadManager.STATUS_SUCCESSFUL) {
                        mDialogProgress.dismiss();
                    } else {
                        mDialogProgress.setProgress(progress);
                    }
                    cursor.close();
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detection:
                // A visible label means an upgrade was confirmed, so the record is passed as the
                // "version" extra instead of checking again.
                if (mBinding.tvVersionNew.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("version", mUpgrade);
                    Nav.act(this, VersionUpdateActivity.class, bundle);
                } else {
                    // A manual check passes isToast true, so an up-to-date result is shown as a
                    // toast.
                    checkAppUpgrade(true);
                }
                break;
            case R.id.tv_aboutUs:
                Nav.act(this, AboutUsActivity.class);
                break;
        }
    }
}
