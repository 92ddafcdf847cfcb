/*
 * Carries a monitoring device's login data as read-only properties. The fields are private and
 * have getters but no setters, so values arrive only through deserialization, such as the JSON a
 * web page passes in.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 监控设备登录信息
 */
public class AvBean extends BaseModel {
    private String cDeviceIndexCode;
    private String extranetIp;
    private String extranetProt;
    private String monitorName;
    private String monitorPwd;
    private String monitorUser;
    private String nodeNumber;

    public String getCDeviceIndexCode() {
        return cDeviceIndexCode;
    }

    public String getExtranetIp() {
        return extranetIp;
    }

    public String getExtranetProt() {
        return extranetProt;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorPwd() {
        return monitorPwd;
    }

    public String getMonitorUser() {
        return monitorUser;
    }

    /**
     * The node number is used as the channel serial code when a Dahua channel is built for
     * playback.
     */
    public String getNodeNumber() {
        return nodeNumber;
    }
}
