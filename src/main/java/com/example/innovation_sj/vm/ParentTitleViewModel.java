/*
 * Holds only a title string for the item_parent_title layout; its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 指导表模块标题
 */
public class ParentTitleViewModel extends BaseViewModel {

    public String title;

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_parent_title;
    }

    @Override
    public long getType() {
        return 0;
    }
}
