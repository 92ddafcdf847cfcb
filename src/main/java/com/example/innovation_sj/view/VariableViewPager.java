/*
 * Makes a ViewPager size its height to its content. When the parent does not fix the height,
 * onMeasure measures the page at the last resetHeight position, or else all children, with
 * unbounded height. It then passes the tallest result to ViewPager as an exact height. resetHeight
 * stores the position, which starts at 0, and requests a new layout.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager as tall as its current page (wrap_content height); resetHeight(position) re-measures
 * for the page shown at position.
 */
public class VariableViewPager extends ViewPager {

    private int mCurrent;

    public VariableViewPager(Context context) {
        super(context);
    }

    public VariableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height from the parent is passed on untouched.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            View page = pageView(mCurrent);
            // A fragment view that is not a direct child of this pager cannot be measured here, so
            // the code falls back to measuring every child.
            if (page != null && page.getParent() != this) {
                page = null;
            }
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (page == null || child == page) {
                    // Unbounded height lets each page report its full content height.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            // With no children, or only zero-height ones, the original spec is passed on
            // unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The view of the fragment at position, or null when the adapter holds no fragments. */
    private View pageView(int position) {
        PagerAdapter adapter = getAdapter();
        // Positions at or past the count also give null, which leads to measuring all children.
        if (!(adapter instanceof FragmentPagerAdapter) || position >= adapter.getCount()) {
            return null;
        }
        Fragment fragment = ((FragmentPagerAdapter) adapter).getItem(position);
        return fragment == null ? null : fragment.getView();
    }
}
