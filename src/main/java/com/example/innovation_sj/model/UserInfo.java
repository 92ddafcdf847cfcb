/*
 * Keeps the signed-in user's profile and token as one process-wide instance, saved as JSON in
 * SharedPreferences. init must run first: it reads the current uuid from the "sp_uuid" key and
 * loads the JSON stored under that uuid. When nothing usable is found, it creates and saves a
 * fresh profile. The static setters change only memory; saveUserInfo or updateUserInfo writes the
 * instance back. Signing out replaces it with an empty profile under the default uuid, which makes
 * isLogin false.
 */
package com.example.innovation_sj.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.innovation_sj.base.AppSdk;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    /**
     * Uuid used when "sp_uuid" is absent and after sign-out.
     */
    private static final String DEFAULT_UUID = "_000000_";
    /**
     * Shared instance, set by init and replaced by onSignOut; Gson skips static fields, so it
     * never appears in the stored JSON.
     */
    private static UserInfo sUserInfo;
    static final long serialVersionUID = 1L;
    private String token;
    private String realName;//姓名
    private String icard;//身份证
    private int sex;
    private long companyId;//商家id
    private String companyAvatar;//商家头像
    private String companyName;//商家名称
    private String uuid;
    private String userName;
    private String avatar;
    private String mobile;
    private boolean hasBindPhone;//是否已绑定手机号
    private boolean hasWhiteCanteen;//是否关联白名单食堂
    private long userId;

    private UserInfo(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The static accessors dereference sUserInfo directly, so they throw NullPointerException
     * before init; getUserInfo raises a clearer IllegalStateException instead.
     */
    public static long getUserId() {
        return sUserInfo.userId;
    }

    public static String getUserToken() {
        return sUserInfo.token;
    }


    public static UserInfo getUserInfo() {
        if (sUserInfo == null) {
            throw new IllegalStateException("must call init(uuid)...");
        }
        return sUserInfo;
    }


    public static void init(Context context) {
        String uuid = SharedPreferencesUtil.getString(context, "sp_uuid", DEFAULT_UUID);
        sUserInfo = loadData(context, uuid);

    }

    /**
     * Changes memory only, like setUserId and setOrganizationId; call saveUserInfo to persist the
     * change.
     */
    public static void setAuthToken(String authToken) {
        sUserInfo.token = authToken;
    }

    public static void setUserId(long userId) {
        sUserInfo.userId = userId;
    }

    public static void setOrganizationId(long organizationId) {
        sUserInfo.companyId = organizationId;
    }

    /**
     * Returns the profile stored under configKey, or a new one whose uuid is configKey. On a first
     * launch, for example, configKey is "_000000_" and no JSON exists, so a fresh instance with
     * userId 0 is created and saved.
     */
    private static UserInfo loadData(Context context, String configKey) {
        String localString = SharedPreferencesUtil.get(context).getString(configKey, "");
        UserInfo response = null;

        if (!TextUtils.isEmpty(localString)) {
            try {
                response = new Gson().fromJson(localString, UserInfo.class);
            } catch (Exception e) {
                // 解析失败时按无缓存处理
                response = null;
            }
        }
        // A missing entry and an unparsable one both end here, so a corrupt value is overwritten
        // by an empty profile.
        if (response == null) {
            response = new UserInfo(configKey);
            // 持久化
            response.saveData();
        }
        return response;
    }

    private void saveData() {
        SharedPreferences.Editor preferences = SharedPreferencesUtil.get(AppSdk.getAppContext()).edit();
        preferences.putString("sp_uuid", uuid);
        // The JSON is stored under the uuid itself, with "sp_uuid" pointing to it, which is the
        // key init looks up.
        preferences.putString(uuid, new Gson().toJson(this));
        preferences.apply();
    }

    public static void saveUserInfo() {
        SharedPreferences.Editor preferences = SharedPreferencesUtil.get(AppSdk.getAppContext()).edit();
        preferences.putString("sp_uuid", sUserInfo.uuid);
        preferences.putString(sUserInfo.uuid, new Gson().toJson(sUserInfo));
        preferences.apply();
    }

    /**
     * Copies the profile fields and token from the server record and persists at once; userId and
     * companyId are untouched and come only from setUserId and setOrganizationId.
     */
    public static void updateUserInfo(UserMo userMo) {
        sUserInfo.userName = userMo.loginName;
        sUserInfo.mobile = userMo.phone;
        sUserInfo.avatar = userMo.icons;
        sUserInfo.sex = userMo.sex;
        sUserInfo.realName = userMo.zhName;
        sUserInfo.icard = userMo.icard;
        sUserInfo.token = userMo.appUserToken;
        saveUserInfo();
    }

    /**
     * Only a non-zero userId counts as logged in, and fresh or signed-out profiles keep 0.
     */
    public static boolean isLogin() {
        return sUserInfo.userId != 0L;
    }

    public static boolean isWhiteCanteen() {
        return sUserInfo.isHasWhiteCanteen();
    }

    /**
     * The JSON under a previous, non-default uuid is left in place; only "sp_uuid" and the
     * default-uuid entry are overwritten.
     */
    public static void onSignOut() {
        // 刷新
        sUserInfo = new UserInfo(DEFAULT_UUID);
        // 持久化
        saveUserInfo();
    }


    public boolean isHasBindPhone() {
        return hasBindPhone;
    }

    public void setHasBindPhone(boolean hasBindPhone) {
        this.hasBindPhone = hasBindPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIcard() {
        return icard;
    }

    public void setIcard(String icard) {
        this.icard = icard;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyAvatar() {
        return companyAvatar;
    }

    public void setCompanyAvatar(String companyAvatar) {
        this.companyAvatar = companyAvatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHasWhiteCanteen() {
        return hasWhiteCanteen;
    }

    public void setHasWhiteCanteen(boolean hasWhiteCanteen) {
        this.hasWhiteCanteen = hasWhiteCanteen;
    }

    public static String getSessionId() {
        return "";
    }
}
