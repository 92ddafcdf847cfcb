/*
 * Plays live video for a list of channels passed in the launching intent, through a PlayManager
 * bound to a single PlayWindow. init builds the views, then initPlayData sets up the manager and
 * its listeners, sizes the window, turns each channel into a DPSRTCamera and starts them all with
 * one batch call. Player, talk and window callbacks are forwarded as Messages to
 * mPlayOnlineHander, which updates the play button and background for the selected window.
 * onResume replays, onPause stops every window, and onDestroy releases the manager and logs out of
 * the data adapter. The full-screen button and back key only request an orientation;
 * onConfigurationChanged then resizes the player.
 */
package com.example.innovation_sj.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.IPTZListener;
import com.android.dahua.playmanager.ITalkListener;
import com.android.dahua.playmanager.PlayManager;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.util.Toasts;
import com.mm.Api.Camera;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.mm.uc.IWindowListener;
import com.mm.uc.PlayWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频通道 在线播放
 */
public class PlayOnlineActivity extends BaseYQActivity implements View.OnClickListener {

    private static final String TAG = PlayOnlineActivity.class.getSimpleName();
    private RelativeLayout mTitleLayout;
    private PlayWindow mPlayWin;
    private ImageView ivBg ;
    private ImageView ivPlay ;
    private ImageView ivFull ;
    private ImageView ivBack ;
    private RelativeLayout mPlayLayout;
    private TextView tvTitle;

    /**
     * Maps each channel's position in channelInfoList to the channel, filled once in initPlayData.
     */
    protected Map<Integer, ChannelInfo> channelInfoMap = new HashMap<>();
    /**
     * Full-screen state as requested by the user; read by initCommonWindow for the window height
     * and by onBackPressed to leave full screen first.
     */
    private boolean isFull = false ;
    private DataAdapterInterface dataAdapterInterface ;
    private List<ChannelInfo> channelInfoList ;


    // 界面消息
    public static final int KEY_Handler_Stream_Played = 1;		            // 取流成功
    public static final int KEY_Handler_First_Frame = 2;	                // 视频第一帧
    public static final int KEY_Handler_Net_Error = 3;                      // 断网回调
    public static final int KEY_Handler_Play_Failed = 4;                    // 取流失败
    public static final int KEY_Handler_Talk_Success = 7;                   // 语音对讲启动成功
    public static final int KEY_Handler_Talk_failed = 8;                    // 语音对讲启动失败

    /**
     * Stream types passed to DPSRTCameraParam.setStreamType; getCamera never passes
     * Stream_Third_Type because it clamps it to Stream_Assist_Type.
     */
    public static final int Stream_Main_Type = 1; //主码流
    public static final int Stream_Assist_Type = 2; //辅码流
    public static final int Stream_Third_Type = 3; //三码流

    protected PlayManager mPlayManager;
    protected String[] recordPath;

    /**
     * Runs on the main thread and receives every player and talk event sent by the listeners
     * below, so UI changes happen here; for stream and failure messages msg.obj carries the window
     * index as a boxed Integer.
     */
    protected Handler mPlayOnlineHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case KEY_Handler_Stream_Played:
                    int winIndex = (int)msg.obj;
                    // The play icon and background are updated for whichever window reported
                    // success, but the steps below run only when that window is the selected one.
                    ivPlay.setImageResource(R.drawable.mn_player_pause);
                    ivBg.setVisibility(View.GONE);
                    if(winIndex != mPlayManager.getSelectedWindowIndex())
                    {break;}
                    // With exactly one channel its window is maximized and given electronic zoom.
                    if(channelInfoList != null && channelInfoList.size() == 1)
                    {
                        mPlayManager.maximizeWindow(winIndex);
                        mPlayManager.setEnableElectronZoom(winIndex, true);
                    }

                    //播放成功恢复喇叭，
                    if(mPlayManager.isNeedOpenAudio(winIndex))
                    {
                        openAudio(winIndex);
                    }
                    refreshBtnState();
                    break;
                // Network loss and play failure (which also covers timeouts) share one path: a
                // toast, then stopPlay resets the button to play and shows the background again.
                case KEY_Handler_Net_Error:
                case KEY_Handler_Play_Failed:
                    Toasts.show(PlayOnlineActivity.this, "视频获取失败");
                    int failedIndex = (int)msg.obj;
                    stopPlay(failedIndex);
                    break;
                case KEY_Handler_Talk_Success:
                    Toasts.show(PlayOnlineActivity.this, "Talk start");
                    break;
                // A failed talk start is closed on the selected window, not on the window that
                // reported it.
                case KEY_Handler_Talk_failed:
                    closeTalk(mPlayManager.getSelectedWindowIndex());
                    Toasts.show(PlayOnlineActivity.this, "Talk failed");
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is released before pending messages are removed and the field is nulled, so
        // no queued message reaches a released manager after this point.
        if(mPlayManager != null)
        {
            mPlayManager.uninit();
            mPlayOnlineHander.removeCallbacksAndMessages(null);
            mPlayManager = null;
        }

