/** Stand-in for the Hikvision VMS SDK's RealPlayURL (vendor SDK, not served): the main and sub stream addresses. */
package com.hikvision.vmsnetsdk;

public class RealPlayURL {
    private String mUrl1;
    private String mUrl2;

    public String getUrl1() {
        return mUrl1;
    }

    public void setUrl1(String url1) {
        mUrl1 = url1;
    }

    public String getUrl2() {
        return mUrl2;
    }

    public void setUrl2(String url2) {
        mUrl2 = url2;
    }
}
