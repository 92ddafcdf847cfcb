/** Stand-in for the Dahua play SDK's IMediaPlayListener (vendor SDK, not served): play status of a window. */
package com.android.dahua.playmanager;

public interface IMediaPlayListener {
    enum PlayStatusType {
        eStreamPlayed, ePlayFirstFrame, eNetworkaAbort, ePlayFailed, eStatusTimeOut
    }

    void onPlayeStatusCallback(int winIndex, PlayStatusType statusType);
}
