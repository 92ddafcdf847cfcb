/*
 * Holds one food row's id, name, energy and count for the item_add_food layout. getId returns
 * typeId and getType returns mFoodTypeId, so both stay 0 unless the two-argument constructor sets
 * them.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 添加食物列表的一行；作为分页项时 typeId 为餐次id、mFoodTypeId 为食物分类id
 */
public class AddFoodViewModel extends BaseViewModel {

    public long foodId;
    public String foodName;
    public double energy;
    public long foodNum;
    public long typeId;
    private long mFoodTypeId;

    public AddFoodViewModel() {
    }

    public AddFoodViewModel(long foodTypeId, long mealId) {
        mFoodTypeId = foodTypeId;
        typeId = mealId;
    }

    @Override
    public long getId() {
        return typeId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_add_food;
    }

    @Override
    public long getType() {
        return mFoodTypeId;
    }
}
