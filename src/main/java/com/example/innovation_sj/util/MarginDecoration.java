/*
 * RecyclerView decoration for a GridLayoutManager. It splits a fixed pixel gap across each row so
 * that every column gives up the same width, with the gap either also on the outer edges or only
 * between items.
 */
package com.example.innovation_sj.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    // 记录Item之间的空隙像素值
    protected int mSpace;
    private boolean mIncludeEdge = true; // 是否包含边缘

    /**
     * @param mSpace Item之间的空隙
     */
    public MarginDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    public MarginDecoration(int mSpace, boolean includeEdge) {
        this.mSpace = mSpace;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager. The column
        // taken from position % span count is only right when each item takes one span.
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        /**
         * 获取Item的实例，并获取其在RecyclerView中的位置
         * 即获取到的参数是parent的子view
         */
        int position = parent.getChildLayoutPosition(view);
        // 计算当前Item所在的列
        int column = position % columnCount;
        // With mSpace 30 and 3 columns, the edge case gives columns 0, 1 and 2 left/right offsets
        // of 30/10, 20/20 and 10/30: each item gives up 40 px, and inner and outer gaps are all
        // 30. Without edges it gives 0/20, 10/10 and 20/0: each item gives up 20 px, inner gaps
        // are 30 and the outer edges get none.
        if (mIncludeEdge) { // 包含边缘
            // 当前Item所占列的左边距偏移 = 空隙宽度 - 所在列 * 空隙宽度 / 总列数
            outRect.left = mSpace - column * mSpace / columnCount;
            // 当前Item所占列的右边距偏移 = (所在列 + 1) * 空隙宽度 / 总列数
            outRect.right = (column + 1) * mSpace / columnCount;
            // 第一行的top = mSpace
            if (position < columnCount) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else { // 不包含边缘
            // 当前Item所占列的左边距偏移 = 所在列 * 空隙宽度 / 总列数
            outRect.left = column * mSpace / columnCount;
            // 当前Item所占列的右边距偏移 = 空隙宽度 - (所在列 + 1) * 空隙宽度 / 总列数
            outRect.right = mSpace - (column + 1) * mSpace / columnCount;
            // 非第一行的top = mSpace
            if (position >= columnCount) {
                outRect.top = mSpace;
            }
        }
    }

}
