/*
 * Gives the player a callback object that only writes the events it overrides, with their URL, to
 * the debug log under one tag. Screens can subclass it and override just the events they react to.
 */
package com.example.innovation_sj.listener;

import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 播放器回调的空实现。页面只覆写关心的回调，这里只记日志。
 */
public class SampleListener implements VideoAllCallBack {

    private static final String TAG = "SampleListener";

    @Override
    public void onClickStartError(String url, Object... objects) {
        // Only the URL is logged; the extra objects are ignored.
        Log.d(TAG, "onClickStartError " + url);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        Log.d(TAG, "onClickResume " + url);
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        Log.d(TAG, "onClickResumeFullscreen " + url);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        Log.d(TAG, "onPlayError " + url);
    }
}
