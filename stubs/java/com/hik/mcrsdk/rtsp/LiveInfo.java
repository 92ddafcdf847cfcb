/** Stand-in for the Hikvision MCR SDK's LiveInfo (vendor SDK, not served): the parameters of a live stream request; no stream address is made here, so they are not kept. */
package com.hik.mcrsdk.rtsp;

public class LiveInfo {

    public void setMagIp(String magIp) {
    }

    public void setMagPort(int magPort) {
    }

    public void setCameraIndexCode(String cameraIndexCode) {
    }

    public void setToken(String token) {
    }

    public void setStreamType(int streamType) {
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
