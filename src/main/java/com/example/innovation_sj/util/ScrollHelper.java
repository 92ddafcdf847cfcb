/*
 * Smoothly scrolls a RecyclerView so a given child view moves to the place its
 * ViewPagerLayoutManager reports for its position. The view is mapped to its layout position, the
 * manager supplies the pixel offset to that position, and the scroll runs along the manager's
 * orientation.
 */
package com.example.innovation_sj.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollHelper {
    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int position) {
        int offsetPosition = layoutManager.getOffsetToPosition(position);
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //允许Y方向滑动
            recyclerView.smoothScrollBy(0, offsetPosition);
        } else {
            //允许X方向滑动
            recyclerView.smoothScrollBy(offsetPosition, 0);
        }
    }

    /**
     * 滚动到目标View
     *
     * @param recyclerView
     * @param view
     */
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View view) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // With any other layout manager, or none, the call silently does nothing.
        if (!(layoutManager instanceof ViewPagerLayoutManager)) {
            return;
        }

        ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) layoutManager;
        int position = viewPagerLayoutManager.getLayoutPositionOfView(view);
        smoothScrollToPosition(recyclerView, viewPagerLayoutManager, position);
    }
}
