/** Stand-in for the Dahua play SDK's DPSRTCamera (vendor SDK, not served): a real-time stream source. */
package com.mm.Api;

public class DPSRTCamera extends Camera {
    private final DPSRTCameraParam mParam;

    public DPSRTCamera(DPSRTCameraParam param) {
        mParam = param;
    }

    public DPSRTCameraParam getCameraParam() {
        return mParam;
    }
}
