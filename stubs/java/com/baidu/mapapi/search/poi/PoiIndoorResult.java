/** Stand-in for Baidu search SDK's PoiIndoorResult (not served; indoor search is not offered, so none is produced). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
