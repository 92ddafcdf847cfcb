/*
 * Keeps page data in an append-only list: addAll appends and notifies the pager, getCount follows
 * the list size, and getItemData gives the data that a subclass's getItem turns into a fragment.
 */
package com.example.innovation_sj.base;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment page per list item; subclasses build the page in getItem from getItemData.
 */
public abstract class BaseFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {

    private final List<T> mList = new ArrayList<>();

    public BaseFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public T getItemData(int position) {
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
