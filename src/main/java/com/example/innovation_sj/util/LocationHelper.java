/*
 * Wraps a location SDK client. The constructor creates the client and applies a fixed option set:
 * high accuracy, bd09ll coordinates, full address, a 1 s request interval and GPS on.
 * startLocation registers a listener and starts updates, and stopLocation stops and releases the
 * client. An instance is single-use, since stopLocation clears the client and startLocation does
 * not recreate it.
 */
package com.example.innovation_sj.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private static final String TAG = "LocationHelper";
    private LocationClient mLocationClient = null;
    private LocationClientOption mOption = null;

    public LocationHelper(Context context) {
        initLocation(context);
    }
    private void initLocation(Context context) {
        mLocationClient = new LocationClient(context);
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度 
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        mOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02 
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标； 
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        mOption.setAddrType("all");//可选，设置为all时返回地址相关的信息
        mOption.setScanSpan(1000);//可选，设置发起定位请求的时间间隔，单位ms
        mOption.setOpenGps(true); //可选，设置是否使用gps，默认false
        mOption.setLocationNotify(true); //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        mOption.setIgnoreKillProcess(false); //可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true) 

        mOption.SetIgnoreCacheException(false); //可选
        //如果设置了该接口，首次启动定位时，会去判断如果缓存的gps位置异常，那么就不进行定位（缓存异常检测一般是从位置缓存存在以来判断，如果位置缓存太长时间，那么位置可能会不准确，开发者可以根据自己的情况做相应的策略） 

        mOption.setWifiCacheTimeOut(5*60*1000); //可选
        //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位

        mOption.setEnableSimulateGps(false); //可选，设置是否允许模拟GPS结果，默认false 

        // The option set is applied once, here. The WiFi cache timeout above is 5*60*1000 = 300000
        // ms, so cached WiFi data older than five minutes triggers a rescan.
        mLocationClient.setLocOption(mOption);
    }

    public void startLocation(BDAbstractLocationListener locationListener) {
        // The listener is registered before start() so it is in place when updates begin. Calling
        // this after stopLocation throws NullPointerException, because the client has been
        // cleared.
        mLocationClient.registerLocationListener(locationListener);
        mLocationClient.start();
    }

    public void stopLocation() {
        // The null check makes a second stopLocation call do nothing.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
            mOption = null;
        }
    }
}
