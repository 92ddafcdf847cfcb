/*
 * Holds one food result's id, name, energy and image for the item_food_search layout. getId
 * returns mTypeId, which stays 0 unless the one-argument constructor sets it, while getType always
 * returns 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 食物搜索结果的一行；作为分页项时带食物分类id
 */
public class FoodSearchViewModel extends BaseViewModel {

    public long foodId;
    public String foodName;
    public double energy;
    public String foodImage;
    private long mTypeId;

    public FoodSearchViewModel() {
    }

    public FoodSearchViewModel(long typeId) {
        mTypeId = typeId;
    }

    @Override
    public long getId() {
        return mTypeId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_food_search;
    }

    @Override
    public long getType() {
        return 0;
    }
}
