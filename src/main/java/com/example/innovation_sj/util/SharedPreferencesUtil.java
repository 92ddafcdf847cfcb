/*
 * Static helpers that read, write and delete values in private-mode SharedPreferences files. Most
 * methods take a file name and open that file through the application context. Overloads without a
 * file name use "app_sp". The three-argument getBoolean and setBoolean pair uses a separate
 * "config" file opened from the passed context. Reads fall back to a default when the key is
 * absent, and the generic save methods pick the typed editor call from the runtime class of the
 * value.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class SharedPreferencesUtil {
    /**
     * Opens the named file through the application context, so any Context from the same app
     * reaches the same file.
     */
    public static SharedPreferences get(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    /**
     * This is the default file for the overloads that take no file name: getString(context, key),
     * save(context, key, value) and remove(context, key).
     */
    public static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
    }
    /**
     * Delegates with false as the default, so a missing key reads as false.
     */
    public static Boolean getBoolean(Context context,String fName, String key) {
        return getBoolean(context,fName, key, false);
    }
    /**
     * Reads from the "config" file, not "app_sp" or a caller-named file, so it only sees values
     * written by setBoolean(ctx, key, value).
     */
    public static boolean getBoolean(Context ctx, String key, boolean defaultValue)
    {
        SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }
    public static void setBoolean(Context ctx, String key, boolean value)
    {
        SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        // commit writes to disk synchronously on the calling thread. The other writers here use
        // apply, which returns at once and writes in the background.
        sp.edit().putBoolean(key, value).commit();
    }
    /**
     * defVal is unboxed for the platform call, so a null default throws NullPointerException.
     */
    public static Boolean getBoolean(Context context,String fName, String key, Boolean defVal) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);
        return (prefs != null) ? prefs.getBoolean(key, defVal) : defVal;
    }

    public static Integer getInt(Context context,String fName, String key) {
        // -1 is the default, so a stored -1 and a missing key look the same to the caller.
        return getInt(context,fName, key, -1);
    }

    public static Integer getInt(Context context,String fName, String key, Integer defVal) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);
        return (prefs != null) ? prefs.getInt(key, defVal) : defVal;
    }

    public static void setInt(Context context,String fName, String key, Integer value){
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);
        if(prefs!=null){
            // apply updates the in-memory copy at once, so a read straight after sees the new
            // value before it reaches disk.
            prefs.edit().putInt(key, value).apply();
        }
    }
    public static String getStringFromPrefFile(Context context,String fName, String key) {
        return SharedPreferencesUtil.getStringFromPrefFile(context,fName, key, null);
    }
    /**
     * Reads from "app_sp" and returns null when the key is absent. Use getStringFromPrefFile to
     * read a named file.
     */
    public static String getString(Context context, String key) {
        return SharedPreferencesUtil.getString(context, key, null);
    }

    public static String getStringFromPrefFile(Context context,String fName, String key, String defVal) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);
        return (prefs != null) ? prefs.getString(key, defVal) : defVal;
    }
    public static String getString(Context context, String key, String defVal) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context);
        return (prefs != null ) ? prefs.getString(key, defVal) : defVal;
    }
    public static Long getLong(Context context, String fName, String key) {
        // A missing key reads as -1L, and defVal in the four-argument form must not be null
        // because it is unboxed.
        return getLong(context, fName, key, -1L);
    }
    public static Long getLong(Context context, String fName, String key, Long defVal) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);
        return (prefs != null) ? prefs.getLong(key, defVal) : defVal;
    }
    /**
     * Dispatches on the runtime type. Boolean, Integer, Long, Float, String and Set use their
     * typed put calls, any other non-null object is stored as its toString text, and null is
     * stored as an empty string. For example, a Double 1.5 is not a Float, so it is saved as the
     * String "1.5" and must be read back with a string getter. A null or empty key makes the call
     * do nothing.
     */
    public static void save(Context context,String fName, String key, Object value) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);

        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            if (value instanceof Boolean)
                editor.putBoolean(key, (Boolean)value);
            else if (value instanceof Integer)
                editor.putInt(key, (Integer)value);
            else if (value instanceof Long)
                editor.putLong(key, (Long)value);
            else if (value instanceof Float)
                editor.putFloat(key, (Float)value);
            else if (value instanceof String)
                editor.putString(key, (String) value);
            else if (value instanceof Set) {
                // The cast is unchecked, so the caller must pass a set of Strings.
                editor.putStringSet(key, (Set<String>)value);
            }
            else if (value!=null) {
                editor.putString(key, value.toString());
            }
            else
            {
                // A later string read of this key returns "" rather than the caller's default.
                editor.putString(key, "");
            }

            // Every branch above writes into the same editor, which is applied once.
            editor.apply();
        }
    }
    /**
     * Same type dispatch as the named-file save, but writes to "app_sp".
     */
    public static void save(Context context,String key, Object value) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context);

        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            if (value instanceof Boolean)
                editor.putBoolean(key, (Boolean)value);
            else if (value instanceof Integer)
                editor.putInt(key, (Integer)value);
            else if (value instanceof Long)
                editor.putLong(key, (Long)value);
            else if (value instanceof Float)
                editor.putFloat(key, (Float)value);
            else if (value instanceof String)
                editor.putString(key, (String) value);
            else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>)value);
            }
            else if (value!=null) {
                editor.putString(key, value.toString());
            }
            else
            {
                editor.putString(key, "");
            }

            editor.apply();
        }
    }

    /**
     * A null or empty key is ignored, and removing an absent key leaves the file unchanged.
     */
    public static void remove(Context context, String fName, String key) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context, fName);

        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }
    public static void remove(Context context, String key) {
        SharedPreferences prefs = SharedPreferencesUtil.get(context);

        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }
}
