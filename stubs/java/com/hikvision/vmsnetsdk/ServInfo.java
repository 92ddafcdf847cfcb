/** Stand-in for the Hikvision VMS SDK's ServInfo (vendor SDK, not served): the login answer: the session and the stream server (MAG) a login gave. */
package com.hikvision.vmsnetsdk;

public class ServInfo {
    private final MagServer mMagServer = new MagServer();
    String mSessionId = "";

    public static class MagServer {
        String mAddr = "";
        int mPort;

        public String getMagStreamSerAddr() {
            return mAddr;
        }

        public int getMagStreamSerPort() {
            return mPort;
        }
    }

    public String getSessionID() {
        return mSessionId;
    }

    public MagServer getMagServer() {
        return mMagServer;
    }

    public int getAppNetId() {
        return 0;
    }

    public int getUserAuthority() {
        return 0;
    }

    public boolean isInternet() {
        return false;
    }

    public boolean isTokenVerify() {
        return false;
    }
}
