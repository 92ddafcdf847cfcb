/*
 * Pages over a fragment list the caller passes in and keeps by reference, so the count follows
 * that list. getItem returns the same fragment instance for a position every time.
 */
package com.example.innovation_sj.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class CommonVpAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public CommonVpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
