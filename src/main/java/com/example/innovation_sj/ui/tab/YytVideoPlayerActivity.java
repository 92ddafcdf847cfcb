/*
 * Plays a video stream full-page with GSYVideoPlayer, starting from the URL, title and identifiers
 * passed in the launching Intent. initDate, called from onCreate, reads those extras and sets the
 * global playback options. It also wires the title, back and rotate controls and starts playback
 * at once. When starting, resuming or playing fails, the player callback uses the type extra to
 * pick one of three backend requests. Each request points the player at the returned address and
 * restarts playback, or shows a toast when that address is empty. Lifecycle methods pass pause,
 * resume and release on to the player.
 */
package com.example.innovation_sj.ui.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseActivity;
import com.example.innovation_sj.listener.SampleListener;
import com.example.innovation_sj.model.YytBean;
import com.example.innovation_sj.util.Toasts;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class YytVideoPlayerActivity extends BaseActivity {
    StandardGSYVideoPlayer videoPlayer;

    OrientationUtils orientationUtils;
    private String url;
    private String title;
    private String indexCode;
    private String type;
    private String branchId;
    private String organizationId;
    /**
     * Retries left for onPlayError. Starting at 1, only the first playback error triggers a
     * refetch of the stream address, and later errors are ignored. Start errors and resume clicks
     * are not limited by it.
     */
    private int count = 1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initDate, which looks up the player view in this layout.
        setContentView(R.layout.activity_ijk_video_player);


        initDate();

    }

    @Override
    public void init (Bundle savedInstanceState) {

    }

    @Override
    public int getTitleResId () {
        return 0;
    }


    /**
     * Asks the backend for a stream address keyed by indexCode. When the content value is
     * non-empty, it points the player at that address and restarts playback; otherwise it shows a
     * short toast. Failure messages go through Toasts, and onHandlerFinal dismisses the loading
     * indicator in both cases.
     */
    private void getYytRtspUrl () {

        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getYytRtsp(indexCode).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<YytBean>() {

            @Override
            public void handlerSuccess (YytBean yyt) {
                    if (yyt.getContent() != null && !TextUtils.isEmpty(yyt.getContent())) {

                        videoPlayer.setUp(yyt.getContent(), true, title);
                        videoPlayer.startPlayLogic();


                    } else {
                        Toast.makeText(YytVideoPlayerActivity.this, "暂无播放源", Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void handlerFail (String msg) {

                Toasts.show(YytVideoPlayerActivity.this, msg);
            }

            @Override
            public void onHandlerFinal () {
                super.onHandlerFinal();
                dismissLoading();
            }
        }));
    }

    // 获取大势rtsp地址
    private void getDsRtsp()
    {
        // Follows the same flow as getYytRtspUrl, but the request is keyed by branchId and
        // organizationId and the response is the address string itself.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getDsRtsp(branchId, organizationId).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<String>() {

            @Override
            public void handlerSuccess (String rtspUrl) {

                if (!TextUtils.isEmpty(rtspUrl)) {
                    videoPlayer.setUp(rtspUrl, true, title);
                    videoPlayer.startPlayLogic();
                } else {
                    Toast.makeText(YytVideoPlayerActivity.this, "暂无播放源", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void handlerFail (String msg) {

                Toasts.show(YytVideoPlayerActivity.this, msg);
            }

            @Override
            public void onHandlerFinal () {
                super.onHandlerFinal();
                dismissLoading();
            }
        }));

    }

    // 获取大势Hls推流地址
    private void getDsHlsRtsp()
    {
        // Same as getDsRtsp except for the endpoint called, whose returned string is used directly
        // as the playback source.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getDsHlsRtsp(branchId, organizationId).compose(RxSchedulers.io_main(this)).subscribeWith(new BaseSubscriber<String>() {

            @Override
            public void handlerSuccess (String hlsUrl) {

                if (!TextUtils.isEmpty(hlsUrl)) {
                    videoPlayer.setUp(hlsUrl, true, title);
                    videoPlayer.startPlayLogic();

                } else {
                    Toast.makeText(YytVideoPlayerActivity.this, "暂无播放源", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void handlerFail (String msg) {

                Toasts.show(YytVideoPlayerActivity.this, msg);
            }

            @Override
            public void onHandlerFinal () {
                super.onHandlerFinal();
                dismissLoading();
            }
        }));
    }



    @Override
    public void onPause() {
        super.onPause();
        // Keeps the player in step with the activity, so playback halts while the activity is in
        // the background.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    private void initDate () {

        // Any extra missing from the Intent reads as null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        indexCode = getIntent().getStringExtra("indexCode");
        type = getIntent().getStringExtra("type");
        branchId = getIntent().getStringExtra("branchId");
        organizationId = getIntent().getStringExtra("organizationId");

        //rtsp使用tcp传输，并关闭缓冲
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(1, "rtsp_transport", "tcp");

        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(4, "packet-buffering", 0));
        // The option list is stored on the shared GSYVideoManager instance rather than on this
        // player. It therefore also covers the restarts done by the three fetch methods.
        GSYVideoManager.instance().setOptionModelList(list);

        videoPlayer = findViewById(R.id.video_player);

        // The Intent URL is tried first, and the backend lookups below run only if starting or
        // playing it fails.
        videoPlayer.setUp(url, true, title);

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View v) {

                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动音量条调整音量
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View v) {

                onBackPressed();
            }
        });
        //开始播放
        videoPlayer.startPlayLogic();

        // Each callback below uses the type extra to pick one of the three fetch methods. A type
        // matching none of the three codes falls through with no refetch.
        videoPlayer.setVideoAllCallBack(new SampleListener() {

            @Override
            public void onClickStartError (String url, Object... objects) {

                super.onClickStartError(url, objects);

                if(type.equals("5010"))//萤石
                {
                    getYytRtspUrl();
                }
                else if(type.equals("7906"))//大势Rtsp
                {
                    getDsRtsp();

                }else if(type.equals("5041"))//大势HLS
                {
                    getDsHlsRtsp();

                }

            }

            @Override
            public void onClickResume (String url, Object... objects) {

                super.onClickResume(url, objects);

                if(type.equals("5010"))//萤石
                {
                    getYytRtspUrl();
                }
                else if(type.equals("7906"))//大势Rtsp
                {
                    getDsRtsp();

                }else if(type.equals("5041"))//大势HLS
                {
                    getDsHlsRtsp();

                }

            }

            @Override
            public void onClickResumeFullscreen (String url, Object... objects) {

                super.onClickResumeFullscreen(url, objects);

                if(type.equals("5010"))//萤石
                {
                    getYytRtspUrl();
                }
                else if(type.equals("7906"))//大势Rtsp
                {
                    getDsRtsp();

                }else if(type.equals("5041"))//大势HLS
                {
                    getDsHlsRtsp();

                }
             }

            @Override
            public void onPlayError (String url, Object... objects) {

                super.onPlayError(url, objects);
                // Example: count starts at 1, so the first error passes the check, drops count to
                // 0 and refetches. The next error sees 0 and returns without another request, so a
                // fetched source that also fails does not cause repeated requests.
                if (count <= 0) {
                    return;
                }
                count--;

                if(type.equals("5010"))//萤石
                {
                    getYytRtspUrl();
                }
                else if(type.equals("7906"))//大势Rtsp
                {
                    getDsRtsp();

                }else if(type.equals("5041"))//大势HLS
                {
                    getDsHlsRtsp();

                }
             }
        });
    }

    @Override
    protected void onDestroy () {

        super.onDestroy();
        // Releases every player held by the shared manager, then detaches the orientation listener
        // if one was created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }


    }

    @Override
    public void onBackPressed () {

        // When the screen type is 0, back presses the fullscreen button instead, whose listener
        // runs resolveByClick, and the activity stays open.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }

        // Clearing the callback first means errors raised while the activity finishes no longer
        // start backend requests.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
