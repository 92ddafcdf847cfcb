/** Stand-in for umeng share's ShareAction (not served; no share service is contacted): open() shows a plain share board of the display platforms and reports the pick to the board callback; share() hands nothing to another app and reports onStart then onResult. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private ShareBoardlistener mBoardListener;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mBoardListener != null) {
                            SHARE_MEDIA media = mDisplayList[which];
                            mBoardListener.onclick(new SnsPlatform(), media);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * No content reaches another app in this stub, unlike umeng share, which hands the card to the
     * platform's app; the callback just gets onStart, then onResult, or onError when no UMWeb was
     * given.
     */
    public void share() {
        if (mCallback == null) {
            return;
        }
        mCallback.onStart(mPlatform);
        if (mWeb == null) {
            mCallback.onError(mPlatform, new IllegalStateException("没有可分享的内容"));
        } else {
            mCallback.onResult(mPlatform);
        }
    }
}
