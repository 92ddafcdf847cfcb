/** Stand-in for GSYVideoPlayer's VideoOptionModel (not served): one player option (category, name, value). */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int mCategory;
    private final String mName;
    private final String mValue;

    public VideoOptionModel(int category, String name, String value) {
        mCategory = category;
        mName = name;
        mValue = value;
    }

    public VideoOptionModel(int category, String name, int value) {
        this(category, name, String.valueOf(value));
    }
}
