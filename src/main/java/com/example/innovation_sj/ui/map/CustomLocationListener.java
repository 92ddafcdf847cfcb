/*
 * Gets the device location through a Baidu LocationClient and reports each fix, or a failure
 * message, to a caller-supplied GetLocationListener. getMyLocation builds and starts a client with
 * this object as its listener, and the client keeps calling onReceiveLocation until
 * destroyLocation stops it.
 */
package com.example.innovation_sj.ui.map;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class CustomLocationListener implements BDLocationListener{
    private Context mContext = null;
    private static final double EARTH_RADIUS = 6378137.0;//赤道半径
    private LocationClient mLocClient;// 定位器
    public GetLocationListener mGetLocationListener;

    public CustomLocationListener(Context context,GetLocationListener getLocationListener) {
        mContext = context;
        mGetLocationListener = getLocationListener;
    }

    // 重写方法，当得到定位后被自动调用
    @Override

    public void onReceiveLocation(BDLocation location) {
        // A null fix goes to onGetLocationFail with a retry message, so onGetLocationSuccess never
        // receives null.
        if (location == null) {
            mGetLocationListener.onGetLocationFail("定位失败，请重试");
            return;
        }
        Log.e("----onReceiveLocation", "lat:" + location.getLatitude() + ","
                + "lng:" + location.getLongitude());
        mGetLocationListener.onGetLocationSuccess(location);

    }

    /**
     * 获取我的位置，不传地址
     */
    public void getMyLocation() {
        // Stops any client from an earlier call before replacing it, so repeated calls do not
        // leave an old client running.
        if (null != mLocClient) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(mContext);
        // 将自定义监听器注册到定位器
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        // 设置是否要打开GPS
        option.setOpenGps(true);
        // 设置返回的坐标类型
        option.setCoorType("bd09ll");
        // 设置需要地址信息
        option.setAddrType("all");
        // 设置发起定位请求的间隔时间
        option.setScanSpan(1000);
        // 设置返回地址信息
        option.setIsNeedAddress(true);
        // 设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    /**
     * Stops the client but keeps the reference, so a later getMyLocation stops it again and then
     * creates a new one.
     */
    public void destroyLocation() {
        if (null != mLocClient) {
            Log.e("----destroyLocation", "destroyLocation");
            mLocClient.stop();
        }
    }

    public interface GetLocationListener {
        void onGetLocationSuccess(BDLocation bdLocation);

        void onGetLocationFail(String tip);
    }
}
