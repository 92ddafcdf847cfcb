/*
 * Callbacks MyWheelView fires when a touch on it starts, and again when that touch ends or is
 * cancelled.
 */
package com.example.innovation_sj.view.wheel;

public interface MyOnWheelScrollListener {

    void onScrollingStarted(MyWheelView wheel);

    void onScrollingFinished(MyWheelView wheel);
}
