/** Stand-in for the Dahua DSS SDK's ChannelInfo (vendor SDK, not served): one camera channel. */
package com.android.business.entity;

import java.io.Serializable;

public class ChannelInfo implements Serializable {

    public enum ChannelStreamType {
        Main(1), Assist(2), Third(3);

        private final int mValue;

        ChannelStreamType(int value) {
            mValue = value;
        }

        public static int getValue(ChannelStreamType type) {
            return type == null ? Main.mValue : type.mValue;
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

    public String getUuid() {
        return mUuid;
    }

    public ChannelStreamType getStreamType() {
        return mStreamType;
    }
}
