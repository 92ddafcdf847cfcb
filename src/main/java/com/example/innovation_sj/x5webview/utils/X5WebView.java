/*
 * Adds no behaviour of its own: both constructors only forward their arguments to the SDK's
 * WebView.
 */
package com.example.innovation_sj.x5webview.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5内核的WebView。X5内核不可用时由SDK退回系统WebView。可直接写在布局里。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
