/*
 * Gives subclasses the context and an inflater made from it, plus an append-only data list whose
 * size is the page count. addAll appends and calls notifyDataSetChanged so the ViewPager re-reads
 * getCount.
 */
package com.example.innovation_sj.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter over a list; subclasses build each page in instantiateItem.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private final List<T> mList = new ArrayList<>();

    public BasePagerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getCount()-1.
        return mList.get(position);
    }

    public void addAll(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
