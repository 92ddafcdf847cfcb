/** Stand-in for umeng share's UMWeb (not served): a web page card to share; nothing is sent anywhere, so its parts are not kept. */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
