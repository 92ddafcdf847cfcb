/*
 * Wraps one DisinfectionMethodMo in the public model field for the rv_item_air_disinfection
 * layout. It adds no state of its own, and both its id and its type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.DisinfectionMethodMo;

/**
 * 空气消毒记录的一行
 */
public class AirDisinfectionViewModel extends BaseViewModel {

    public DisinfectionMethodMo model;

    public AirDisinfectionViewModel(DisinfectionMethodMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_air_disinfection;
    }

    @Override
    public long getType() {
        return 0;
    }
}
