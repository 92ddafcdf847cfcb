package com.example.innovation_sj.base;

import android.app.Application;

import com.example.innovation_sj.model.UserInfo;
import com.facebook.stetho.Stetho;

/**
 * ==========================================================
 * Application：保存实例，初始化AppSdk、当前用户和Stetho（网络层的StethoInterceptor用它）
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
        sInstance = this;
        AppSdk.init(this);
        UserInfo.init(this);
        Stetho.initializeWithDefaults(this);
    }
}
