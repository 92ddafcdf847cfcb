/** Stand-in for the Dahua DSS SDK's ChannelInfo (vendor SDK, not served): one camera channel. */
package com.android.business.entity;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    public enum ChannelStreamType {
        Main;

        /** The stream number the play SDK takes: 1, the main stream. */
        public static int getValue(ChannelStreamType type) {
            return 1;
        }
    }

    public enum PtzOperation {
        stop, up, down, left, right, leftUp, leftDown, rightUp, rightDown
    }

    private String mName;
    private String mChnSncode;
    private String mUuid;
    private ChannelStreamType mStreamType = ChannelStreamType.Main;

    public String getName() {
        return mName;
    }

    public String getChnSncode() {
        return mChnSncode;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setChnSncode(String chnSncode) {
        mChnSncode = chnSncode;
    }

    public String getUuid() {
        return mUuid;
    }

    public ChannelStreamType getStreamType() {
        return mStreamType;
    }
}
