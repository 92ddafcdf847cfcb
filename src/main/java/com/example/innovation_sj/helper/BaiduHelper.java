/*
 * Static startup hook that passes the given context to the map SDK's initializer.
 */
package com.example.innovation_sj.helper;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

/**
 * 初始化百度地图SDK，须在使用地图、检索之前调用。
 */
public class BaiduHelper {

    public static void init(Context context) {
        SDKInitializer.initialize(context);
    }
}
