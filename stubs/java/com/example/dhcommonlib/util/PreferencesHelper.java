/** Stand-in for the Dahua common lib's PreferencesHelper (vendor SDK, not served): string settings in SharedPreferences. */
package com.example.dhcommonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static PreferencesHelper sInstance;
    private final SharedPreferences mPreferences;

    private PreferencesHelper(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences("dh_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferencesHelper(context);
        }
        return sInstance;
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
