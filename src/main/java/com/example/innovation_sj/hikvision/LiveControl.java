/*
 * Tracks a live view's state in a volatile int and reports changes through an optional callback.
 * setLiveParams must come before startLive. startLive checks the URL and surface, then moves from
 * idle to playing or back to idle, and stop returns to idle.
 */
package com.example.innovation_sj.hikvision;

import android.text.TextUtils;
import android.view.SurfaceView;

/**
 * RTSP实况控制。状态：0空闲、1取流中、2播放中。结果通过LiveCallBack回调：
 * 10001取流失败（无播放地址）、10002开始播放、10003已停止。
 */
public class LiveControl {

    public static final int LIVE_INIT = 0;
    public static final int LIVE_STREAM = 1;
    public static final int LIVE_PLAY = 2;

    public static final int RTSP_FAIL = 10001;
    public static final int RTSP_SUCCESS = 10002;
    public static final int STOP_SUCCESS = 10003;

    private LiveCallBack mLiveCallBack;
    private String mUrl;
    private String mUserName;
    private String mPassword;
    /**
     * Volatile, so getLiveState on another thread sees the latest value.
     */
    private volatile int mLiveState = LIVE_INIT;

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        mLiveCallBack = liveCallBack;
    }

    public void setLiveParams(String url, String userName, String password) {
        mUrl = url;
        mUserName = userName;
        mPassword = password;
    }

    public int getLiveState() {
        return mLiveState;
    }

    /**
     * 空闲时按setLiveParams给的地址开始取流。地址为空时回调取流失败并保持空闲。
     */
    public void startLive(SurfaceView surfaceView) {
        // Example: a second call while playing returns with no callback.
        if (mLiveState != LIVE_INIT) {
            return;
        }
        mLiveState = LIVE_STREAM;
        // A null surface fails the same way as an empty URL: the state goes 0 to 1 to 0 and 10001
        // is sent.
        if (TextUtils.isEmpty(mUrl) || surfaceView == null) {
            mLiveState = LIVE_INIT;
            sendMessage(RTSP_FAIL);
            return;
        }
        mLiveState = LIVE_PLAY;
        sendMessage(RTSP_SUCCESS);
    }

    /**
     * 停止取流和播放。空闲时不回调。
     */
    public void stop() {
        if (mLiveState == LIVE_INIT) {
            return;
        }
        // The state is reset before the callback runs, so the callback may call startLive again.
        mLiveState = LIVE_INIT;
        sendMessage(STOP_SUCCESS);
    }

    /**
     * 停止录像。实况页面没有开始录像的入口，没有进行中的录像，因此不做任何事。
     */
    public void stopRecord() {
    }

    private void sendMessage(int code) {
        // Without a callback the code is dropped, but the state change still happens.
        if (mLiveCallBack != null) {
            mLiveCallBack.onMessageCallback(code);
        }
    }
}
