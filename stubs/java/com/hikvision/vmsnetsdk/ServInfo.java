/** Stand-in for the Hikvision VMS SDK's ServInfo (vendor SDK, not served): the login answer: the session a login gave, no stream server. */
package com.hikvision.vmsnetsdk;

public class ServInfo {
    private final MagServer mMagServer = new MagServer();
    String mSessionId = "";

    public static class MagServer {
        public String getMagStreamSerAddr() {
            return "";
        }

        public int getMagStreamSerPort() {
            return 0;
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
