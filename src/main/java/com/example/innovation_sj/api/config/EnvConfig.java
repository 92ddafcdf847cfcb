/*
 * Supplies the network settings that the request interceptors read on each request: a header map
 * holding the app version, a map of common query parameters built from the stored user, and the
 * server addresses. When the system property app.server is set, baseUrl and imageHost both point
 * at it. Otherwise they fall back to the fixed address and to the host the caller passes in.
 */
package com.example.innovation_sj.api.config;

import android.text.TextUtils;

import com.example.innovation_sj.base.MainApp;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * ==========================================================
 * 环境配置
 * =========================================================
 */

public class EnvConfig {

    public static String APP_SEC = "YOUR_APP_SECRET";

    public static String APP_VERSION_NAME = "1.0.0";

    /**
     * @case 此方法生成每个请求附带的header
     */
    public static Map<String, String> getRequestHeader() {
        // A new map is built on each call, so each request gets its own copy holding only the
        // version entry.
        return new HashMap<String, String>() {
            {
                put("version", APP_VERSION_NAME);
            }
        };
    }

    /**
     * @case 此方法生成每个请求附带的公共参数，登录接口不带node
     */
    public static Map<String, String> getRequestParams(final HttpUrl url) {
        final String tempUserToken = UserInfo.getUserToken();
        // With no stored token, the user id plus 5000 is sent instead; for example, id 12 gives
        // "5012".
        final String userToken = TextUtils.isEmpty(tempUserToken) ? String.valueOf(UserInfo.getUserId() + 5000L)
                : tempUserToken;
        return new HashMap<String, String>() {
            {
                put("logOrganizationId", String.valueOf(UserInfo.getUserInfo().getCompanyId() + 5000L));
                put("logUserId", String.valueOf(UserInfo.getUserId() + 5000L));
                put("appUserId", userToken);
                // The node value is read from preferences on every call, and it is left out
                // whenever the URL contains "system/logins".
                if (!url.toString().contains("system/logins"))
                    put("node", SharedPreferencesUtil.getString(MainApp.getInstance(), "node"));
            }
        };
    }


    /**
     * 获取base url
     */
    public static String baseUrl() {
        return appServer() == null ? "https://app-server.example/user/app/" : appServer() + "/user/app/";
    }

    /**
     * 应用服务器（系统属性app.server，如http://127.0.0.1:PORT/），未设置时为null
     */
    public static String appServer() {
        String server = System.getProperty("app.server");
        // The regex removes every trailing slash, so appending "/user/app/" leaves exactly one
        // slash between the server and the path.
        return TextUtils.isEmpty(server) ? null : server.replaceAll("/+$", "");
    }

    /**
     * 图片服务器：设置了app.server时指向它，否则用代码给出的地址
     */
    public static String imageHost(String host) {
        return appServer() == null ? host : appServer();
    }


}
