/*
 * Eagerly created singleton that reads the server address from TvOpenUtils.servAddr on every call
 * instead of keeping a copy.
 */
package com.example.innovation_sj.hikvision;

import com.example.innovation_sj.util.TvOpenUtils;

/**
 * 海康平台配置。服务器地址取最近一次登录用的地址。
 */
public class Config {

    private static final Config INSTANCE = new Config();

    private Config() {
    }

    public static Config getIns() {
        return INSTANCE;
    }

    public String getServerAddr() {
        return TvOpenUtils.servAddr;
    }
}
