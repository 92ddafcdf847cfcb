/** Stand-in for Baidu search SDK's PoiDetailResult (not served; detail search is not offered, so none is produced). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private String mAddress;

    public String getAddress() {
        return mAddress;
    }
}
