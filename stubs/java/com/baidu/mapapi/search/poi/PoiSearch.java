/** Stand-in for Baidu's PoiSearch (not served): a nearby search returns the places in places.txt within the radius whose name or address contains the keyword, nearest first, 10 a page, delivered on the main thread. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        String keyword = option.mKeyword == null ? "" : option.mKeyword;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PlaceData.load()) {
            // A plain substring match against places.txt, unlike the SDK's online search; an empty
            // keyword matches every place in range.
            if ((place.name.contains(keyword) || place.address.contains(keyword))
                    && DistanceUtil.getDistance(option.mLocation, place.location) <= option.mRadius) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(option.mLocation, a.location),
                        DistanceUtil.getDistance(option.mLocation, b.location));
            }
        });
        // Page size is fixed at 10; e.g. page 1 of 13 matches gives places 10 to 12, and page 2
        // gives an empty, not-found result.
        int from = Math.min(option.mPageNum * PAGE_CAPACITY, found.size());
        int to = Math.min(from + PAGE_CAPACITY, found.size());
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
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
