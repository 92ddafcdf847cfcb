/** Stand-in for zhy's flowlayout-lib TagFlowLayout (not served): shows a TagAdapter's tags in rows; a click toggles a tag's selection and is reported to the OnTagClickListener. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.TreeSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelected = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        showTags();
    }

    @SuppressWarnings("unchecked")
    void showTags() {
        removeAllViews();
        mSelected.clear();
        Set<Integer> preselected = mTagAdapter.preselected();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            addView(tagView);
            if (preselected.contains(i)) {
                mSelected.add(i);
                tagView.setSelected(true);
            }
            // A click toggles the tag with no limit on how many are selected in this stub, unlike
            // zhy's TagFlowLayout, which honours a max_select count and calls the adapter's
            // onSelected and unSelected.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelected.remove(position)) {
                        v.setSelected(false);
                    } else {
                        mSelected.add(position);
                        v.setSelected(true);
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelected);
    }
}
