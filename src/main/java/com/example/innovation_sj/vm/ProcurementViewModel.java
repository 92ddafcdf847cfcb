/*
 * Wraps one ProcurementMo.ProcurementInMo for the rv_item_procurement layout.
 * ProcurementDetailViewModel wraps the same record type for the detail rows. Its id and type are
 * always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.ProcurementMo;

/**
 * 采购记录列表的一行
 */
public class ProcurementViewModel extends BaseViewModel {

    public ProcurementMo.ProcurementInMo model;

    public ProcurementViewModel(ProcurementMo.ProcurementInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_procurement;
    }

    @Override
    public long getType() {
        return 0;
    }
}
