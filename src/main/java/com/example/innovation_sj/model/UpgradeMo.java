package com.example.innovation_sj.model;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigInteger;

import com.example.innovation_sj.base.BaseModel;
import com.example.innovation_sj.util.CommonUtils;

public class UpgradeMo extends BaseModel {

    private static final int FORCE_UPGRADE = 1;//强制升级
    public String fdownloadaddress;//最新版本下载地址
    public String versionNum;//最新版本号
    public String versionInfo;//版本说明
    public int isForceUpdate;//是否强制更新
    public String minMatchVersion;//最低匹配版本

    /**
     * True when the installed version name is equal to or newer than versionNum. A null versionNum
     * throws, so callers must check it first.
     */
    public boolean hasUpgraded(Context context) {
        String verName = CommonUtils.getVerName(context);
        return compareVersion(verName, versionNum) >= 0;// 按各段数字比较当前版本与最新版本
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c = x.matches("\\d+") && y.matches("\\d+")
                    ? new BigInteger(x).compareTo(new BigInteger(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * 是否需要升级
     */
    public boolean isUpgrade(Context context) {
        // An empty address or version means no upgrade. These checks run before hasUpgraded, so
        // versionNum is never null there.
        return !TextUtils.isEmpty(fdownloadaddress)
                && !TextUtils.isEmpty(versionNum) && !hasUpgraded(context);
    }

    /**
     * 是否需要强制升级
     */
    public boolean isForceUpgrade(Context context) {
        // 需要更新且是 版本-强制更新
        return isUpgrade(context) && isForceUpdate == FORCE_UPGRADE;
    }

}