        // Logout failures are only printed; destruction continues either way.
        try {
            if(dataAdapterInterface != null){
                dataAdapterInterface.logout();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the windows that onPause stopped.
        replay();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAll();
    }

    /**
     * Must run before initPlayData, which reads mPlayWin, mPlayLayout and tvTitle.
     */
    private void initPlayView() {
        mPlayWin = findViewById(R.id.play_window);
        ivPlay = findViewById(R.id.play);
        ivPlay.setOnClickListener(this);
        ivFull = findViewById(R.id.mn_iv_fullScreen);
        ivFull.setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        ivBg = findViewById(R.id.iv_bg);
        tvTitle = findViewById(R.id.tv_title);
        mTitleLayout = findViewById(R.id.rl_title);
        mPlayLayout = findViewById(R.id.play_layout);
    }

    /**
     * Builds the player and starts playback; expects the intent extra to hold a non-empty channel
     * list, since the loop fails on null and the title reads the first entry.
     */
    private void initPlayData() {
        dataAdapterInterface = DataAdapteeImpl.getInstance() ;
        mPlayManager = new PlayManager();
        mPlayManager.init(this, 1, 1, mPlayWin);
        // Video timeout for the manager; a timeout later arrives as eStatusTimeOut and is treated
        // as a play failure.
        mPlayManager.setVideoTimeOut(10);///视频超时时间设置
        mPlayManager.setOnTalkListener(iTalkListener);
        mPlayManager.setOnMediaPlayListener(iMediaPlayListener);
        mPlayManager.setOnPTZListener(iptzListener);
        mPlayManager.setOnOperationListener(iOperationListener);
        // Sizing happens before playBatch so the window has its final dimensions when streams
        // start.
        initCommonWindow();
        int index = 0 ;
        channelInfoList = (List<ChannelInfo>)getIntent().getSerializableExtra("channel_info_list");
        for(ChannelInfo channelInfo : channelInfoList){
            channelInfoMap.put(index, channelInfo);
            index ++ ;
        }
        tvTitle.setText(channelInfoList.get(0).getName());
        playBatch() ;
    }

    /**
     * Sizes the play window and its container to the screen width; the height is the full screen
     * height when isFull is set, otherwise width times 3/4 in integer math, e.g. 1080 wide gives
     * 810.
     */
    public void initCommonWindow() {
        int widthPixels = 0;
        int heightPixels = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = isFull ? dm.heightPixels : (widthPixels * 3 / 4);
        ViewGroup.LayoutParams params = mPlayWin.getLayoutParams();
        params.width = widthPixels;
        params.height = heightPixels;
        mPlayWin.setLayoutParams(params);
        // forceLayout receives the same size as the layout params so the window's internal layout
        // matches them.
        mPlayWin.forceLayout(widthPixels, heightPixels);
        ViewGroup.LayoutParams params1 = mPlayLayout.getLayoutParams();
        params1.width = widthPixels;
        params1.height = heightPixels;
        mPlayLayout.setLayoutParams(params1);
    }

    private void playBatch() {
        mPlayManager.playBatch(getCameras());
    }


    /**
     * Builds one camera per channel in list order, so the batch receives channels in the same
     * order as channelInfoList.
     */
    private List<Camera> getCameras(){
        List<Camera> cameras = new ArrayList<>();
        for(ChannelInfo channelInfo : channelInfoList){
            DPSRTCamera camera = getCamera(channelInfo);
            cameras.add(camera);
        }
        return cameras ;
    }

    /**
     * Describes one channel as a DPSRTCamera: its serial code becomes the camera ID and the data
     * adapter's entity handle is attached as a string.
     */
    private DPSRTCamera getCamera(ChannelInfo channelInfo){
        DPSRTCameraParam cameraParam = new DPSRTCameraParam();
        cameraParam.setCameraID(channelInfo.getChnSncode());
        // If the handle cannot be read the exception is printed and the camera is built without a
        // handle.
        try {
            cameraParam.setDpHandle(String.valueOf(dataAdapterInterface.getDPSDKEntityHandle()));
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        // Stream types above assist are clamped: a third stream (3) becomes assist (2), while main
        // (1) and assist (2) pass unchanged.
        int temp = ChannelInfo.ChannelStreamType.getValue(channelInfo.getStreamType());
        int streamType = temp > Stream_Assist_Type ? Stream_Assist_Type : temp;     //如果码流类型为三码流约束成辅码流
        cameraParam.setStreamType(streamType);
        cameraParam.setMediaType(3);				                                    //设置音视频同步取流
        cameraParam.setCheckPermission(true);											//设置检测权限，是否获取视频源码流
        cameraParam.setStartChannleIndex(-1);                                           //视频源通道
        cameraParam.setSeparateNum(0);						                            //设置视频源投屏的编号
        cameraParam.setTrackID("601");
        return new DPSRTCamera(cameraParam);
    }

    private void startPlay(int winIndex) {
        mPlayManager.play(winIndex);
    }

    /**
     * Restarts playback in the manager's windows; called from onResume after onPause stopped them.
     */
    private void replay() {
        mPlayManager.replay();
    }

    /**
     * Stops one window and shows the play icon and background, whether the stop came from the user
     * or from a failure message.
     */
    private void stopPlay(int winIndex) {
        mPlayManager.stop(winIndex);
        ivPlay.setImageResource(R.drawable.mn_player_play);
        ivBg.setVisibility(View.VISIBLE);
    }

    private void stopAll() {
        mPlayManager.stopAll(true);
    }


    /**
     * A null operation is ignored; otherwise the PTZ request runs on a fresh background thread so
     * the listener callback returns at once.
     */
    private void sendPTZOperation(final ChannelInfo.PtzOperation operation, final boolean isStop) {
        if(operation == null ) return ;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The selected window index is used as a position in channelInfoList to pick
                    // the channel's UUID; exceptions are only printed.
                    dataAdapterInterface.operatePTZ(operation, channelInfoList.get(mPlayManager.getSelectedWindowIndex()).getUuid(), 4, isStop);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Forwards talk results to the handler; result types other than success and failure produce no
     * message.
     */
    private ITalkListener iTalkListener = new ITalkListener() {

        @Override
        public void onTalkResult(int winIndex, TalkResultType resultType) {
            if(resultType == TalkResultType.eTalkSuccess)
            {
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendEmptyMessage(KEY_Handler_Talk_Success);
                }
            }else if (resultType == TalkResultType.eTalkFailed){
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendEmptyMessage(KEY_Handler_Talk_failed);
                }
            }
        }
    };

    private IOperationListener iOperationListener = new IOperationListener() {

        @Override
        public void onWindowSelected(int selectedIndex) {
            Log.d(TAG, "onWindowSelected"+selectedIndex);
            refreshBtnState();
        }

        @Override
        public void onPageChange(int oldPageIndex, int newPageIndex, int pageType) {
            Log.d(TAG, "onPageChange"+oldPageIndex+newPageIndex+pageType);
            // Only page type 0 is handled; when a page holds one cell, electronic zoom moves from
            // the old page's window to the new one.
            if(pageType == 0)
            {
                if(mPlayManager.getPageCellNumber() == 1)
                {
                    mPlayManager.setEnableElectronZoom(oldPageIndex, false);
                    mPlayManager.setEnableElectronZoom(newPageIndex, true);
                }
                refreshBtnState();
            }
        }

        @Override
        public void onSplitNumber(int splitCount, int pageIndex, int pageCount, int pageSize) {
            Log.d(TAG, "onSplitNumber"+splitCount);
        }

        @Override
        public void onControlClick(int winIndex, IWindowListener.ControlType controlType) {
            Log.d(TAG, "onControlClick"+controlType);
            // Control_Open does nothing here; Control_Reflash restarts play in the clicked window.
            if(controlType == IWindowListener.ControlType.Control_Open)
            {
            }else if(controlType == IWindowListener.ControlType.Control_Reflash)
            {
                startPlay(winIndex);
            }
        }

        @Override
        public void onSelectWinIndexChange(final int newIndex, final int oldIndex) {
            Log.d(TAG, "onSelectWinIndexChange:"+newIndex+":"+oldIndex);

            // 语音对讲中不切换声音
            if(!mPlayManager.hasTalking())
            {
                if(mPlayManager.isOpenAudio(oldIndex)){
                    mPlayManager.closeAudio(oldIndex);
                    // 设置换窗口前打开了声音
                    mPlayManager.setNeedOpenAudio(oldIndex, true);
                }

                // Audio is opened on the new window only if it is playing and was flagged earlier.
                if(mPlayManager.isPlaying(newIndex) && mPlayManager.isNeedOpenAudio(newIndex))
                {
                    mPlayManager.openAudio(newIndex);
                }
                refreshBtnState();
            }
        }

        @Override
        public void onWindowDBClick(int winIndex, int windowsCount) {
            Log.d(TAG, "onWindowDBClick"+windowsCount+" winIndex:"+winIndex + " isWindowMax:" + mPlayManager.isWindowMax());
            // A double click turns PTZ off for the window, and only if that succeeds (returns 0)
            // is its resume flag cleared.
            if(mPlayManager.isOpenPtz(winIndex))
            {
                if(mPlayManager.setEnablePtz(winIndex, false) == 0)
                {
                    mPlayManager.setResumeFlag(winIndex, false);
                }
            }

            // Electronic zoom is enabled only when windowsCount is 0 and disabled for any other
            // count.
            mPlayManager.setEnableElectronZoom(winIndex, windowsCount == 0 ? true : false);
        }

        @Override
        public void onMoveWindowBegin(int winIndex) {
            Log.d(TAG, "onMoveWindowBegin");
        }

        @Override
        public void onMovingWindow(int winIndex, float x, float y) {
            Log.d(TAG, "onMovingWindow x:"+x+" y:"+y);
        }

        @Override
        public boolean onMoveWindowEnd(int winIndex, float x, float y) {
            Log.d(TAG, "onMoveWindowEnd x:"+x+" y:"+y);
            // Returns false for every move end.
            return false;
        }
    };

    private IPTZListener iptzListener = new IPTZListener() {

        @Override
        public void onPTZControl(int winIndex, PtzOperation oprType, boolean bstart, boolean bmove) {
            Log.d(TAG, "onPTZControl oprType:"+oprType.toString());
            // Converts the control's PTZ type to the channel's type and sends it, passing bstart
            // as the isStop argument.
            sendPTZOperation(getPtzOperation(oprType), bstart);
        }

        @Override
        public void onPTZZooming(int winIndex, float arg1, PtzOperation oprType, PtzZoomState state) {
            Log.d(TAG, "onPTZZooming oprType:"+(oprType==null?"nul":oprType.toString())+" state:"+(state==null?"nul":state.toString())+ " scale:" + arg1);
        }


    };

    /**
     * Maps each direction by identity comparison; any other value, including null, yields stop, so
     * the result is never null.
     */
    public static ChannelInfo.PtzOperation getPtzOperation(IPTZListener.PtzOperation ptzOperation) {
        ChannelInfo.PtzOperation operation = ChannelInfo.PtzOperation.stop;
        if (ptzOperation == IPTZListener.PtzOperation.up) {
            operation = ChannelInfo.PtzOperation.up ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.down) {
            operation = ChannelInfo.PtzOperation.down ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.left) {
            operation = ChannelInfo.PtzOperation.left ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.right) {
            operation = ChannelInfo.PtzOperation.right ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.leftUp) {
            operation = ChannelInfo.PtzOperation.leftUp ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.leftDown) {
            operation = ChannelInfo.PtzOperation.leftDown ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.rightUp) {
            operation = ChannelInfo.PtzOperation.rightUp ;
        }
        if (ptzOperation == IPTZListener.PtzOperation.rightDown) {
            operation = ChannelInfo.PtzOperation.rightDown ;
        }
        return operation ;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.play:{
                int selectedWndId = mPlayManager.getSelectedWindowIndex();
                if(mPlayManager.isPlaying(selectedWndId))
                {
                    stopPlay(selectedWndId);
                }else {
                    // A window with no channel bound is left untouched, so no play is started and
                    // the background stays.
                    if (mPlayManager.getWindowChannelInfo(selectedWndId) == null) return;
                    ivBg.setVisibility(View.GONE);
                    startPlay(selectedWndId);
                }
                break;
            }
            case R.id.mn_iv_fullScreen:{
                isFull = !isFull;
                // Resizing and icon changes are done in onConfigurationChanged once the
                // orientation actually changes.
                if (isFull){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int widthPixels = 0;
        int heightPixels = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        // The orientation is read from the current resources, not from newConfig; any other
        // orientation keeps the full screen size and leaves the title and icon as they are.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mTitleLayout.setVisibility(View.VISIBLE);
            heightPixels = widthPixels * 3 / 4;
            ivFull.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ivFull.setImageResource(R.drawable.exo_controls_fullscreen_exit);
            mTitleLayout.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = mPlayWin.getLayoutParams();
        params.width = widthPixels;
        params.height = heightPixels;
        mPlayWin.setLayoutParams(params);
        mPlayWin.forceLayout(widthPixels, heightPixels);
        ViewGroup.LayoutParams params1 = mPlayLayout.getLayoutParams();
        params1.width = widthPixels;
        params1.height = heightPixels;
        mPlayLayout.setLayoutParams(params1);
    }

    @Override
    public void onBackPressed() {
        if (isFull){
            isFull = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when the manager reports 0 for opening audio.
     */
    public boolean openAudio(int winIndex)
    {
        return mPlayManager.openAudio(winIndex) == 0;
    }

    /**
     * The toast appears only when stopping the talk returns 0; failures are silent.
     */
    private void closeTalk(int winIndex)
    {
        if(mPlayManager.stopTalk(winIndex) == 0)
        {
            Toasts.show(this, "Talk close");
        }
    }

    /**
     * Restarts the selected window on a different stream type: it stops the window, copies camera
     * ID and media type from the camera already bound there, and plays the rebuilt camera in the
     * same window; the window must already have channel info bound.
     */
    private void changeModeStream(int modeType) {
        int selectedWndIndex = mPlayManager.getSelectedWindowIndex();
        mPlayManager.stop(selectedWndIndex);
        DPSRTCamera sdkSourceStreamModel = (DPSRTCamera) mPlayManager.getWindowChannelInfo(selectedWndIndex).getCameraParam();
        DPSRTCameraParam cameraParam = new DPSRTCameraParam();
        cameraParam.setCameraID(sdkSourceStreamModel.getCameraParam().getCameraID());
        try {
            cameraParam.setDpHandle(String.valueOf(dataAdapterInterface.getDPSDKEntityHandle()));
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        cameraParam.setStreamType(modeType);//设置码流类型
        cameraParam.setMediaType(sdkSourceStreamModel.getCameraParam().getMediaType());
        cameraParam.setCheckPermission(true);											//设置检测权限，是否获取视频源码流
        cameraParam.setStartChannleIndex(-1);
        cameraParam.setSeparateNum(0);						//设置视频源投屏的编号
        cameraParam.setTrackID("601");
        DPSRTCamera sdkSourceStreamTmp = new DPSRTCamera(cameraParam);
        mPlayManager.playSingle(selectedWndIndex, sdkSourceStreamTmp);
    }

    /**
     * Play icon and background visibility both follow whether the selected window is playing, so
     * the button always reflects the current selection.
     */
    private void refreshBtnState() {
        int selectedWndId = mPlayManager.getSelectedWindowIndex();
        ivPlay.setImageResource(mPlayManager.isPlaying(selectedWndId) ? R.drawable.mn_player_pause : R.drawable.mn_player_play);
        ivBg.setVisibility(mPlayManager.isPlaying(selectedWndId) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ac_play_online);
        initPlayView();
        initPlayData();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * Converts player status callbacks into handler messages carrying the window index; a timeout
     * reuses the play-failed code, and status types not listed send nothing.
     */
    private IMediaPlayListener iMediaPlayListener = new IMediaPlayListener() {

        @Override
        public void onPlayeStatusCallback(int winIndex, PlayStatusType statusType) {
            Log.d(TAG, "onPlayeStatusCallback:"+statusType + " winIndex: " + winIndex);
            // A pooled Message is taken for every callback, but only the listed status types send
            // it.
            Message msg = Message.obtain();
            msg.obj = winIndex;
            if(statusType == PlayStatusType.eStreamPlayed)
            {
                msg.what = KEY_Handler_Stream_Played;
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendMessage(msg);
                }
            }
            else if(statusType == PlayStatusType.ePlayFirstFrame)
            {
                msg.what = KEY_Handler_First_Frame ;
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendMessage(msg);
                }
            }
            else if(statusType == PlayStatusType.eNetworkaAbort)
            {
                msg.what = KEY_Handler_Net_Error;
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendMessage(msg);
                }
            }
            else if(statusType == PlayStatusType.ePlayFailed)
            {
                msg.what = KEY_Handler_Play_Failed;
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendMessage(msg);
                }
            }
            else if(statusType == PlayStatusType.eStatusTimeOut)
            {
                msg.what = KEY_Handler_Play_Failed;
                if (mPlayOnlineHander!=null){
                    mPlayOnlineHander.sendMessage(msg);
                }
            }
        }
    };
}
