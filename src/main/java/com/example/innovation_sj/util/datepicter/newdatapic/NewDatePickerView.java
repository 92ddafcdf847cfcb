/*
 * Wraps a MyWheelView as one text column. setData installs a text adapter that reads the stored
 * list on demand, and setSelected moves the wheel by index or by matching text. The view listens
 * to its own scrolling, so when a scroll finishes it reports the current text to the
 * OnSelectListener. Call setData before selecting by text or reading the selection, because both
 * read the stored list.
 */
package com.example.innovation_sj.util.datepicter.newdatapic;

import android.content.Context;
import android.util.AttributeSet;

import com.example.innovation_sj.view.wheel.AbstractWheelTextAdapter;
import com.example.innovation_sj.view.wheel.MyOnWheelScrollListener;
import com.example.innovation_sj.view.wheel.MyWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一列可滚动的文字（年、月、日、时或分）。setData 给出各项，setSelected 选中一项，
 * 滚动停下后 OnSelectListener 收到选中的文字。
 */
public class NewDatePickerView extends MyWheelView implements MyOnWheelScrollListener {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private List<String> mData = new ArrayList<>();
    private OnSelectListener mSelectListener;

    public NewDatePickerView(Context context) {
        this(context, null);
    }

    public NewDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself is what makes onScrollingFinished run; without it the select listener
        // is never called.
        addScrollingListener(this);
    }

    public void setData(List<String> data) {
        // The list is kept by reference, and the adapter reads the field on each call, so both the
        // item count and the texts come from this list.
        mData = data;
        setViewAdapter(new AbstractWheelTextAdapter(getContext()) {
            @Override
            public int getItemsCount() {
                return mData.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return mData.get(index);
            }
        });
    }

    public void setSelected(int index) {
        setCurrentItem(index);
    }

    /** Selects the item equal to text; nothing changes when there is none. */
    public void setSelected(String text) {
        int index = mData.indexOf(text);
        if (index >= 0) {
            setCurrentItem(index);
        }
    }

    public String getSelectedText() {
        // Returns null for an empty list; otherwise the wheel's current item indexes the list,
        // e.g. item 2 of ["08","09","10"] gives "10".
        return mData.isEmpty() ? null : mData.get(getCurrentItem());
    }

    public void setIsLoop(boolean loop) {
        mCyclic = loop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public void onScrollingStarted(MyWheelView wheel) {
    }

    @Override
    public void onScrollingFinished(MyWheelView wheel) {
        // Skipped when there is no listener or no data, since getSelectedText would give null.
        if (mSelectListener != null && !mData.isEmpty()) {
            mSelectListener.onSelect(getSelectedText());
        }
    }
}
