/** Stand-in for Baidu search SDK's ReverseGeoCodeResult (not served): the address found for a position. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String mAddress;
    private final LatLng mLocation;

    ReverseGeoCodeResult(String address, LatLng location) {
        mAddress = address;
        mLocation = location;
        error = address == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
