package com.example.innovation_sj.util;

import android.content.Context;
import android.view.View;

/**
 * Gallery row: the centred item at full size, its neighbours shrunk and faded by distance.
 */
public class GalleryLayoutManager extends ViewPagerLayoutManager {

    public GalleryLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float distance = Math.min(1f, Math.abs(targetOffset));
        float scale = 1f - 0.15f * distance;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(1f - 0.3f * distance);
    }
}
