/** Stand-in for zhy's flowlayout-lib TagAdapter (not served): the tag data of a TagFlowLayout, with the tags to show as selected. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.TreeSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mItems;
    private final Set<Integer> mPreselected = new TreeSet<>();
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> items) {
        mItems = items;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    /** Marks these positions as selected the next time the layout is (re)built. */
    public void setSelectedList(int... positions) {
        mPreselected.clear();
        for (int pos : positions) {
            mPreselected.add(pos);
        }
    }

    Set<Integer> preselected() {
        return mPreselected;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }

    /** Rebuilds the attached layout's tags from the current data. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.showTags();
        }
    }
}
