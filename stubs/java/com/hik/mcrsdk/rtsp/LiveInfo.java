/** Stand-in for the Hikvision MCR SDK's LiveInfo (vendor SDK, not served): the parameters of a live stream request. */
package com.hik.mcrsdk.rtsp;

public class LiveInfo {
    String mMagIp;
    int mMagPort;
    String mCameraIndexCode;
    String mToken;
    int mStreamType;
    int mMcuNetID;
    int mDeviceNetID;
    int mPriority;
    int mCascadeFlag;
    int mIsInternet;
    boolean mTranscode;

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
        mToken = token;
    }

    public void setStreamType(int streamType) {
        mStreamType = streamType;
    }

    public void setMcuNetID(int mcuNetID) {
        mMcuNetID = mcuNetID;
    }

    public void setDeviceNetID(int deviceNetID) {
        mDeviceNetID = deviceNetID;
    }

    public void setiPriority(int priority) {
        mPriority = priority;
    }

    public void setCascadeFlag(int cascadeFlag) {
        mCascadeFlag = cascadeFlag;
    }

    public void setIsInternet(int isInternet) {
        mIsInternet = isInternet;
    }

    public void setbTranscode(boolean transcode) {
        mTranscode = transcode;
    }
}
