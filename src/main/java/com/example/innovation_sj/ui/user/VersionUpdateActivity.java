/*
 * Shows the current version and the offered version from the UpgradeMo passed as the "version"
 * extra, with release notes when present. Tapping update starts the APK download through
 * UpgradeApk unless a download id is already stored in the default shared preferences. For forced
 * upgrades a progress dialog that outside touches cannot close is shown and updated by a
 * ContentObserver that queries DownloadManager for that id, closing it on success.
 */
package com.example.innovation_sj.ui.user;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.innovation_sj.R;
import com.example.innovation_sj.app.upgrade.UpgradeApk;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcVersionUpdateBinding;
import com.example.innovation_sj.model.UpgradeMo;
import com.example.innovation_sj.util.CommonUtils;

import java.text.NumberFormat;

/**
 * 版本更新
 *
 */
public class VersionUpdateActivity extends BaseYQActivity implements View.OnClickListener {
    private AcVersionUpdateBinding mBinding;
    private UpgradeMo mUpgrade;

    @Override
    public int getTitleResId() {
        return 0;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The record must be non-null, since the lines below read its fields without a check.
        mUpgrade = getExtraValue(UpgradeMo.class, "version");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_version_update);
        String verName = CommonUtils.getVerName(this);
        mBinding.tvVersion.setText("V" + verName);
        // For versionNum 2.0 this shows 新V2.0.
        mBinding.tvVersionNew.setText("新V" + mUpgrade.versionNum);
        // The notes panel is hidden when versionInfo is null or empty.
        if (!TextUtils.isEmpty(mUpgrade.versionInfo)) {
            mBinding.tvUpdateContent.setText(mUpgrade.versionInfo);
            mBinding.updateContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.updateContent.setVisibility(View.GONE);
        }

        mBinding.tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                updateVersion();
                break;
        }
    }

    private void updateVersion() {
        if (mUpgrade != null && !TextUtils.isEmpty(mUpgrade.fdownloadaddress)) {
            // A stored id other than 0 means a download is already recorded, so none starts and
            // mDownloadId stays 0.
            long localDownloadId = PreferenceManager.getDefaultSharedPreferences(this).getLong("yq_local_download_id", 0);
            if (localDownloadId == 0) {
                mDownloadId = UpgradeApk.upgrade(this, mUpgrade.fdownloadaddress, mDownloadObserver);
            }
        }

        if (mUpgrade != null && mUpgrade.isForceUpgrade(this)) {
            // The progress dialog appears only for a forced upgrade whose download started here,
            // with a bar from 0 to 100.
            if (mDownloadId > 0) {
                //下载进度
                mDialogProgress =
                        new MaterialDialog.Builder(this)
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


    private MaterialDialog mDialogProgress;
    private long mDownloadId;
    private DownloadManager mDownloadManager;
    private DownloadManager.Query mDownloadQuery;
    /**
     * Delivered on the thread that created the activity; it does nothing until the progress dialog
     * exists.
     */
    private ContentObserver mDownloadObserver = new ContentObserver(new Handler()) {
        @Override
        public synchronized void onChange(boolean selfChange, Uri uri) {
            if (mDialogProgress != null) {
                if (mDownloadManager == null) {
                    mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // Built once, so the query keeps the download id current at the first change.
                    mDownloadQuery = new DownloadManager.Query().setFilterById(mDownloadId);
                }
                Cursor cursor = mDownloadManager.query(mDownloadQuery);
                if (cursor != null) {
                    // The finally closes the cursor even when a column read throws.
                    try {
                        if (cursor.moveToFirst()) {
                            long bytes_downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            long bytes_total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                            // 2,500,000 of 10,000,000 bytes gives 25; a total of zero or less
                            // gives 0 instead of dividing by it.
                            int progress = bytes_total > 0 ? (int) ((bytes_downloaded * 100) / bytes_total) : 0;
                            int dl_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            // Success dismisses the dialog; any other status, failure included,
                            // just sets the bar.
                            if (dl_status == DownloadManager.STATUS_SUCCESSFUL) {
                                mDialogProgress.dismiss();
                            } else {
                                mDialogProgress.setProgress(progress);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    };
}
