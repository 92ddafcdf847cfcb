/*
 * Static startup hook that registers the device for push messages and logs the result.
 */
package com.example.innovation_sj.helper;

import android.content.Context;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 注册友盟推送。
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    public static void init(Context context) {
        // The outcome reaches this callback rather than init's caller. Success logs the device
        // token, and failure logs both reason strings.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "推送注册成功 deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "推送注册失败 " + s + " " + s1);
            }
        });
    }
}
