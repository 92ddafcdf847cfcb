/*
 * Wraps one NewsMo.NewsInMo for the rv_item_news layout. CompanyNewsViewModel holds the same
 * record type but uses a different layout. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.NewsMo;

/**
 * 发现页机构的一行
 */
public class NewsViewModel extends BaseViewModel {

    public NewsMo.NewsInMo model;

    public NewsViewModel(NewsMo.NewsInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_news;
    }

    @Override
    public long getType() {
        return 0;
    }
}
