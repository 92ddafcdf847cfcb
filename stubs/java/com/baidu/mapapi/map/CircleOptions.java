/** Stand-in for Baidu map SDK's CircleOptions (not served): a circle of a radius in metres around a centre (nothing is drawn, so only the overlay is kept). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class CircleOptions extends OverlayOptions {

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(int radius) {
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
