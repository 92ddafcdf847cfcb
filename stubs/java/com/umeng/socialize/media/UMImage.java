/** Stand-in for umeng share's UMImage (not served): a share thumbnail given by its URL; nothing is sent anywhere, so it is not kept. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
