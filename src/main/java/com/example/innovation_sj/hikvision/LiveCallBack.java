/*
 * Status callback that LiveControl and TalkControl accept for their message codes.
 */
package com.example.innovation_sj.hikvision;

/**
 * 实况、对讲的状态回调。errorNum为消息码，如10002开始播放、10001取流失败、10006视频不在线、10003已停止。
 */
public interface LiveCallBack {
    void onMessageCallback(int errorNum);
}
