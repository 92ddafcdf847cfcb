/** Stand-in for PictureSelector v2 (not served): opens the system picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) and turns its result into LocalMedia files, compressed copies when asked. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The last request: its options apply to the result that comes back for it. */
    private static Selection sPending;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored: the picker is always asked for images, where the library also offers
     * video and audio.
     */
    public Selection openGallery(int mimeType) {
        return new Selection(mActivity, false);
    }

    public Selection openCamera(int mimeType) {
        return new Selection(mActivity, true);
    }

    /** Reads the picker/camera result into files in the app's cache dir. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The library carries the selection back in the result intent; here the options come from
        // the last forResult call instead.
        Selection request = sPending;
        if (data == null || request == null) {
            return result;
        }
        Context context = request.mActivity.getApplicationContext();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        try {
            List<String> paths = new ArrayList<>();
            if (request.mCamera) {
                // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the data
                // extra, so the saved photo is far smaller than the full-size one the library
                // stores.
                Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                if (photo != null) {
                    boolean png = ".png".equalsIgnoreCase(request.mImageFormat);
                    File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
                    try (OutputStream out = new FileOutputStream(file)) {
                        photo.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    paths.add(file.getAbsolutePath());
                }
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // The system picker cannot cap the count, so picks beyond maxSelectNum are
                    // dropped here, where the library stops the user in its own grid.
                    if (paths.size() >= request.mMaxSelectNum) {
                        break;
                    }
                    paths.add(copy(context, uri, dir));
                }
            }
            for (String path : paths) {
                String compressPath = null;
                if (request.mCompress) {
                    compressPath = Luban.with(context).ignoreBy(request.mMinimumCompressSize)
                            .setTargetDir(dir.getAbsolutePath()).get(path).getAbsolutePath();
                }
                result.add(new LocalMedia(path, compressPath));
            }
        } catch (IOException e) {
            Log.e("PictureSelector", "读取图片失败", e);
        }
        return result;
    }

    private static String copy(Context context, Uri uri, File dir) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() == null ? "picture" : uri.getLastPathSegment().replaceAll("[^\\w.]", "_");
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("无法打开 " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    public static class Selection {
        private final Activity mActivity;
        private final boolean mCamera;
        private String mImageFormat = ".jpg";
        private int mMaxSelectNum = 9;
        private boolean mCompress;
        private int mMinimumCompressSize = 100;

        Selection(Activity activity, boolean camera) {
            mActivity = activity;
            mCamera = camera;
        }

        public Selection imageFormat(String imageFormat) {
            mImageFormat = imageFormat;
            return this;
        }

        public Selection maxSelectNum(int maxSelectNum) {
            mMaxSelectNum = maxSelectNum;
            return this;
        }

        public Selection compress(boolean compress) {
            mCompress = compress;
            return this;
        }

        public Selection minimumCompressSize(int sizeKb) {
            mMinimumCompressSize = sizeKb;
            return this;
        }

        /**
         * Ignored, as is isCamera below.
         */
        public Selection cropCompressQuality(int quality) {
            return this;
        }

        public Selection isCamera(boolean showCamera) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent;
            if (mCamera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
            }
            sPending = this;
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
