/** Stand-in for the Dahua play SDK's DPSRTCameraParam (vendor SDK, not served): the parameters of a real-time stream; only those the app reads back and the platform handle the play stand-in checks are kept, as nothing is played. */
package com.mm.Api;

public class DPSRTCameraParam {
    private String mCameraID;
    private int mMediaType;
    private String mDpHandle;

    public String getCameraID() {
        return mCameraID;
    }

    public void setCameraID(String cameraID) {
        mCameraID = cameraID;
    }

    public String getDpHandle() {
        return mDpHandle;
    }

    public void setDpHandle(String dpHandle) {
        mDpHandle = dpHandle;
    }

    public void setTrackID(String trackID) {
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public void setStreamType(int streamType) {
    }

    public void setCheckPermission(boolean checkPermission) {
    }

    public void setStartChannleIndex(int startChannleIndex) {
    }

    public void setSeparateNum(int separateNum) {
    }
}
