/** Stand-in for PictureSelector's PictureConfig (not served): the request code the app matches in onActivityResult. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
