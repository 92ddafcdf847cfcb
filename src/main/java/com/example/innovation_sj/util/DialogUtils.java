/*
 * Builds two dialogs: a spinner progress dialog returned unshown for the caller to show and
 * dismiss, and a permission prompt shown at once that can send the user to this app's system
 * settings page.
 */
package com.example.innovation_sj.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 进度框与权限提示框。
 */
public class DialogUtils {

    /** A spinner progress dialog, not yet shown; cancelable decides whether back closes it. */
    public static ProgressDialog createSpinnerProgressDialog(Context context, String title, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside touches never close it, whatever cancelable says; cancelable then only governs
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Tells the user a permission is missing. "去设置" opens this app's details in the system
     * settings; "取消" runs the caller's listener.
     */
    public static void openAppDetails(final Context context, DialogInterface.OnClickListener cancelListener) {
        // setCancelable(false) removes back-key dismissal, so one of the two buttons must be
        // pressed; a null cancelListener still closes the dialog because alert buttons dismiss it.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("缺少必要的权限，请到“设置-应用-权限”中开启。")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        // NEW_TASK lets startActivity work when the context is not an Activity,
                        // e.g. an application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", cancelListener)
                .show();
    }
}
