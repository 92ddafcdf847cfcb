/** Stand-in for Baidu search SDK's CityInfo (not served): a city suggested for a search. */
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
