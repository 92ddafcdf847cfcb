/*
 * Starts an APK download through the system DownloadManager and returns its download id, or -1
 * when no URL or Uri is given. The two String overloads parse the URL and hand off to the Uri
 * overload. That overload enqueues the request, optionally registers a ContentObserver for that
 * download, and saves the id in the default SharedPreferences under LOCAL_DOWNLOAD_ID. A caller
 * that passes an observer must later release it with unregisterObserver.
 */
package com.example.innovation_sj.app.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 升级某个app
 */

public class UpgradeApk {
    private static final String DEFAULT_NAME = "apk";

    /**
     * Key in the default SharedPreferences that holds the id of the most recently enqueued
     * download; each upgrade call overwrites it.
     */
    public static final String LOCAL_DOWNLOAD_ID = "yq_local_download_id";

    public static long upgrade(Context context, String url, String fileName, ContentObserver observer) {
        if (!TextUtils.isEmpty(url)) {
            return upgrade(context, Uri.parse(url), fileName, observer);
        }

        return -1;
    }

    public static long upgrade(Context context, String url, ContentObserver observer) {
        if (!TextUtils.isEmpty(url)) {
            String appName = getApplicationName(context);
            Uri uri = Uri.parse(url);
            String name = appName;
            if (!TextUtils.isEmpty(uri.getLastPathSegment())) {
                name = uri.getLastPathSegment();
            }
            return upgrade(context, uri, name, observer);
        }
        return -1;
    }

    public static long upgrade(Context context, Uri uri, String fileName, ContentObserver observer) {

        if (uri != null) {
            // A null or empty name becomes "apk", so the file is saved as Downloads/apk.
            if (TextUtils.isEmpty(fileName)) fileName = DEFAULT_NAME;
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setMimeType("application/vnd.android.package-archive")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(uri.getLastPathSegment());
            request.allowScanningByMediaScanner();
            long mDownloadId = manager.enqueue(request);
            if (observer != null)
                context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads/" + mDownloadId), true, observer);
            sp.edit().putLong(LOCAL_DOWNLOAD_ID, mDownloadId).apply();
            return mDownloadId;
        }
        return -1;
    }

    public static void unregisterObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
