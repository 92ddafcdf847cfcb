/*
 * Static startup hook that starts the X5 web core and logs which core was loaded.
 */
package com.example.innovation_sj.helper;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * 初始化腾讯X5内核。内核加载失败时WebView退回系统内核。
 */
public class TbsHelper {

    private static final String TAG = "TbsHelper";

    public static void init(Context context) {
        // The outcome is only logged and is not handed back to init's caller.
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d(TAG, "X5内核加载" + (isX5 ? "成功" : "失败，使用系统内核"));
            }
        });
    }
}
