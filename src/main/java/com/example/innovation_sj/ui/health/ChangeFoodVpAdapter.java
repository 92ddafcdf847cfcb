/*
 * Supplies one ChangeFoodFragment per pager item, passing the item's id to the fragment as its
 * "typeId" argument.
 */
package com.example.innovation_sj.ui.health;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.innovation_sj.base.BaseFragmentStatePagerAdapter;
import com.example.innovation_sj.base.BaseViewModel;

public class ChangeFoodVpAdapter<T extends BaseViewModel> extends BaseFragmentStatePagerAdapter<T> {
    public ChangeFoodVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The key must match the one ChangeFoodFragment.onCreate reads.
        bundle.putSerializable("typeId",getItemData(position).getId());
        return ChangeFoodFragment.newInstance(ChangeFoodFragment.class,bundle);
    }
}
