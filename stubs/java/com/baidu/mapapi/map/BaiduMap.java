/** Stand-in for Baidu map SDK's BaiduMap (not served; nothing is rendered): keeps the map status and overlays, shows info windows in the MapView and calls the status, click and marker listeners. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts at the same location properties as LocationClient, at zoom 12. setMapStatus reports the
 * start with the old status, then the change and the finish with the new one. onTap checks markers
 * from newest to oldest within a square touch radius and stops at the first whose listener returns
 * true. Otherwise the map listener gets the tapped point converted back to a LatLng.
 */
public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private MapStatus mStatus;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private OnMapStatusChangeListener mStatusChangeListener;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
        mStatus = new MapStatus(new LatLng(
                Double.parseDouble(System.getProperty("app.location.latitude", "30.28")),
                Double.parseDouble(System.getProperty("app.location.longitude", "120.15"))), 12f);
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = mStatus;
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onMapStatusChangeStart(old);
        }
        mStatus = update.applyTo(old);
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onMapStatusChange(mStatus);
            mStatusChangeListener.onMapStatusChangeFinish(mStatus);
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        mOverlays.clear();
    }

    public Projection getProjection() {
        return new Projection(mStatus, mMapView.getWidth(), mMapView.getHeight());
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mMapView.showInfoWindow(infoWindow, getProjection().toScreenLocation(infoWindow.mPosition));
    }

    public void hideInfoWindow() {
        mMapView.hideInfoWindow();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /** A tap on the MapView at (x, y): a marker under it gets the marker listener, else the map listener. */
    void onTap(int x, int y, int touchRadius) {
        Projection projection = getProjection();
        if (mMarkerClickListener != null) {
            for (int i = mOverlays.size() - 1; i >= 0; i--) {
                if (mOverlays.get(i) instanceof Marker) {
                    Marker marker = (Marker) mOverlays.get(i);
                    Point p = projection.toScreenLocation(marker.getPosition());
                    if (Math.abs(p.x - x) <= touchRadius && Math.abs(p.y - y) <= touchRadius
                            && mMarkerClickListener.onMarkerClick(marker)) {
                        return;
                    }
                }
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
