/** Stand-in for GSYVideoPlayer's GSYVideoManager (not served; no video decoding here): keeps the player that is playing, and stops it on release. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private StandardGSYVideoPlayer mCurrentPlayer;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        mCurrentPlayer = player;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.mCurrentPlayer != null) {
            manager.mCurrentPlayer.release();
            manager.mCurrentPlayer = null;
        }
    }
}
