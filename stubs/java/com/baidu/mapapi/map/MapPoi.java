/** Stand-in for Baidu map SDK's MapPoi (not served): a map label that was tapped (never produced here). */
package com.baidu.mapapi.map;

public class MapPoi {
}
