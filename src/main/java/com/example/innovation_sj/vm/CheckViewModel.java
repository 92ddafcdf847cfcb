/*
 * Wraps one CheckMo.CheckInMo in the public model field for the rv_item_check layout. It adds no
 * state of its own, and its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.CheckMo;

/**
 * 商家被检查记录的一行
 */
public class CheckViewModel extends BaseViewModel {

    public CheckMo.CheckInMo model;

    public CheckViewModel(CheckMo.CheckInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_check;
    }

    @Override
    public long getType() {
        return 0;
    }
}
