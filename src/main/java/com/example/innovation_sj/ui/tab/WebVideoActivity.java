/*
 * Shows the page named by the "url" extra in an X5WebView set up for JavaScript, DOM storage,
 * zoom, wide viewport and media playback without a gesture, with caching off. Page scripts reach
 * the activity through an object registered as "Android". Four of its methods switch the X5 video
 * mode through invokeMiscMethod, one loads a company page built from the JS-supplied id and stored
 * user data, and one closes the activity. onDestroy stops loading, detaches the bridge and
 * destroys the view before calling super.
 */
package com.example.innovation_sj.ui.tab;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.x5webview.utils.WebViewJavaScriptFunction;
import com.example.innovation_sj.x5webview.utils.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebVideoActivity extends AppCompatActivity {

    private ImageView ivBack;
    private RelativeLayout rlTitle;
    private X5WebView mWebView;
    /**
     * Target page taken from the launching intent's "url" extra; it is null when the extra is
     * missing, which replaces the empty default.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_video);

        mWebView = findViewById(R.id.x5_webview);
        url = getIntent().getStringExtra("url");
        initWebView();

    }

    private void initWebView() {
        // Network images are blocked while the settings are applied; the block is lifted again
        // further down, before the first loadUrl.
        mWebView.getSettings().setBlockNetworkImage(true);

        //开启 database storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);
        //关闭 Application Caches 功能
        mWebView.getSettings().setAppCacheEnabled(false);

        mWebView.getSettings().setJavaScriptEnabled(true);//设置为true，表示支持JS脚本
        //允许JS自动打开窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.getSettings().setSupportZoom(true);//设置为true，表示支持缩放
        mWebView.getSettings().setCacheMode(2);//不使用缓存

        //允许无需用户手势自动播放媒体
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //开启 DOM storage
        mWebView.getSettings().setDomStorageEnabled(true);
        // Undoes the block set at the start of this method, so images load normally for the page
        // loaded below.
        mWebView.getSettings().setBlockNetworkImage(false);
        //允许访问文件
        mWebView.getSettings().setAllowFileAccess(true);

        //支持viewport
        mWebView.getSettings().setUseWideViewPort(true);
        //设置可以支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        //设置适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");// 避免恶意代码远程调用风险
        mWebView.removeJavascriptInterface("accessibility"); // 禁用辅助功能
        mWebView.removeJavascriptInterface("accessibilityTraversal"); // 禁用无障碍辅助功能
        mWebView.getSettings().setSavePassword(false);//关闭密码保存提醒功能


        // The openFileChooser overloads do nothing, and onShowFileChooser claims every request by
        // returning true without ever calling filePathCallback.
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        //把js代码接口方法定义为匿名内部类
        mWebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            // JavascriptInterface methods are called on a background thread, so each mode switch
            // is posted with runOnUiThread before it touches the WebView.
            @JavascriptInterface
            public void onX5ButtonClicked() {
                runOnUiThread(() -> enableX5FullscreenFunc());
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                runOnUiThread(() -> disableX5FullscreenFunc());
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                runOnUiThread(() -> enableLiteWndFunc());
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                runOnUiThread(() -> enablePageVideoFunc());
            }

            //app提供给js端的函数
            @JavascriptInterface
            public void actionFromJsWithParam(String id, String filed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Builds the company page address from the JS-supplied id,
                        // UserInfo.getUserId() and the stored "node" preference, which defaults to
                        // "1". The page is then loaded in this same WebView, replacing the current
                        // page.
                        String jsParam = "http://www.service.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.service.example/zsaop/&id="+id+"&BASEURL=https://www.service.example/zsacom/&USERURL=http://www.service.example/zsauser/&UserId="+ UserInfo.getUserId()+"&node="+ SharedPreferencesUtil.getString(WebVideoActivity.this, "node", "1");
                        mWebView.loadUrl(jsParam);

                    }
                });
            }

            //返回按钮调用定义
            @JavascriptInterface
            public void actionGoBack() {
                // Called straight from the bridge thread; finish() then leads to onDestroy, which
                // tears down the WebView.
                finish();
            }


            //app提供给js端的函数
            @JavascriptInterface
            public void actionFromJsWithParamToApp(String value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

        }, "Android");

        mWebView.requestFocus();
        mWebView.loadUrl(url);
        // Every override only calls super or does nothing, so page loading keeps the default
        // behaviour of the base client.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed and loading stopped before destroy, and super.onDestroy runs last,
        // after the view is gone.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeJavascriptInterface("Android");
            mWebView.destroy();
        }
        super.onDestroy();
    }

    //X5 全屏播放模式
    private void enableX5FullscreenFunc() {
        // When getX5WebViewExtension returns null, this and the other three mode methods do
        // nothing, not even show the toast.
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(WebVideoActivity.this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            // The four mode methods send the same three keys and differ only in their values: X5
            // fullscreen is false,false,2; webkit is true,false,2; small window is false,true,2;
            // and in-page playback is false,false,1.
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //webkit 全屏播放模式
    private void disableX5FullscreenFunc() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(WebVideoActivity.this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

    }

    //小窗模式
    private void enableLiteWndFunc() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(WebVideoActivity.this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //页面内全屏播放模式
    private void enablePageVideoFunc() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(WebVideoActivity.this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            // Same settings as X5 fullscreen except that playback starts inside the page (value
            // 1).
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放

            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }
}
