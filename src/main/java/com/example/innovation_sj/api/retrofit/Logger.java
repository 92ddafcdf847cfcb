/*
 * Static switch around android.util.Log: each method writes only while logging is enabled, and it
 * starts disabled, so nothing is logged until setEnabled(true) is called. RetrofitManager checks
 * isEnabled once when it builds its client, so the switch must be set before the first request to
 * get HTTP body logging.
 */
package com.example.innovation_sj.api.retrofit;

import android.text.TextUtils;
import android.util.Log;

/**
 * ==========================================================
 * 日志输出
 * =========================================================
 */
public class Logger {

    private static boolean sEnabled;

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String message) {
        if (!sEnabled) {
            return;
        }

        d("Logger", message);
    }

    public static void d(String tag, String message) {
        if (!sEnabled) {
            return;
        }

        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (!sEnabled) {
            return;
        }

        Log.d(tag, message, throwable);
    }

    public static void d(String message, Throwable throwable) {
        if (!sEnabled) {
            return;
        }

        // Logs with an empty tag.
        Log.d("", message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (!sEnabled) {
            return;
        }

        Log.e(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        // Unlike the other overloads, this one also drops empty or null messages.
        if (sEnabled && !TextUtils.isEmpty(message)) {
            Log.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (!sEnabled) {
            return;
        }

        Log.i(tag, message);
    }

}
