/** Stand-in for the Hikvision VMS net SDK (vendor SDK, not served; no device platform here): login succeeds for a non-empty address, user and password (a platform that answers) and gives a session and its stream server: the host it logged in to (servIp), on RTSP's port 554; the other calls fail. */
package com.hikvision.vmsnetsdk;

import android.text.TextUtils;

import com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo.DeviceInfo;

public class VMSNetSDK {
    private static final VMSNetSDK INSTANCE = new VMSNetSDK();
    private static final int RTSP_PORT = 554;
    private int mSessions;

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public boolean login(String servAddr, String userName, String password, String macAddress, ServInfo servInfo, String servIp) {
        if (TextUtils.isEmpty(servAddr) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return false;
        }
        servInfo.mSessionId = "session" + (++mSessions);
        servInfo.getMagServer().mAddr = servIp;
        servInfo.getMagServer().mPort = RTSP_PORT;
        return true;
    }

    public boolean logout(String servAddr, String sessionId, String deviceId) {
        return false;
    }

    public boolean getCameraInfoEx(String servAddr, String sessionId, String cameraId, CameraInfoEx cameraInfoEx) {
        return false;
    }

    public boolean getDeviceInfo(String servAddr, String sessionId, String deviceId, DeviceInfo deviceInfo) {
        return false;
    }

    public String getPlayToken(String sessionId) {
        return null;
    }

    public boolean sendStartPTZCmd(String acsIp, int acsPort, String sessionId, String cameraId, int command, int speed, int period, String cascadeFlag) {
        return false;
    }

    public boolean sendStopPTZCmd(String acsIp, int acsPort, String sessionId, String cameraId, String cascadeFlag) {
        return false;
    }
}
