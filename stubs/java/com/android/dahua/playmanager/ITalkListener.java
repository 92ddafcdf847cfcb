/** Stand-in for the Dahua play SDK's ITalkListener (vendor SDK, not served): result of starting a voice talk. */
package com.android.dahua.playmanager;

public interface ITalkListener {
    enum TalkResultType {
        eTalkSuccess, eTalkFailed
    }

    void onTalkResult(int winIndex, TalkResultType resultType);
}
