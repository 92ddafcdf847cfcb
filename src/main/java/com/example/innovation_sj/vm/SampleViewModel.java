/*
 * Wraps one SampleMo.SampleInMo in the public model field for the rv_item_sample layout. It keeps
 * no state of its own beyond that record, and its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.SampleMo;

/**
 * 留样记录列表的一行；选择状态放在 model 上
 */
public class SampleViewModel extends BaseViewModel {

    public SampleMo.SampleInMo model;

    public SampleViewModel(SampleMo.SampleInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_sample;
    }

    @Override
    public long getType() {
        return 0;
    }
}
