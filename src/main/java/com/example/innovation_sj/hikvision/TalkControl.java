/*
 * Voice talk counterpart of LiveControl that keeps a settable status callback.
 */
package com.example.innovation_sj.hikvision;

/**
 * 语音对讲控制。对讲结果通过LiveCallBack回调。
 */
public class TalkControl {

    private LiveCallBack mLiveCallBack;

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        mLiveCallBack = liveCallBack;
    }

    /**
     * 停止对讲。实况页面没有开启对讲的入口，没有进行中的对讲，因此不做任何事，也不回调。
     */
    public void stopTalk() {
    }
}
