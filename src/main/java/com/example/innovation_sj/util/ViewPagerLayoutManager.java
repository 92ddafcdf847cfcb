/*
 * Places same-size items in one line along one axis and scrolls by changing one pixel offset:
 * onLayoutChildren measures the item size once and clamps the offset, scrollBy clamps and applies
 * deltas, and both rebuild the visible views through fill, which positions each item from the
 * offset and passes its centre distance to setItemViewProperty.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in one row (or column), item 0 centred at offset 0; scrolling moves mOffset
 * between 0 and (count - 1) item sizes. Subclasses style each item by its distance from the
 * centre in setItemViewProperty.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    private final int mOrientation;
    /** Scrolled distance in pixels; item i is centred when mOffset == i * mItemSize. */
    private int mOffset;
    /**
     * Size of item 0 along the scroll axis, measured once and used for every item; 0 until the
     * first non-empty layout.
     */
    private int mItemSize;

    public ViewPagerLayoutManager(Context context, int orientation) {
        mOrientation = orientation;
    }

    /** targetOffset: the item's distance from the centre, in item sizes (0 = centred). */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    private int space() {
        return mOrientation == RecyclerView.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter recycles every view and resets the offset so the next data starts at
        // item 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Only position 0 is measured, and every item is then given that length along the scroll
        // axis.
        if (mItemSize == 0) {
            View scrap = recycler.getViewForPosition(0);
            measureChildWithMargins(scrap, 0, 0);
            mItemSize = mOrientation == RecyclerView.HORIZONTAL
                    ? getDecoratedMeasuredWidth(scrap) : getDecoratedMeasuredHeight(scrap);
            recycler.recycleView(scrap);
        }
        // Clamps the offset when the list shrinks, e.g. 200 px items at offset 800 and a new count
        // of 3 give max 400, so the last item is centred.
        mOffset = Math.min(mOffset, maxOffset(state.getItemCount()));
        fill(recycler, state.getItemCount());
    }

    private int maxOffset(int count) {
        // Offset that centres the last item; one item gives 0.
        return Math.max(0, (count - 1) * mItemSize);
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        // All attached views go to scrap first, getViewForPosition reuses them for items still
        // visible, and the loop after layout recycles what was not reused.
        detachAndScrapAttachedViews(recycler);
        if (mItemSize <= 0) {
            return;
        }
        int space = space();
        // Start of item 0 so that it is centred at offset 0, e.g. space 1080 and item 600 give
        // 240.
        int first = (space - mItemSize) / 2;
        for (int i = 0; i < count; i++) {
            int start = first + i * mItemSize - mOffset;
            // Items wholly before 0 or starting past the end of the space are skipped and never
            // created.
            if (start + mItemSize < 0 || start > space) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            if (mOrientation == RecyclerView.HORIZONTAL) {
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getDecoratedMeasuredHeight(view)) / 2;
                layoutDecoratedWithMargins(view, getPaddingLeft() + start, top,
                        getPaddingLeft() + start + mItemSize, top + getDecoratedMeasuredHeight(view));
            } else {
                int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getDecoratedMeasuredWidth(view)) / 2;
                layoutDecoratedWithMargins(view, left, getPaddingTop() + start,
                        left + getDecoratedMeasuredWidth(view), getPaddingTop() + start + mItemSize);
            }
            // Distance from centre in item sizes, e.g. size 600 and offset 300 give -0.5 for item
            // 0 and 0.5 for item 1.
            setItemViewProperty(view, (i * mItemSize - mOffset) / (float) mItemSize);
        }
        // Copied to an array because removing a view changes the scrap list being iterated.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The new offset is clamped to 0..max and the moved amount returned, so RecyclerView sees
        // a short scroll at the ends, e.g. offset 1100, max 1200 and delta 300 consume 100.
        int target = Math.max(0, Math.min(maxOffset(state.getItemCount()), mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        // Not clamped here; the next onLayoutChildren applies the upper bound, and before the
        // first layout mItemSize is 0 so this sets 0.
        mOffset = position * mItemSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ScrollHelper.smoothScrollToPosition(recyclerView, this, position);
    }

    /** Pixels to scroll so that position is centred. */
    public int getOffsetToPosition(int position) {
        // E.g. size 600, offset 300 and position 2 give 900; a negative result means scrolling
        // back.
        return position * mItemSize - mOffset;
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }
}
