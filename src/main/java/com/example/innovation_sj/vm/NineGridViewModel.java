/*
 * Holds one picture string and its position for the rv_item_nine_grid layout; its id and type are
 * always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 九宫格中的一张图片，position 为它在图片串中的序号
 */
public class NineGridViewModel extends BaseViewModel {

    public String pic;
    public int position;

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_nine_grid;
    }

    @Override
    public long getType() {
        return 0;
    }
}
