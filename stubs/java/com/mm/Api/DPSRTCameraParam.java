/** Stand-in for the Dahua play SDK's DPSRTCameraParam (vendor SDK, not served): the parameters of a real-time stream. */
package com.mm.Api;

public class DPSRTCameraParam {
    private String mCameraID;
    private String mDpHandle;
    private String mTrackID;
    private int mMediaType;
    private int mStreamType;
    private boolean mCheckPermission;
    private int mStartChannleIndex;
    private int mSeparateNum;

    public String getCameraID() {
        return mCameraID;
    }

    public void setCameraID(String cameraID) {
        mCameraID = cameraID;
    }

    public void setDpHandle(String dpHandle) {
        mDpHandle = dpHandle;
    }

    public void setTrackID(String trackID) {
        mTrackID = trackID;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public void setStreamType(int streamType) {
        mStreamType = streamType;
    }

    public void setCheckPermission(boolean checkPermission) {
        mCheckPermission = checkPermission;
    }

    public void setStartChannleIndex(int startChannleIndex) {
        mStartChannleIndex = startChannleIndex;
    }

    public void setSeparateNum(int separateNum) {
        mSeparateNum = separateNum;
    }
}
