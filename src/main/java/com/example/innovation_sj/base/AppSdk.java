/*
 * Process-wide enum singleton holding the MainApp passed to init, which is served as the
 * application Context, and a settable current Activity. getAppContext returns null until init
 * runs.
 */
package com.example.innovation_sj.base;

import android.app.Activity;
import android.content.Context;

public enum AppSdk {
    INSTANCE;
    private static final String TAG = AppSdk.class.getSimpleName();
    private MainApp mApp;
    private Activity mCurAct;

    public static void init(MainApp app) {
        INSTANCE.mApp = app;
    }

    public static Context getAppContext() {
        return INSTANCE.mApp;
    }


    public Activity getCurAct() {
        return mCurAct;
    }

    public void setCurAct(Activity curAct) {
        mCurAct = curAct;
    }

}
