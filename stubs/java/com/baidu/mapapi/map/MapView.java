/** Stand-in for Baidu map SDK's MapView (not served; a plain view in place of the map renderer): a tap is passed to its BaiduMap, info windows are shown as child views. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Treats a press and a release within the touch slop on both axes as a tap. The tap goes to the
 * map, with three slops as the marker radius. Only one info window is shown at a time, centred
 * over its anchor.
 */
public class MapView extends FrameLayout {
    private final BaiduMap mMap;
    private View mInfoWindowView;
    private float mDownX;
    private float mDownY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        hideInfoWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    mMap.onTap((int) event.getX(), (int) event.getY(), slop * 3);
                }
                return true;
            default:
                return true;
        }
    }

    void showInfoWindow(InfoWindow infoWindow, Point anchor) {
        hideInfoWindow();
        mInfoWindowView = infoWindow.mView;
        addView(mInfoWindowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mInfoWindowView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        mInfoWindowView.setTranslationX(anchor.x - mInfoWindowView.getMeasuredWidth() / 2f);
        mInfoWindowView.setTranslationY(anchor.y + infoWindow.mYOffset - mInfoWindowView.getMeasuredHeight());
    }

    void hideInfoWindow() {
        if (mInfoWindowView != null) {
            removeView(mInfoWindowView);
            mInfoWindowView = null;
        }
    }
}
