/*
 * Vertical layout whose first item added through addItem becomes a toggle: tapping it flips
 * mExpanded and shows or hides every later child, and items added afterwards take the current
 * state; children added with plain addView start visible.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list of items: the first is always shown, the rest only while expanded. Tapping the
 * first item expands or collapses.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private boolean mExpanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(View view) {
        addView(view);
        // The first child becomes the toggle and stays visible; any later child starts hidden
        // while collapsed.
        if (getChildCount() == 1) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(!mExpanded);
                }
            });
        } else {
            view.setVisibility(mExpanded ? VISIBLE : GONE);
        }
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        // Starts at index 1 so the toggle itself never hides.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
