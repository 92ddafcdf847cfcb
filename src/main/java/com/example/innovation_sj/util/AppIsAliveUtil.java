/*
 * Reports whether this app's process is in the foreground by scanning the running processes the
 * activity manager returns.
 */
package com.example.innovation_sj.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 判断应用是否在前台。
 */
public class AppIsAliveUtil {

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service and a null process list both give false.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only a process whose name equals the package name counts, and its importance must be
            // exactly IMPORTANCE_FOREGROUND.
            if (info.processName.equals(context.getPackageName())
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
