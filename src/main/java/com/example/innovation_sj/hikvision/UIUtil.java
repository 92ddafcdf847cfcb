/*
 * Shows a short message on the live-view screens by passing the text straight to Toasts.show.
 */
package com.example.innovation_sj.hikvision;

import android.content.Context;

import com.example.innovation_sj.util.Toasts;

/**
 * 实况页面的提示。
 */
public class UIUtil {

    public static void showToast(Context context, String text) {
        Toasts.show(context, text);
    }
}
