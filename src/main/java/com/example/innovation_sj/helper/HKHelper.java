/*
 * Static startup hook that initializes the video SDK and then its RTSP library.
 */
package com.example.innovation_sj.helper;

import android.content.Context;

import com.hik.mcrsdk.MCRSDK;
import com.hik.mcrsdk.rtsp.RtspClient;

/**
 * 初始化海康视频SDK和RTSP取流库。
 */
public class HKHelper {

    public static void init(Context context) {
        MCRSDK.init();
        RtspClient.initLib();
    }
}
