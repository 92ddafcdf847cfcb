/*
 * Shows short toasts through the application context so no passed Activity is held; the resource
 * overload resolves the string and reuses the text overload.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。
 */
public class Toasts {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }
}
