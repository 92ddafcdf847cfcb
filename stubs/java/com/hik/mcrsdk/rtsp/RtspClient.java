/** Stand-in for the Hikvision MCR SDK's RtspClient (vendor SDK, not served): no stream address can be made without a platform, so it answers "". */
package com.hik.mcrsdk.rtsp;

public class RtspClient {
    private static final RtspClient INSTANCE = new RtspClient();

    /** There is no native library to load. */
    public static void initLib() {
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    public String generateLiveUrl(LiveInfo liveInfo) {
        return "";
    }
}
