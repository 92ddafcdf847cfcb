/*
 * Signs request parameters: a TreeMap sorts them by name, each is appended as name then value
 * between two copies of APP_SEC, and the MD5 helper's result is upper-cased, e.g. {b=2, a=1}
 * hashes APP_SEC + "a1b2" + APP_SEC; a hash failure gives "".
 */
package com.example.innovation_sj.util;

import com.example.innovation_sj.api.config.EnvConfig;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数按名排序后拼接，首尾加APP_SEC，取MD5
 */
public class SignUtils {

    public static String signTopRequest(Map<String, String> params) {
        StringBuilder builder = new StringBuilder(EnvConfig.APP_SEC);
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            builder.append(entry.getKey()).append(entry.getValue());
        }
        builder.append(EnvConfig.APP_SEC);
        try {
            return MD5.getMD5(builder.toString()).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
