/*
 * Small static Android helpers: one picks a launcher read-settings permission string from the
 * device model, and two look up a drawable id by name and a colour value through a Context's
 * Resources.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.os.Build;

public class AppUtil {
    private static final String TAG = AppUtil.class.getSimpleName();

    private static final String NEXUS_PERMISSION = "com.google.android.launcher.permission.READ_SETTINGS";

    private static final String M1NOTE_PERMISSION = "com.android.launcher3.permission.READ_SETTINGS";

    private static final String NX512J_PERMISSION = "cn.nubia.launcher.permission.READ_SETTINGS";

    private static final String HUAWEI_PERMISSION = "com.huawei.android.launcher.permission.READ_SETTINGS";

    private static final String DEFAULT_PERMISSION = "com.android.launcher.permission.READ_SETTINGS";

    /**
     * Build.MODEL prefixes are tested in order and the first match wins. A model matching none of
     * the four prefixes gets the default launcher permission.
     */
    public static String getReadSettingPermissionStr() {

        if (Build.MODEL.startsWith("HUAWEI")) {
            return HUAWEI_PERMISSION;
        } else if (Build.MODEL.startsWith("Nexus")) {
            return NEXUS_PERMISSION;
        } else if (Build.MODEL.startsWith("m1 note")) {
            return M1NOTE_PERMISSION;
        } else if (Build.MODEL.startsWith("NX512J")) {
            return NX512J_PERMISSION;
        } else {
            return DEFAULT_PERMISSION;
        }
    }
    public static int getDrawableFromName(String name, Context context) {
        if (context == null)  {
            return 0;
        }

        // getIdentifier returns 0 when no drawable has that name. That is the same value as the
        // null-context case, so 0 means "not found" either way.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }
}
