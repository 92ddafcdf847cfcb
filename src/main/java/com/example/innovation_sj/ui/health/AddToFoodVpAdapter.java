/*
 * Supplies one AddToFoodFragment per pager page, passing that page item's id and type as the
 * fragment's mealId and typeId arguments.
 */
package com.example.innovation_sj.ui.health;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.innovation_sj.base.BaseFragmentStatePagerAdapter;
import com.example.innovation_sj.base.BaseViewModel;

public class AddToFoodVpAdapter<T extends BaseViewModel> extends BaseFragmentStatePagerAdapter<T> {

    public AddToFoodVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // These keys must match the ones AddToFoodFragment.onCreate reads, and the fragment casts
        // both values to Long.
        bundle.putSerializable("mealId", getItemData(position).getId());
        bundle.putSerializable("typeId", getItemData(position).getType());
        return AddToFoodFragment.newInstance(AddToFoodFragment.class, bundle);
    }
}
