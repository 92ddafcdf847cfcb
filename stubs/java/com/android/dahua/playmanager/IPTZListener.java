/** Stand-in for the Dahua play SDK's IPTZListener (vendor SDK, not served): pan/tilt/zoom gestures on a window. */
package com.android.dahua.playmanager;

public interface IPTZListener {
    enum PtzOperation {
        up, down, left, right, leftUp, leftDown, rightUp, rightDown
    }

    enum PtzZoomState {
    }

    void onPTZControl(int winIndex, PtzOperation oprType, boolean bstart, boolean bmove);

    void onPTZZooming(int winIndex, float scale, PtzOperation oprType, PtzZoomState state);
}
