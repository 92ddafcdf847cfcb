/** Stand-in for Baidu map SDK's Projection (not served): converts between map positions and view pixels (web-mercator scale, 256 px tiles, around the map centre). */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus mStatus;
    private final int mWidth;
    private final int mHeight;

    Projection(MapStatus status, int width, int height) {
        mStatus = status;
        mWidth = width;
        mHeight = height;
    }

    private double pxPerDegreeLng() {
        return 256 * Math.pow(2, mStatus.zoom) / 360.0;
    }

    private double pxPerDegreeLat() {
        // Scales latitude linearly by the centre's cosine, so points far from the centre drift
        // from where the SDK's Mercator projection would place them.
        return pxPerDegreeLng() / Math.cos(Math.toRadians(mStatus.target.latitude));
    }

    public Point toScreenLocation(LatLng latLng) {
        int x = (int) Math.round(mWidth / 2.0 + (latLng.longitude - mStatus.target.longitude) * pxPerDegreeLng());
        int y = (int) Math.round(mHeight / 2.0 - (latLng.latitude - mStatus.target.latitude) * pxPerDegreeLat());
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double lng = mStatus.target.longitude + (point.x - mWidth / 2.0) / pxPerDegreeLng();
        double lat = mStatus.target.latitude - (point.y - mHeight / 2.0) / pxPerDegreeLat();
        return new LatLng(lat, lng);
    }
}
