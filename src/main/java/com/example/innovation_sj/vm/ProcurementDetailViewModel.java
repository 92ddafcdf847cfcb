/*
 * Wraps one ProcurementMo.ProcurementInMo for the rv_item_procurement_detail layout.
 * ProcurementViewModel wraps the same record type with a different layout. Its id and type are
 * always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.ProcurementMo;

/**
 * 采购明细的一行
 */
public class ProcurementDetailViewModel extends BaseViewModel {

    public ProcurementMo.ProcurementInMo model;

    public ProcurementDetailViewModel(ProcurementMo.ProcurementInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_procurement_detail;
    }

    @Override
    public long getType() {
        return 0;
    }
}
