/*
 * Wraps one NewsMo.NewsInMo for the rv_item_company_news layout. NewsViewModel holds the same
 * record type but uses a different layout. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.NewsMo;

/**
 * 机构话题列表的一行；点赞后整条 model 会被替换
 */
public class CompanyNewsViewModel extends BaseViewModel {

    public NewsMo.NewsInMo model;

    public CompanyNewsViewModel(NewsMo.NewsInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_company_news;
    }

    @Override
    public long getType() {
        return 0;
    }
}
