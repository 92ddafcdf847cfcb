/** Stand-in for the Dahua play SDK's PlayManager (vendor SDK, not served; no platform or decoder here): keeps which camera is in which window; a window holding a real-time camera with its channel id and the handle of a logged-in platform is reported eStreamPlayed and counts as playing until stop/stopAll (no frames are shown), any other play attempt is reported ePlayFailed; audio/talk/PTZ calls fail (-1). */
package com.android.dahua.playmanager;

import android.app.Activity;
import android.text.TextUtils;

import com.mm.Api.Camera;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.mm.uc.PlayWindow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps two records: a map from window index to the camera last placed there, and a set of window
 * indexes that count as playing. playBatch and playSingle fill the map and then call play. Only
 * play adds indexes to the playing set, and it reports to the media-play listener only if one was
 * set before. init keeps only the page cell number, and the operation, PTZ and talk listeners are
 * dropped.
 */
public class PlayManager {
    private static final int FAILED = -1;

    /** What a window holds. */
    public static class WindowChannelInfo {
        private final Camera mCamera;

        WindowChannelInfo(Camera camera) {
            mCamera = camera;
        }

        public Camera getCameraParam() {
            return mCamera;
        }
    }

    private final Map<Integer, WindowChannelInfo> mWindows = new HashMap<>();
    private final Set<Integer> mNeedOpenAudio = new HashSet<>();
    private final Set<Integer> mPlaying = new HashSet<>();
    private int mPageCellNumber = 1;
    private int mSelectedWindow;
    private boolean mWindowMax;
    private IMediaPlayListener mMediaPlayListener;

    public void init(Activity activity, int pageCellNumber, int pageCount, PlayWindow playWindow) {
        mPageCellNumber = pageCellNumber;
    }

    public void uninit() {
        mWindows.clear();
        mPlaying.clear();
    }

    public void setVideoTimeOut(int seconds) {
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        mMediaPlayListener = listener;
    }

    public void setOnOperationListener(IOperationListener listener) {
    }

    public void setOnPTZListener(IPTZListener listener) {
    }

    public void setOnTalkListener(ITalkListener listener) {
    }

    public void playBatch(List<Camera> cameras) {
        for (int i = 0; i < cameras.size(); i++) {
            mWindows.put(i, new WindowChannelInfo(cameras.get(i)));
            play(i);
        }
    }

    public void playSingle(int winIndex, DPSRTCamera camera) {
        mWindows.put(winIndex, new WindowChannelInfo(camera));
        play(winIndex);
    }

    public void play(int winIndex) {
        WindowChannelInfo info = mWindows.get(winIndex);
        DPSRTCameraParam param = info != null && info.getCameraParam() instanceof DPSRTCamera
                ? ((DPSRTCamera) info.getCameraParam()).getCameraParam() : null;
        boolean played = param != null && !TextUtils.isEmpty(param.getCameraID()) && !TextUtils.isEmpty(param.getDpHandle());
        if (played) {
            mPlaying.add(winIndex);
        } else {
            mPlaying.remove(winIndex);
        }
        if (mMediaPlayListener != null) {
            mMediaPlayListener.onPlayeStatusCallback(winIndex, played
                    ? IMediaPlayListener.PlayStatusType.eStreamPlayed : IMediaPlayListener.PlayStatusType.ePlayFailed);
        }
    }

    public void replay() {
        for (Integer winIndex : mWindows.keySet().toArray(new Integer[0])) {
            play(winIndex);
        }
    }

    public void stop(int winIndex) {
        mPlaying.remove(winIndex);
    }

    public void stopAll(boolean clear) {
        mPlaying.clear();
    }

    public boolean isPlaying(int winIndex) {
        return mPlaying.contains(winIndex);
    }

    public int getSelectedWindowIndex() {
        return mSelectedWindow;
    }

    public int getPageCellNumber() {
        return mPageCellNumber;
    }

    public WindowChannelInfo getWindowChannelInfo(int winIndex) {
        return mWindows.get(winIndex);
    }

    public void maximizeWindow(int winIndex) {
        mWindowMax = true;
    }

    public boolean isWindowMax() {
        return mWindowMax;
    }

    public int openAudio(int winIndex) {
        return FAILED;
    }

    public int closeAudio(int winIndex) {
        return FAILED;
    }

    public boolean isOpenAudio(int winIndex) {
        return false;
    }

    public boolean isNeedOpenAudio(int winIndex) {
        return mNeedOpenAudio.contains(winIndex);
    }

    public void setNeedOpenAudio(int winIndex, boolean need) {
        if (need) {
            mNeedOpenAudio.add(winIndex);
        } else {
            mNeedOpenAudio.remove(winIndex);
        }
    }

    public boolean isOpenPtz(int winIndex) {
        return false;
    }

    public int setEnablePtz(int winIndex, boolean enable) {
        return FAILED;
    }

    public void setEnableElectronZoom(int winIndex, boolean enable) {
    }

    public void setResumeFlag(int winIndex, boolean resume) {
    }

    public boolean hasTalking() {
        return false;
    }

    public int stopTalk(int winIndex) {
        return FAILED;
    }
}
