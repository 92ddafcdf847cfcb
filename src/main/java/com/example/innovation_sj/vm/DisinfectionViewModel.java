/*
 * Wraps one DisinfectionMo.DisinfectionInMo in the public model field for the rv_item_disinfection
 * layout. It adds no state of its own, and both its id and its type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.DisinfectionMo;

/**
 * 消毒记录列表的一行
 */
public class DisinfectionViewModel extends BaseViewModel {

    public DisinfectionMo.DisinfectionInMo model;

    public DisinfectionViewModel(DisinfectionMo.DisinfectionInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_disinfection;
    }

    @Override
    public long getType() {
        return 0;
    }
}
