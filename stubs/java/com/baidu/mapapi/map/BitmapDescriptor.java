/** Stand-in for Baidu map SDK's BitmapDescriptor (not served): a marker icon (nothing is drawn, so nothing of it is kept). */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
