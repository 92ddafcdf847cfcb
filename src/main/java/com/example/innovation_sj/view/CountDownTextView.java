/*
 * Counts down whole seconds on the main thread. start stores the count and runs the tick at once;
 * each tick reports the remaining value, decrements it and reposts itself one second later, and
 * when the count reaches zero it calls onFinish instead. For example, start(3) gives onTick 3, 2
 * and 1 at 0, 1 and 2 seconds, then onFinish at 3 seconds; start(0) calls onFinish immediately.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字：start(n) 后每秒回调 onTick(剩余秒数)，从 n 数到 1，然后 onFinish；cancel() 停止。
 */
public class CountDownTextView extends TextView {

    public interface CountDownCallback {
        void onTick(CountDownTextView view, long secondsUntilFinished);

        void onFinish(CountDownTextView view);
    }

    private CountDownCallback mCallback;
    private long mRemaining;
    /**
     * Bound to the main looper so the callbacks may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRemaining <= 0) {
                if (mCallback != null) {
                    mCallback.onFinish(CountDownTextView.this);
                }
                return;
            }
            if (mCallback != null) {
                mCallback.onTick(CountDownTextView.this, mRemaining);
            }
            mRemaining--;
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(CountDownCallback callback) {
        mCallback = callback;
    }

    public void start(int seconds) {
        // Clearing any pending tick keeps a restart from running two chains at double speed.
        mHandler.removeCallbacks(mTick);
        mRemaining = seconds;
        mTick.run();
    }

    public void cancel() {
        // Stops silently: onFinish is not called.
        mHandler.removeCallbacks(mTick);
        mRemaining = 0;
    }
}
