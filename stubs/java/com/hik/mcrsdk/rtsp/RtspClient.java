/** Stand-in for the Hikvision MCR SDK's RtspClient (vendor SDK, not served): makes the rtsp address of a live stream from the LiveInfo (stream server, port, camera index code, stream type); "" when a part is missing. Nothing connects to it here. */
package com.hik.mcrsdk.rtsp;

import android.text.TextUtils;

public class RtspClient {
    private static final RtspClient INSTANCE = new RtspClient();

    /** There is no native library to load. */
    public static void initLib() {
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    public String generateLiveUrl(LiveInfo liveInfo) {
        if (TextUtils.isEmpty(liveInfo.mMagIp) || liveInfo.mMagPort <= 0 || TextUtils.isEmpty(liveInfo.mCameraIndexCode)) {
            return "";
        }
        return "rtsp://" + liveInfo.mMagIp + ":" + liveInfo.mMagPort + "/" + liveInfo.mCameraIndexCode + "?streamtype=" + liveInfo.mStreamType;
    }
}
