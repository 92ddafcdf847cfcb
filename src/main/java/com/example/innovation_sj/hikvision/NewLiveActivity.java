/*
 * Plays a live RTSP stream from a camera named by Intent extras and offers play/pause, fullscreen
 * and pan-tilt commands. During creation, a background thread fetches the camera and device
 * details and then releases mDetailLatch. Each press of play starts a worker thread that waits on
 * that latch, builds the stream URL in getPlayUrl and hands it to LiveControl. LiveControl and
 * TalkControl report status codes through onMessageCallback, which posts them to MyHandler so the
 * icons, toasts and progress dialog are updated there. Leaving by the back button or the back key
 * stops playback and logs out on a separate thread before finishing.
 */
package com.example.innovation_sj.hikvision;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.util.AppIsAliveUtil;
import com.example.innovation_sj.util.DialogUtils;
import com.hik.mcrsdk.rtsp.LiveInfo;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.vmsnetsdk.CameraInfo;
import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.RealPlayURL;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.VMSNetSDK;
import com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo.DeviceInfo;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.MediaPlayer.PlayM4.Player;

/**
 * 实现RTSP的实况功能，提供RTSP的实时浏览
 * 
 */
@SuppressLint("DefaultLocale") @SuppressWarnings("unused")
public class NewLiveActivity extends Activity implements View.OnClickListener,
        SurfaceHolder.Callback, LiveCallBack {
    private static final String TAG = "LiveActivity";
    private ImageButton ibBack;
    private TextView tvType;
    private ImageView iv, ivPlay, ivPause;
    private ImageView ivFullScreen, ivFullScreenExit;
    private RelativeLayout rlTitle;
    private RadioGroup mRadioGroup;
    private Button mStartBtn;
    private Button mStopBtn;
    private Button mRecordBtn;
    private Button mCaptureBtn;
    private Button mAudioBtn;
    private Button mTalkBtn;

    private Button startCtrlBtn;
    private Button stopCtrlBtn;
    private Button quan;
    private TextView title;
    private FrameLayout flVedioName, flType;
    private TextView tvVedioName;
    // 码流类型 主， 子码流
    private int mStreamType = -1;

    private static final int PTZ_CONTROL = 4;
    /**
     * Created during field initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread that builds the activity, and handleMessage runs there.
     */
    private Handler mMessageHandler = new MyHandler();

    // 录像是否已经开始
    private boolean mIsRecord;

    // 声音是否已经开启
    private boolean mIsAudioOpen = false;

    // 码流
    private long mStreamRate = 0;
    /**
     * Written by the detail thread and, for cascaded cameras, overwritten in getPlayUrl; read when
     * the live parameters are set.
     */
    private String mName;
    private String mPassword;
    // 设备ID
    private String mDeviceID = "";
    /**
     * Stays null when the SDK instance is unavailable; in that case no details are fetched and
     * mRtspHandle is never assigned.
     */
    private VMSNetSDK mVmsNetSDK = null;
    private String mCameraID = null;
    // rtsp取流部分接口
    private RtspClient mRtspHandle = null;
    private ServInfo mServInfo;
    private String channelNoTemp;

    // 获取相机主备码流接口返回的Url结构体
    private RealPlayURL mRealPlayURL;
    /**
     * Set by the detail thread; the device lookup runs whatever this holds.
     */
    private boolean getCameraDetailInfoResult = false;
    // 获取相机
    private CameraInfo cameraInfo;
    private CameraInfoEx cameraInfoEx;
    private boolean getDeviceInfoResult = false;
    // 获取设备接口返回的结构体
    private DeviceInfo deviceInfo;

    // 获取播放token接口返回的token信息
    private String mToken = null;

    // 标识是否在对讲
    private boolean isTalk = false;
    private LiveControl mLiveControl;
    private TalkControl mTalkControl;
    private Player mPlayerHandler;
    private SurfaceView mSurfaceView;
    private RelativeLayout rlSurfaceViewLayout;
    private RelativeLayout cloudCtrlArea;
    private ProgressBar mProgressBar;
    private String servAddr = "";
    /**
     * Flipped to true in onResume and to false in onStop, only when the app has left the
     * foreground.
     */
    private boolean isActive;

    private List<Integer> mUserCap;
    private ProgressDialog progressDialog;
    /**
     * Count of one, released exactly once: by the detail thread or directly when the SDK is
     * missing. It is never reset, so details are fetched once per activity, and after the first
     * release every later await returns at once.
     */
    private final CountDownLatch mDetailLatch = new CountDownLatch(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title views must be looked up before initData writes the camera name into them, and
        // servAddr must be read before initData passes it to getCameraDetailInfo.
        setContentView(R.layout.new_live_activity);
        title = findViewById(R.id.title);
        flVedioName = findViewById(R.id.fl_title_name);
        tvVedioName = findViewById(R.id.tv_vedio_name);
        servAddr = getIntent().getStringExtra("servAddr");
        initData();
        initUI();
    }

    private void initData() {
        String name = getIntent().getStringExtra("name");
        title.setText(name);
        tvVedioName.setText(name);

        progressDialog = DialogUtils.createSpinnerProgressDialog(this, "",
                getString(R.string.please_wait), false);
        // The player, login data and camera info come from shared singletons, so this screen
        // depends on an earlier login having filled TempData.
        mPlayerHandler = Player.getInstance();
        mServInfo = TempData.getIns().getLoginData();
        mRealPlayURL = new RealPlayURL();
        mLiveControl = new LiveControl();
        mLiveControl.setLiveCallBack(this);
        mTalkControl = new TalkControl();
        mTalkControl.setLiveCallBack(this);
        cameraInfo = TempData.getIns().getCameraInfo();
        mCameraID = getIntent().getStringExtra("mCameraID");
        // Only the id and device id come from the Intent; getCameraInfoEx fills in the remaining
        // fields, such as the ACS address and cascade flag, on the detail thread.
        cameraInfoEx = new CameraInfoEx();
        cameraInfoEx.setId(mCameraID);
        cameraInfoEx.setDeviceId(getIntent().getStringExtra("DeviceId"));
        // 加一个判断
        mVmsNetSDK = VMSNetSDK.getInstance();
        // Releasing the latch here keeps play threads from blocking when no detail fetch will ever
        // run.
        if (mVmsNetSDK == null) {
            mDetailLatch.countDown();
        } else {
            getCameraDetailInfo(servAddr, mServInfo.getSessionID());
            mRtspHandle = RtspClient.getInstance();
            if (mRtspHandle == null) {
            }

        }
    }

    /**
     * Runs on its own thread, so mDeviceID, deviceInfo, mName and mPassword are only set after it
     * finishes. Playback waits for it to finish before reading them.
     */
    private void getCameraDetailInfo(final String serAddr, final String sessionid){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The camera lookup fills cameraInfoEx in place; its device id then keys the
                    // device lookup on the next lines.
                    getCameraDetailInfoResult = mVmsNetSDK.getCameraInfoEx(serAddr, sessionid, mCameraID, cameraInfoEx);
                    mDeviceID = cameraInfoEx.getDeviceId();
                    deviceInfo = new DeviceInfo();
                    getDeviceInfoResult = mVmsNetSDK.getDeviceInfo(serAddr, sessionid, mDeviceID, deviceInfo);
                    // A failed lookup or an empty name or password makes the fixed default login
                    // apply. deviceInfo was just constructed, so the null check does not trigger
                    // here.
                    if (!getDeviceInfoResult || deviceInfo == null || TextUtils.isEmpty(deviceInfo.getLoginName()) || TextUtils.isEmpty(deviceInfo.getLoginPsw())) {
                        // 取默认用户名密码
                        deviceInfo.setLoginName("admin");
                        deviceInfo.setLoginPsw("12345");
                    }
                    // These copies are what startBtnOnClick reads once the latch opens.
                    mName = deviceInfo.getLoginName();
                    mPassword = deviceInfo.getLoginPsw();
                } finally {
                    // Released even when a lookup throws, so playback never waits forever.
                    mDetailLatch.countDown();
                }
            }
        }).start();
    }

    private void initUI() {
        rlTitle = findViewById(R.id.rl_title);
        ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(this);
        iv = findViewById(R.id.iv);
        ivPlay = findViewById(R.id.mn_iv_play_play);
        ivPlay.setOnClickListener(this);
        ivPause = findViewById(R.id.mn_iv_play_pause);
        ivPause.setOnClickListener(this);
        ivFullScreen = findViewById(R.id.mn_iv_fullScreen);
        ivFullScreen.setOnClickListener(this);
        ivFullScreenExit = findViewById(R.id.mn_iv_fullScreen_exit);
        ivFullScreenExit.setOnClickListener(this);
        tvType = findViewById(R.id.type);
        tvType.setOnClickListener(this);

        // Stream type 1 makes getPlayUrl return Url1; only 2 selects Url2. A choice returned
        // through onActivityResult can replace it.
        mStreamType = 1;

        mSurfaceView = findViewById(R.id.surfaceView);
        // Registering the callback lets surfaceDestroyed stop recording, playback and talk when
        // the surface goes away.
        mSurfaceView.getHolder().addCallback(this);

        rlSurfaceViewLayout = findViewById(
                R.id.SurfaceViewLayout);

        mProgressBar = findViewById(R.id.liveProgressBar);
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mn_iv_play_play:
                startBtnOnClick();
                break;
            case R.id.mn_iv_play_pause:
                stopBtnOnClick();
                break;
            case R.id.mn_iv_fullScreen:
                // Only the requested orientation is set here; onConfigurationChanged resizes the
                // views when the change is delivered to it.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.mn_iv_fullScreen_exit:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.ib_back:
                // Playback stops first. logout is a network call and runs on its own thread, and
                // finish() does not wait for it to complete.
                stopBtnOnClick();
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        ServInfo servInfo = TempData.getInstance().getLoginData();
                        VMSNetSDK.getInstance().logout(servAddr,servInfo.getSessionID(),getIntent().getStringExtra("DeviceId"));
                    }
                }.start();

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Logs only on the first resume after the flag was cleared, not on every resume.
        if (!isActive) {
            isActive = true;
            Log.i("ACTIVITY", "程序从后台唤醒");
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Playback stops only when the whole app is in the background, so opening another screen
        // of the same app leaves the stream running.
        if (!AppIsAliveUtil.isAppOnForeground(this)) {
            isActive = false;
            stopBtnOnClick();
        }
        super.onStop();
    }

    private void startCloudCtrl() {

        final String[] items = new String[] { "云台转上", "云台转下", "云台转左",
                "云台转右", "云台左上", "云台右上", "云台左下", "云台右下", "镜头拉近", "镜头拉远",
                "镜头近焦", "镜头远焦" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Matched to the labels by index. For example, picking the fifth entry (index 4, up-left)
        // sends 11, and index 8 (zoom in) sends 7.
        final int[] gestureIDs = { 1, 2, 3, 4, 11, 12, 13, 14, 7, 8, 9, 10 };
        mDialog = builder
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the command is queued, so each pick sends
                        // exactly one command.
                        mDialog.dismiss();
                        sendCtrlCmd(gestureIDs[which]);
                    }
                }).create();
        mDialog.show();
    }

    private AlertDialog mDialog;

    /**
     * Sends the start command off the UI thread to the ACS address held in cameraInfoEx, which
     * holds it only once the detail fetch has filled it. The cascade flag is passed as a string.
     */
    private void sendCtrlCmd(final int gestureID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String SessionID = mServInfo.getSessionID();
                mVmsNetSDK
                        .sendStartPTZCmd(cameraInfoEx.getAcsIP(), cameraInfoEx.getAcsPort(),
                                SessionID, mCameraID, gestureID, 5, 600, ""
                                        + cameraInfoEx.getCascadeFlag());
            }
        }).start();
    }

    /**
     * Sends the matching stop command to the same ACS address, also on a worker thread.
     */
    private void stopCloudCtrl() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String sessionID = mServInfo.getSessionID();
                mVmsNetSDK.sendStopPTZCmd(cameraInfoEx.getAcsIP(),
                        cameraInfoEx.getAcsPort(), sessionID, mCameraID,
                        "" + cameraInfoEx.getCascadeFlag());
            }
        }).start();
    }

    // 点击播放
    private void startBtnOnClick() {
        // Shown on the UI thread; MyHandler cancels it on success, on failure, or when the camera
        // is offline.
        progressDialog.show();

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Blocks only this worker thread until the detail fetch finishes. If
                    // interrupted, the flag is restored and playback proceeds with whatever values
                    // are present.
                    mDetailLatch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Arguments are evaluated left to right, so getPlayUrl runs first. A cascade
                // override it makes to mName and mPassword is therefore already visible in this
                // same call, and its SDK calls stay off the UI thread.
                mLiveControl.setLiveParams(getPlayUrl(mStreamType), mName,
                        mPassword);
                // 先停止当前直播
                if (LiveControl.LIVE_PLAY == mLiveControl.getLiveState()) {
                    mLiveControl.stop();
                }
                // 空闲状态时开始直播
                if (LiveControl.LIVE_INIT == mLiveControl.getLiveState()) {
                    mLiveControl.startLive(mSurfaceView);
                }
            }
        }.start();
    }

    /**
     * Builds a LiveInfo from the login data and camera details and asks RtspClient for the URLs.
     * Over the internet, Url1 is untranscoded and Url2 transcoded; on a LAN only Url1 is generated
     * and Url2 is cleared. Type 2 returns Url2 when it is non-empty and Url1 otherwise, so on a
     * LAN type 2 still returns Url1.
     */
    private String getPlayUrl(int type) {

        if (null == mRealPlayURL) {
            return null;
        }

        // A fresh token is requested on every call, and only when the server requires
        // verification.
        if (mServInfo.isTokenVerify()){
            mToken = mVmsNetSDK.getPlayToken(mServInfo.getSessionID());
        }
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.setMagIp(mServInfo.getMagServer().getMagStreamSerAddr());
        liveInfo.setMagPort(mServInfo.getMagServer().getMagStreamSerPort());

        liveInfo.setCameraIndexCode(cameraInfoEx.getId());
        if (mServInfo.isTokenVerify()) {
            liveInfo.setToken(mToken);
        } else {
            liveInfo.setToken(null);
        }

        liveInfo.setStreamType(type);

        liveInfo.setMcuNetID(mServInfo.getAppNetId());
        liveInfo.setDeviceNetID(cameraInfoEx.getDeviceNetId());
        liveInfo.setiPriority(mServInfo.getUserAuthority());
        // 处理下联设备，取名、密码
        liveInfo.setCascadeFlag(cameraInfoEx.getCascadeFlag());
        // The defaults are set on deviceInfo and copied to mName and mPassword as well.
        if (deviceInfo != null && cameraInfoEx.getCascadeFlag() == 1) {
            // 取默认用户名密码
            deviceInfo.setLoginName("admin");
            deviceInfo.setLoginPsw("12345");
            mName = deviceInfo.getLoginName();
            mPassword = deviceInfo.getLoginPsw();
        }

        if (mServInfo.isInternet()) {
            liveInfo.setIsInternet(1);
            // 得到高码流
            liveInfo.setbTranscode(false);
            mRealPlayURL.setUrl1(mRtspHandle.generateLiveUrl(liveInfo));
            // 得到低码流
            liveInfo.setbTranscode(true);
            mRealPlayURL.setUrl2(mRtspHandle.generateLiveUrl(liveInfo));
        } else {
            liveInfo.setIsInternet(0);
            // 得到高码流
            liveInfo.setbTranscode(false);
            mRealPlayURL.setUrl1(mRtspHandle.generateLiveUrl(liveInfo));
            mRealPlayURL.setUrl2("");
        }
        // 返回码流地址
        String url = mRealPlayURL.getUrl1();

        // Any type other than 2, including the -1 that onActivityResult can store, falls through
        // to Url1.
        if (type == 2) {
            // 取次一码流地址
            if (mRealPlayURL.getUrl2() != null
                    && mRealPlayURL.getUrl2().length() > 0) {
                url = mRealPlayURL.getUrl2();
            }
        }
        return url;
    }


    /**
     * Stops live and talk together; used by the pause icon, back navigation and onStop.
     */
    private void stopBtnOnClick() {
        if (null != mLiveControl) {
            mLiveControl.stop();
        }
        if (null != mTalkControl) {
            mTalkControl.stopTalk();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null != mLiveControl) {
            // Recording is stopped before the stream itself, since the stream it writes from ends
            // next.
            if (mIsRecord) {
                mRecordBtn.setText("开始录像");
                mLiveControl.stopRecord();
                mIsRecord = false;
            }
            mLiveControl.stop();
            if (null != mTalkControl) {
                mTalkControl.stopTalk();
            }
        }
    }

    @Override
    public void onMessageCallback(int errorNum) {
        sendMessageCase(errorNum);
    }

    public long getStreamRate() {
        return mStreamRate;
    }

    private final class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Dispatches on arg1, the only field sendMessageCase fills.
            switch (msg.arg1) {
                // 视频不在线
                case 10006:
                    // The offline case resets the view to the playable state, clears the wait
                    // indicators and stops the live session.
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.GONE);
                    UIUtil.showToast(NewLiveActivity.this, "视频不在线");
                    if (null != mProgressBar) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    progressDialog.cancel();
                    iv.setVisibility(View.VISIBLE);
                    if (null != mLiveControl) {
                        mLiveControl.stop();
                    }
                    break;
                // 开始播放
                case LiveControl.RTSP_SUCCESS:
                    ivPlay.setVisibility(View.GONE);
                    ivPause.setVisibility(View.VISIBLE);
                    if (null != mProgressBar) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    progressDialog.cancel();
                    iv.setVisibility(View.GONE);
                    break;
                // A stop only swaps the icons back; the progress dialog is not touched here.
                case LiveControl.STOP_SUCCESS:
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                    break;

                // 获取视频信息失败,可以重新点击播放
                case LiveControl.RTSP_FAIL: {
                    // The failure case leaves the play icon visible, so the user can simply press
                    // play again.
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.GONE);
                    UIUtil.showToast(NewLiveActivity.this, "视频获取失败，请重新点击播放");
                    if (null != mProgressBar) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    progressDialog.cancel();
                    iv.setVisibility(View.VISIBLE);
                }
                break;
                case 10010:
                    UIUtil.showToast(NewLiveActivity.this, "非播放状态不能抓拍");
                    break;
                case 10009:
                    UIUtil.showToast(NewLiveActivity.this, "SD卡空间不足");
                    break;
                case 10008:
                    UIUtil.showToast(NewLiveActivity.this, "SD卡不可用");
                    break;
                case 10011:
                    UIUtil.showToast(NewLiveActivity.this, "非播放状态不能录像");
                    break;
                case 10012:
                    UIUtil.showToast(NewLiveActivity.this, "非播放状态不能开启音频");
                    break;
                case 1001:
                    UIUtil.showToast(NewLiveActivity.this, "对讲开启成功");
                    handleStartTalkSuccess(msg.arg1);
                    break;
                case 1002:
                    UIUtil.showToast(NewLiveActivity.this, "对讲开启失败");
                    break;
                case 1003:
                    UIUtil.showToast(NewLiveActivity.this, "对讲关闭成功");
                    handleStopTalkSuccess(msg.arg1);
                    break;
                case 1004:
                    UIUtil.showToast(NewLiveActivity.this, "对讲关闭失败");
                    break;
                default:
                    break;
            }
        }
    }

    private void sendMessageCase(int errorNum) {
        if (null != mMessageHandler) {
            // Message.obtain takes a pooled message, and only arg1 carries the code.
            Message msg = Message.obtain();
            msg.arg1 = errorNum;
            mMessageHandler.sendMessage(msg);
        }
    }

    private void handleStartTalkSuccess(int errorNum) {
        mTalkBtn.setText("对讲关");
        // isTalk records the talk state set by the success codes.
        isTalk = true;
    }

    private void handleStopTalkSuccess(int errorNum) {
        mTalkBtn.setText("对讲开");
        isTalk = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stream type defaults to -1 when the result lacks a "type" extra; getPlayUrl treats
        // that like type 1.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            mStreamType = data.getIntExtra("type", -1);
            tvType.setText(data.getStringExtra("typeName"));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        // Portrait shows the title bar and fixes the video area at 680 pixels high, since
        // LayoutParams values are raw pixels. Landscape hides the title and lets both views fill
        // the parent.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlTitle.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams rlSurfaceViewLayoutLayoutParams = rlSurfaceViewLayout
                    .getLayoutParams();
            ViewGroup.LayoutParams mSurfaceViewLayoutParams = mSurfaceView
                    .getLayoutParams();

            mSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mSurfaceViewLayoutParams.height = 680;
            rlSurfaceViewLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlSurfaceViewLayoutLayoutParams.height = 680;

            // Both the surface and its container get new params, so neither one keeps its old
            // size.
            mSurfaceView.setLayoutParams(mSurfaceViewLayoutParams);
            rlSurfaceViewLayout
                    .setLayoutParams(rlSurfaceViewLayoutLayoutParams);

            ivFullScreen.setVisibility(View.VISIBLE);
            ivFullScreenExit.setVisibility(View.GONE);

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rlTitle.setVisibility(View.GONE);

            ViewGroup.LayoutParams rlSurfaceViewLayoutLayoutParams = rlSurfaceViewLayout
                    .getLayoutParams();
            ViewGroup.LayoutParams mSurfaceViewLayoutParams = mSurfaceView
                    .getLayoutParams();

            mSurfaceViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mSurfaceViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlSurfaceViewLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlSurfaceViewLayoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mSurfaceView.setLayoutParams(mSurfaceViewLayoutParams);
            rlSurfaceViewLayout
                    .setLayoutParams(rlSurfaceViewLayoutLayoutParams);

            ivFullScreen.setVisibility(View.GONE);
            ivFullScreenExit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // In landscape, back returns to portrait instead of leaving. Otherwise it repeats the
            // back button's stop, logout and finish.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                stopBtnOnClick();

                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        ServInfo servInfo = TempData.getInstance().getLoginData();
                        VMSNetSDK.getInstance().logout(servAddr,servInfo.getSessionID(),getIntent().getStringExtra("DeviceId"));
                    }
                }.start();
                finish();
            }
            // Returning true consumes every back press, so the default back handling never runs.
            return true;
        }
        return false;
    }
}
