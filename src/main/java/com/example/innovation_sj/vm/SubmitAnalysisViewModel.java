/*
 * A stateless row whose only job is to select the item_submit_analysis layout; its id and type are
 * always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 购物车末尾的“继续添加 / 确定”行
 */
public class SubmitAnalysisViewModel extends BaseViewModel {

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_submit_analysis;
    }

    @Override
    public long getType() {
        return 0;
    }
}
