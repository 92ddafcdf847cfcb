/** Stand-in for umeng share's SHARE_MEDIA (not served): the share platforms the app offers. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm");

    private final String mShowWord;
    private final String mPackageName;

    SHARE_MEDIA(String showWord, String packageName) {
        mShowWord = showWord;
        mPackageName = packageName;
    }

    /** Name shown on the share board. */
    public String getShowWord() {
        return mShowWord;
    }

    /** Package of the app that must be installed for this platform. */
    public String getPackageName() {
        return mPackageName;
    }
}
