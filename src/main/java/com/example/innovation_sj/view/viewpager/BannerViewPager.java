/*
 * Adds timed paging to a ViewPager with one self-rescheduling Runnable on the main thread.
 * schedule() always clears the pending run first and posts a new one only while auto-slide is on
 * and the view is attached, so at most one run is queued. Attaching, detaching, the isAutoSlide
 * switch and touches all go through schedule() or cancel the pending run.
 */
package com.example.innovation_sj.view.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 轮播 ViewPager：isAutoSlide(true) 后，显示在窗口中时每 3 秒翻到下一页，最后一页之后回到第一页；
 * 手指按住时暂停。
 */
public class BannerViewPager extends ViewPager {

    private static final long INTERVAL = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAutoSlide;
    /**
     * Set by the attach callbacks; without it a detached pager would keep posting itself.
     */
    private boolean mAttached;
    private final Runnable mSlide = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps modulo the page count, e.g. with 4 pages item 3 goes to 0. With one page
                // or no adapter the pager stays put.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts even when the pager did not move, so pages added later start sliding without
            // another call.
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isAutoSlide(boolean autoSlide) {
        mAutoSlide = autoSlide;
        schedule();
    }

    private void schedule() {
        mHandler.removeCallbacks(mSlide);
        if (mAutoSlide && mAttached) {
            mHandler.postDelayed(mSlide, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacks(mSlide);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pressing stops the timer; lifting or cancelling restarts the full 3 seconds.
            mHandler.removeCallbacks(mSlide);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }
}
