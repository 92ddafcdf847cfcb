/*
 * Plain holder for talk-call user ids, server address and port.
 */
package com.example.innovation_sj.hikvision;

public class TalkCallInfo {
    public String userID;
    public String toUserID;
    public String servIP;
    public int servPort;
    public int channelNum=1;
}
