/*
 * Sets up process-wide state before any activity starts. getInstance returns null until onCreate
 * has run, so code that runs earlier, such as content providers, must not rely on it.
 */
package com.example.innovation_sj.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.innovation_sj.model.UserInfo;
import com.facebook.stetho.Stetho;

/**
 * ==========================================================
 * Application：保存实例，初始化AppSdk、当前用户和Stetho（网络层的StethoInterceptor用它）；
 * 记下前台的界面（创建和恢复时；AppSdk.getCurAct，版本检测用它）
 * =========================================================
 */
public class MainApp extends Application {

    private static MainApp sInstance;

    public static MainApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so getInstance already works while they run.
        sInstance = this;
        AppSdk.init(this);
        UserInfo.init(this);
        Stetho.initializeWithDefaults(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Recording on resume matters because returning to an earlier activity fires no
                // create, and resume is what points curAct back to it.
                AppSdk.INSTANCE.setCurAct(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also set at creation, so the activity counts as current even before its first
                // resume.
                AppSdk.INSTANCE.setCurAct(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
