/** Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player events the app's SampleListener overrides. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onClickStartError(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
