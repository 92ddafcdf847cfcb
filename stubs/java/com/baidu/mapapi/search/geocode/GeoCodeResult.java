/** Stand-in for Baidu search SDK's GeoCodeResult (not served; forward geocoding is not offered, so none is produced). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private String mAddress;
    private LatLng mLocation;

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
