/** Stand-in for umeng share's UMImage (not served): a share thumbnail given by its URL. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
