/** Stand-in for GSYVideoPlayer's VideoOptionModel (not served): one player option (category, name, value); nothing is decoded, so it is not kept. */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    public VideoOptionModel(int category, String name, String value) {
    }

    public VideoOptionModel(int category, String name, int value) {
    }
}
