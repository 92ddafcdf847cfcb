/*
 * A stateless row whose only job is to pick the item_view_add_ncjc_pic layout; its id and type are
 * always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 图片列表末尾的加号
 */
public class AddNCJCPicViewModel extends BaseViewModel {

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_add_ncjc_pic;
    }

    @Override
    public long getType() {
        return 0;
    }
}
