/** Stand-in for Baidu map SDK's Overlay (not served): something added to the map. */
package com.baidu.mapapi.map;

public class Overlay {
}
