/** Stand-in for Baidu location SDK's LocationClient (not served; no GPS here): start() delivers one fix, read from the settings app.location.latitude/longitude/province/city/district (default 30.28, 120.15, 浙江省 杭州市 上城区), to the registered listeners on the main thread shortly after. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each listener once. start drops any pending delivery and posts a single delayed one, and
 * stop cancels it. The fix is built when it is delivered, from the option set last. Listeners are
 * copied before the loop, so one can register during its callback.
 */
public class LocationClient {
    /** Time a fix takes to arrive after start(). */
    private static final long FIX_DELAY_MS = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mHandler.removeCallbacks(mDeliver);
        mHandler.postDelayed(mDeliver, FIX_DELAY_MS);
    }

    public void stop() {
        mHandler.removeCallbacks(mDeliver);
    }

    private BDLocation currentLocation() {
        double latitude = Double.parseDouble(System.getProperty("app.location.latitude", "30.28"));
        double longitude = Double.parseDouble(System.getProperty("app.location.longitude", "120.15"));
        if (!mOption.needAddress()) {
            return new BDLocation(latitude, longitude, null, null, null, null);
        }
        String province = System.getProperty("app.location.province", "浙江省");
        String city = System.getProperty("app.location.city", "杭州市");
        String district = System.getProperty("app.location.district", "上城区");
        return new BDLocation(latitude, longitude, province, city, district, province + city + district);
    }
}
