/** Stand-in for Baidu map SDK's SDKInitializer (not served): the stand-ins need no set-up, so initialising does nothing. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
