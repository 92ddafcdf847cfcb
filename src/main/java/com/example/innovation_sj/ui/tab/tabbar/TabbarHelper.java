/*
 * Loads JSON from the app's assets and turns it into objects with Gson. getDataFromAsset opens an
 * asset through the application context and reads it into a byte array. It then decodes the bytes
 * as UTF-8 via getString and hands the text to parseDataWithClass and parseData.
 * getDefaultTabBarData runs that chain on a fixed asset name, while getTabBarData reads through
 * JAssetsUtils and parses with a lenient Gson. Read and parse failures come back as a null result;
 * a null class or null bytes throw IllegalArgumentException.
 */
package com.example.innovation_sj.ui.tab.tabbar;

import android.content.Context;
import android.text.TextUtils;

import com.example.innovation_sj.base.AppSdk;
import com.example.innovation_sj.util.JAssetsUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class TabbarHelper {
    public static final String TAG = TabbarHelper.class.getSimpleName();

    /**
     * Parses with a lenient Gson into TabsData; if the asset text comes back null, Gson returns
     * null.
     */
    public static TabsData getTabBarData(Context context, String path) {
        String jsonStr = JAssetsUtils.getJsonDataFromAssets(context, path);
        Gson gson = new GsonBuilder().setLenient().create();
        return gson.fromJson(jsonStr, TabsData.class);
    }

    /**
     * The raw HashMap class makes Gson pick its default value types, so JSON numbers come back as
     * Double and nested objects as maps.
     */
    public static Map<String, Object> getDefaultTabBarData() {
        return getDataFromAsset("UI_Tabbar.json", HashMap.class);
    }

    public static <T> T getDataFromAsset(final String fileName, final Class<T> clazz) {
        InputStream inputStream = null;

        T result = null;
        try {

            //先挨着本地存的Asset找一遍
            inputStream = AppSdk.getAppContext()
                    .getResources()
                    .getAssets()
                    .open(fileName);

            if (inputStream == null) {
                return null;
            }
            int size = inputStream.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            // Convert the buffer into a string.
            String text = getString(buffer, "UTF-8");

            // Empty or null text short-circuits to null before Gson is involved.
            if (TextUtils.isEmpty(text)) {
                result = null;
            } else {

                result = parseDataWithClass(text, clazz);
            }

        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream on both the success and the IOException
            // paths.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
    private static <T> T parseDataWithClass(String json, Class<T> clazz) {

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return parseData(json, clazz);

    }
    /**
     * Any exception during parsing is printed and swallowed, so malformed JSON yields null; only a
     * null class throws.
     */
    public static <T> T parseData(String json, Class<T> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("clazz can,t be null");
        }
        T userResult = null;
        try {
            Gson gson = new Gson();
            userResult = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userResult;
    }
    public static String getString(final byte[] b, final String charset) {
        if (b == null) {
            throw new IllegalArgumentException("Parameter may not be null");
        }
        return getString(b, 0, b.length, charset);
    }

    /**
     * An unsupported charset name falls back to the platform default charset instead of failing.
     */
    public static String getString(
            final byte[] b, int offset, int length, final String charset) {
        if (b == null) {
            throw new IllegalArgumentException("Parameter may not be null");
        }
        if (charset == null || charset.length() == 0) {
            throw new IllegalArgumentException("charset may not be null or empty");
        }
        try {
            return new String(b, offset, length, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(b, offset, length);
        }
    }

}
