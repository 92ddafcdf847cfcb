/*
 * Hosts an X5 web view. init reads the extras, configures the view and its JavaScript bridge, then
 * loads the address. Page scripts call the bridge: two of its methods open video screens directly
 * through Nav. The Dahua and Hik calls move to the UI thread, parse the device JSON into mAvBean
 * and start a platform login, and the Dahua outcome returns through mTvHandler. The share button
 * offers WeChat and WeChat Moments through Umeng.
 */
package com.example.innovation_sj.ui.tab;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.android.business.entity.ChannelInfo;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcWebViewBinding;
import com.example.innovation_sj.model.AvBean;
import com.example.innovation_sj.ui.video.PlayOnlineActivity;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.TvOpenUtils;
import com.example.innovation_sj.x5webview.utils.WebViewJavaScriptFunction;
import com.example.innovation_sj.x5webview.utils.X5WebView;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;

/**
 * 网页容器。extras：url 要打开的网址，title 标题，hasTitle 是否显示标题栏，share 是否显示分享按钮。
 * 没给标题时用网页自己的标题。返回先在网页历史里后退，退到第一页再关闭。
 * 商家页面经 window.Android 打开监控视频（视频流、大华、海康）和网页视频。
 */
public class X5WebViewActivity extends BaseYQActivity implements View.OnClickListener {

    private AcWebViewBinding mBinding;
    private X5WebView mWebView;
    private String mUrl;
    private String mTitle;
    /**
     * Written by openTv and read later in mTvHandler; a second video request made before the first
     * login answers overwrites it.
     */
    private AvBean mAvBean;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_web_view);
        mWebView = mBinding.x5Webview;
        mUrl = getExtraValue(String.class, "url");
        mTitle = getExtraValue(String.class, "title");
        boolean hasTitle = getExtraValue(Boolean.class, "hasTitle");
        boolean share = getExtraValue(Boolean.class, "share");

        mBinding.rlTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        mBinding.ivRight.setVisibility(share ? View.VISIBLE : View.GONE);
        // With no title given, the bar stays empty until onReceivedTitle fills it.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setText(mTitle);
        }
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivRight.setOnClickListener(this);

        initWebView();
        // With an empty url nothing is loaded, though the bridge is still installed.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//设置js是否可用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Every load bypasses the cache, so pages are fetched fresh from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true); // 支持视口
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);
        settings.setSavePassword(false);

        // Drops these named interfaces so page scripts cannot reach them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        // 网页通过window.Android调用
        mWebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            // Left empty; pages call the annotated methods below instead.
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void actionGoBack() {
                // Closes the whole screen at once, without stepping back through web history.
                finish();
            }

            /** 监控视频流：url 为空或播放出错时按 type（5010/7906/5041）重新取地址 */
            @JavascriptInterface
            public void openCameraVideo(String url, String title, String indexCode, String type, String branchId, String organizationId) {
                // All six values are passed on unchanged for YytVideoPlayerActivity to use.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", title);
                bundle.putString("indexCode", indexCode);
                bundle.putString("type", type);
                bundle.putString("branchId", branchId);
                bundle.putString("organizationId", organizationId);
                Nav.act(X5WebViewActivity.this, YytVideoPlayerActivity.class, bundle);
            }

            /** 大华实时视频：avBean 为监控设备的登录信息和通道（AvBean 的 JSON） */
            @JavascriptInterface
            public void openDahuaVideo(final String avBean) {
                // Bridge calls arrive off the UI thread, so the parsing, login and any screen
                // start are posted to it; -1 selects Dahua.
                runOnUiThread(() -> openTv(-1, avBean));
            }

            /** 海康实时视频：avBean 同上 */
            @JavascriptInterface
            public void openHikVideo(final String avBean) {
                // Same as the Dahua call, with -2 selecting Hik.
                runOnUiThread(() -> openTv(-2, avBean));
            }

            /** 网页视频 */
            @JavascriptInterface
            public void openWebVideo(String url) {
                // Unlike the live-video calls, this starts its screen straight from the bridge
                // thread.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                Nav.act(X5WebViewActivity.this, WebVideoActivity.class, bundle);
            }
        }, "Android");

        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mBinding.wvPb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mBinding.wvPb.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                mBinding.wvPb.setProgress(progress);
                // The bar shows while progress is below 100 and hides at 100 or more, together
                // with the start and finish hooks above.
                mBinding.wvPb.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // 页面没有指定标题时显示网页标题
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    mBinding.tvTitle.setText(title);
                }
            }
        });
    }

    /** 登录视频平台后打开实时视频：-1 大华（登录结果回到 mTvHandler），-2 海康（TvOpenUtils 登录成功后自己打开） */
    private void openTv(int systemType, String avBeanJson) {
        // Parsed before login so that mTvHandler can later read the device's name and node number.
        mAvBean = new Gson().fromJson(avBeanJson, AvBean.class);
        new TvOpenUtils(this, mAvBean, mTvHandler).OpenTv(systemType, mAvBean, this);
    }

    /** TvOpenUtils 的登录结果：what 0 为大华（obj 是否成功，成功时播放该通道），what 1 为海康登录失败 */
    private final Handler mTvHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only a message with what 0 and obj equal to Boolean.TRUE plays. Any other message,
            // including what 1 or a false or null obj, shows the failure toast.
            if (msg.what == 0 && Boolean.TRUE.equals(msg.obj)) {
                // Builds a one-item channel list and passes it to the player as a Serializable
                // ArrayList.
                ChannelInfo channel = new ChannelInfo();
                channel.setName(mAvBean.getMonitorName());
                channel.setChnSncode(mAvBean.getNodeNumber());
                ArrayList<ChannelInfo> channels = new ArrayList<>();
                channels.add(channel);
                Bundle bundle = new Bundle();
                bundle.putSerializable("channel_info_list", channels);
                Nav.act(X5WebViewActivity.this, PlayOnlineActivity.class, bundle);
            } else {
                Toasts.show(X5WebViewActivity.this, "视频平台登录失败");
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Routes through onBackPressed so the title-bar arrow also steps back through web
                // history first.
                onBackPressed();
                break;
            case R.id.iv_right:
                share();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private void share() {
        // 只分享到微信，未安装微信时只提示
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toasts.show(this, "请安装最新版微信!");
            return;
        }
        // Uses the title currently shown, which may be the page's own title, as both title and
        // description.
        String title = mBinding.tvTitle.getText().toString();
        // Shares the starting url, not whatever page is displayed after navigation.
        final UMWeb web = new UMWeb(mUrl);
        web.setTitle(title);//标题
        web.setDescription(title);//描述
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The board lists only WeChat and Moments, and only those two start a
                        // share; any other value is ignored.
                        switch (share_media) {
                            case WEIXIN:
                            case WEIXIN_CIRCLE:
                                new ShareAction(X5WebViewActivity.this).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
                                break;
                            default:
                                break;
                        }
                    }
                }).open();
    }

    /**
     * Reports each finished share outcome with a long toast; the start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(X5WebViewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(X5WebViewActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(X5WebViewActivity.this, "已取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the web view before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
