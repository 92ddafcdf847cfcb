/** Stand-in for Baidu's GeoCoder (not served): reverse geocoding answers with the address of the nearest place in places.txt, delivered on the main thread. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        PoiInfo nearest = null;
        double best = Double.MAX_VALUE;
        // Takes the nearest entry of places.txt however far away it is, where the SDK asks Baidu's
        // online service for the real address.
        for (PoiInfo place : PlaceData.load()) {
            double d = DistanceUtil.getDistance(option.mLocation, place.location);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(
                nearest == null ? null : nearest.address, option.mLocation);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
