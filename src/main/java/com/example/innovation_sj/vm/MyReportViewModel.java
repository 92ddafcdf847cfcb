/*
 * Wraps one SubmitMo.SubmitInMo in the public model field for the item_my_report_list layout. It
 * adds no state of its own, and its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.SubmitMo;

/**
 * 我的上报（检查我）列表的一行
 */
public class MyReportViewModel extends BaseViewModel {

    public SubmitMo.SubmitInMo model;

    public MyReportViewModel(SubmitMo.SubmitInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_report_list;
    }

    @Override
    public long getType() {
        return 0;
    }
}
