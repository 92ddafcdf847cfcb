/** Stand-in for PictureSelector's LocalMedia (not served): one chosen picture, its file path and, when compressed, the compressed copy's path. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String mPath;
    private final String mCompressPath;

    public LocalMedia(String path, String compressPath) {
        mPath = path;
        mCompressPath = compressPath;
    }

    public String getPath() {
        return mPath;
    }

    public String getCompressPath() {
        return mCompressPath;
    }

    public boolean isCompressed() {
        return mCompressPath != null;
    }
}
