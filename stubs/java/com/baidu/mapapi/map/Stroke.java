/** Stand-in for Baidu map SDK's Stroke (not served): an outline width and colour (nothing is drawn, so they are not kept). */
package com.baidu.mapapi.map;

public class Stroke {

    public Stroke(int width, int color) {
    }
}
