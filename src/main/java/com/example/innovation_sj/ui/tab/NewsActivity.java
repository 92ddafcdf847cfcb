/*
 * Hosts a web page in an X5 web view and loads it only after the device's location has been turned
 * into a region id. On create and on every resume, it asks for location permissions, takes one
 * Baidu location fix and trims the city and district names. It then asks the product service for a
 * region id and loads a page URL built from that id and the stored "node" preference. Scripts on
 * the page reach the activity through a bridge registered as "Android", which can close the screen
 * or start a two-platform Umeng share built from a JSON payload.
 */
package com.example.innovation_sj.ui.tab;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcNewsBinding;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.ShareMo;
import com.example.innovation_sj.util.LocationHelper;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.x5webview.utils.WebViewJavaScriptFunction;
import com.example.innovation_sj.x5webview.utils.X5WebView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class NewsActivity extends BaseYQActivity {

    /**
     * Binding for R.layout.ac_news, set in init; the web view and the toolbar both come from it.
     */
    private AcNewsBinding mBinding;
    private X5WebView mWebView;
    /**
     * Read from the "hasTitle" extra in init and used in onPostCreate to show or hide the toolbar.
     */
    private boolean mHasTitle;
    /**
     * Stays empty until a region lookup succeeds, then holds the last URL passed to loadUrl.
     */
    private String url = "";
    private String title;
    /**
     * Region id from the last successful lookup, used as the regionId query value.
     */
    private String mRegionId;

    @Override
    public void init(Bundle savedInstanceState) {
        // The binding and the web view must be set before location() and initWebView() run,
        // because both use mWebView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_news);
        mWebView = mBinding.x5Webview;
        mHasTitle = getExtraValue(Boolean.class, "hasTitle");
        title = getExtraValue(String.class, "title");

        location();
        initWebView();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Shows the toolbar and sets the "title" extra as its title only when the activity was
        // opened with "hasTitle" true; otherwise the toolbar is removed from layout.
        if (mHasTitle) {
            mBinding.baseToolbar.setVisibility(View.VISIBLE);
            setTitle(title);
        } else {
            mBinding.baseToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the settings, the script bridge and the page client to mWebView. onResume calls it
     * again, so each call re-applies the settings and registers a new bridge and client in place
     * of the earlier ones.
     */
    private void initWebView() {
        // setBlockNetworkImage is set again further down with false, and that later call decides
        // the value that applies.
        mWebView.getSettings().setBlockNetworkImage(true);//设置是否加载网络图片，类型为boolean默认为false
        mWebView.getSettings().setDatabaseEnabled(true);//数据库存储api，为boolean
        mWebView.getSettings().setAppCacheEnabled(false);//启用或禁用应用程序缓存api。默认为false
        mWebView.getSettings().setJavaScriptEnabled(true);//设置js是否可用
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        mWebView.getSettings().setSupportZoom(true); // 支持缩放
        // LOAD_NO_CACHE makes each load fetch from the network instead of reading cached copies.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);//设置音频是否自动播放，默认为false

        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false); // 图片可以使用
        mWebView.getSettings().setAllowFileAccess(true); // 允许访问文件
        mWebView.getSettings().setUseWideViewPort(true); // 支持视口

        mWebView.getSettings().setBuiltInZoomControls(true);// 设置显示缩放控件
        mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小


        // Removes three interface names from the view before the "Android" bridge is added below.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setSavePassword(false);

        // Exposed to page scripts as window.Android; only the methods marked @JavascriptInterface
        // can be called from the page.
        mWebView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {

            }

            // Bridge calls arrive off the UI thread, so the result and finish are posted through
            // runOnUiThread. Only the exact string "true" closes the screen, with result code 3;
            // any other value, including null, does nothing.
            @JavascriptInterface
            public void actionFromJsWithParam(final String value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("true".equals(value)) {
                            setResult(3);
                            finish();
                        }
                    }
                });
            }

            // Calls finish straight from the bridge thread, with no result code set.
            @JavascriptInterface
            public void actionGoBack() {
                finish();
            }

            @JavascriptInterface
            public void actionFromJsWithParamToApp(final String param) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // The JSON is parsed on the bridge thread, and only the share step, which opens UI, is
            // posted to the UI thread.
            @JavascriptInterface
            public void shareWX(String shareJson) {
                final ShareMo shareMo = new Gson().fromJson(shareJson, ShareMo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        share(shareMo);
                    }
                });
            }


        }, "Android");

        //取得WebView焦点
        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }


            // Shows the loading indicator for each page start without calling super;
            // onPageFinished below hides it again.
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                NewsActivity.this.showLoading(true);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dismissLoading();
            }
        });
    }

    /**
     * Location and web view setup also run on each resume, so returning to the screen starts a new
     * location fix and a new region lookup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        location();
        initWebView();
    }

    /**
     * For the back key, steps back in the page history when the web view has one; otherwise it
     * asks for confirmation before finishing. Both branches return true, so the key is treated as
     * handled. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack(); //goBack()表示返回WebView的上一页面
                return true;
            } else {
                YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.you_will_quit_app), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                });
            }
            return true;
        }
        return false;
    }

    /**
     * Requests coarse location, fine location and phone state together. Only when they are granted
     * does a location fix start; on denial nothing further happens, so no page is loaded, because
     * loadUrl is reached only through getCityId.
     */
    private void location() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {

                final LocationHelper helper = new LocationHelper(NewsActivity.this);
                helper.startLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Stops the helper on the first callback, so each permission grant gives
                        // exactly one fix.
                        helper.stopLocation();
                        lat = bdLocation.getLatitude();
                        lng = bdLocation.getLongitude();
                        city = bdLocation.getCity();
                        district = bdLocation.getDistrict();

                        showLoading(false);

                        // Strips one trailing "市" character, so a three-character name ending in
                        // it becomes two characters; null or empty names are passed on unchanged.
                        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                            city = city.substring(0, city.length() - 1);
                        }
                        if (!TextUtils.isEmpty(district) && district.endsWith("区")) {
                            district = district.substring(0, district.length() - 1);
                        }
                        getCityId(city, district);
                    }
                });
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.READ_PHONE_STATE);

    }

    /**
     * Written by the location callback; of these, only city and district are read afterwards, for
     * the region lookup.
     */
    private double lat, lng;
    private String city, district;

    /**
     * Looks up the region id for the trimmed names on the io_main schedulers. The subscription is
     * handed to addDisposable. A null result is ignored, so the page stays unloaded.
     */
    private void getCityId(final String cityName, final String districtName) {
        addDisposable(RetrofitManager
                .getInstance()
                .create(IProductService.class)
                .getRegionId(cityName, districtName)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo districtMo) {
                        if (districtMo != null) {
                            mRegionId = districtMo.regionId;
                            // The query carries the region id and the "node" preference, which
                            // defaults to "1" when it is unset.
                            url = "https://www.app-host.example/statusweb/h5/hyzx/#/home?allotType=3&regionId=" + mRegionId +
                                    "&BASEURL=https://www.app-host.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(NewsActivity.this, "node", "1");
                            //加载url
                            mWebView.loadUrl(url);
                        }

                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsActivity.this, message);

                    }

                    // Runs after both the success and the failure paths, so the loading indicator
                    // shown during the lookup is always dismissed.
                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // Does nothing while the activity is already finishing; otherwise it asks for confirmation
        // before closing.
        if (isFinishing()) return;
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.you_will_quit_app), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                finish();
            }
        });
    }

    /**
     * Checks first that the WEIXIN client is installed and shows a toast if it is not. Otherwise
     * it builds a web card from the payload and opens a share board listing WEIXIN and
     * WEIXIN_CIRCLE.
     */
    private void share(final ShareMo shareMo) {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toasts.show(this, "请安装最新版微信!");
        } else {
            UMImage image = new UMImage(this, shareMo.imgUrl);//网络图片
            // With link "L", id 7 and isShara 1, this gives "L?id=7&isShare=1&appType=GongZhong";
            // the link is expected to carry no query of its own.
            String shareUrl = shareMo.link + "?id=" + shareMo.id + "&isShare=" + shareMo.isShara + "&appType=GongZhong";
            final UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareMo.title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareMo.desc);//描述

            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // Both listed platforms share the same web card and report to
                            // shareListener; any other platform is ignored.
                            switch (share_media) {
                                case WEIXIN: {
                                    new ShareAction(NewsActivity.this).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
                                    break;
                                }
                                case WEIXIN_CIRCLE: {
                                    new ShareAction(NewsActivity.this).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }).open();
        }
    }

    /**
     * Reports the share outcome with a long toast for success, error (with the throwable's
     * message) and cancel; start is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(NewsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(NewsActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(NewsActivity.this, "已取消", Toast.LENGTH_LONG).show();
        }
    };

}
