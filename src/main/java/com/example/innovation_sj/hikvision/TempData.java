/*
 * Eagerly created singleton that holds the login server info and the current camera in plain
 * fields for pages to read.
 */
package com.example.innovation_sj.hikvision;

import com.hikvision.vmsnetsdk.CameraInfo;
import com.hikvision.vmsnetsdk.ServInfo;

/**
 * 保存海康平台登录信息和当前监控点，供实况页面读取。
 */
public class TempData {

    private static final TempData INSTANCE = new TempData();

    private ServInfo mLoginData;
    private CameraInfo mCameraInfo;

    private TempData() {
    }

    public static TempData getIns() {
        return INSTANCE;
    }

    /**
     * Returns the same instance as getIns; both names reach it.
     */
    public static TempData getInstance() {
        return INSTANCE;
    }

    public ServInfo getLoginData() {
        return mLoginData;
    }

    public void setLoginData(ServInfo loginData) {
        // Stored as given; a later call replaces it.
        mLoginData = loginData;
    }

    public CameraInfo getCameraInfo() {
        return mCameraInfo;
    }
}
