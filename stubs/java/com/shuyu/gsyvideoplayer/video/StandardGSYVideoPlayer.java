/** Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; plain stand-in, nothing is decoded): a black frame with title, back and full-screen buttons and a status line; start without an address reports onPlayError, after the call as a player's prepare failure comes. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final TextView mStatusView;
    private VideoAllCallBack mVideoAllCallBack;
    private String mUrl;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setVisibility(GONE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mStatusView = new TextView(context);
        mStatusView.setTextColor(Color.WHITE);
        addView(mStatusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        mPlaying = false;
        mStatusView.setText("");
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Ignored in this stub, unlike GSYVideoPlayer, where the flag turns the touch gestures on the
     * video area on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /**
     * Nothing is opened or decoded here: a non-empty address only sets the status text and
     * registers this view with GSYVideoManager, whereas GSYVideoPlayer starts preparing and
     * playing the stream.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            mPlaying = false;
            mStatusView.setText("播放地址为空");
            post(new Runnable() {
                @Override
                public void run() {
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onPlayError(mUrl);
                    }
                }
            });
            return;
        }
        mPlaying = true;
        mStatusView.setText("正在播放");
        GSYVideoManager.instance().setCurrentPlayer(this);
    }

    /**
     * Only the status text changes in this stub, unlike GSYVideoPlayer, which pauses the playing
     * media.
     */
    public void onVideoPause() {
        if (mPlaying) {
            mStatusView.setText("已暂停");
        }
    }

    public void onVideoResume() {
        if (mPlaying) {
            mStatusView.setText("正在播放");
        }
    }

    /** Stops playing; called by GSYVideoManager.releaseAllVideos(). */
    public void release() {
        mPlaying = false;
        mStatusView.setText("");
    }
}
