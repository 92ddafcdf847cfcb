/** Stand-in for PictureSelector's PhotoView (not served): a plain ImageView showing the whole picture (no pinch zoom). */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
