/** Stand-in for the Hikvision VMS SDK's DeviceInfo (vendor SDK, not served): a device's login name and password. */
package com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo;

public class DeviceInfo {
    private String mLoginName;
    private String mLoginPsw;

    public String getLoginName() {
        return mLoginName;
    }

    public void setLoginName(String loginName) {
        mLoginName = loginName;
    }

    public String getLoginPsw() {
        return mLoginPsw;
    }

    public void setLoginPsw(String loginPsw) {
        mLoginPsw = loginPsw;
    }
}
