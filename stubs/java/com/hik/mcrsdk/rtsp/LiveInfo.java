/** Stand-in for the Hikvision MCR SDK's LiveInfo (vendor SDK, not served): the parameters of a live stream request; those the stream address is made of are kept. */
package com.hik.mcrsdk.rtsp;

public class LiveInfo {
    String mMagIp;
    int mMagPort;
    String mCameraIndexCode;
    int mStreamType;

    public void setMagIp(String magIp) {
        mMagIp = magIp;
    }

    public void setMagPort(int magPort) {
        mMagPort = magPort;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        mCameraIndexCode = cameraIndexCode;
    }

    public void setToken(String token) {
    }

    public void setStreamType(int streamType) {
        mStreamType = streamType;
    }

    public void setMcuNetID(int mcuNetID) {
    }

    public void setDeviceNetID(int deviceNetID) {
    }

    public void setiPriority(int priority) {
    }

    public void setCascadeFlag(int cascadeFlag) {
    }

    public void setIsInternet(int isInternet) {
    }

    public void setbTranscode(boolean transcode) {
    }
}
