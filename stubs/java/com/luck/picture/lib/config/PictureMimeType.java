/** Stand-in for PictureSelector's PictureMimeType (not served): the picture media type. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
