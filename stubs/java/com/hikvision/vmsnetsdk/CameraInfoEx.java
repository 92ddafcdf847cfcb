/** Stand-in for the Hikvision VMS SDK's CameraInfoEx (vendor SDK, not served): camera ids; the platform details stay empty. */
package com.hikvision.vmsnetsdk;

public class CameraInfoEx {
    private String mId;
    private String mDeviceId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getAcsIP() {
        return "";
    }

    public int getAcsPort() {
        return 0;
    }

    public int getCascadeFlag() {
        return 0;
    }

    public int getDeviceNetId() {
        return 0;
    }
}
