/*
 * A single callback that receives one string tag.
 */
package com.example.innovation_sj.x5webview.utils;

/**
 * 网页通过addJavascriptInterface调用的app端对象。实现类再用@JavascriptInterface标出网页可调用的方法。
 */
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
