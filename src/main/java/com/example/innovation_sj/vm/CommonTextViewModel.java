/*
 * Holds a row's text, its string id and the isLeft flag for the item_common_text layout. The
 * string id is separate from getId, which always returns 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 城市弹窗中的一个省（isLeft）或市，id 为区域id
 */
public class CommonTextViewModel extends BaseViewModel {

    public String id;
    public String text;
    public boolean isLeft;

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_common_text;
    }

    @Override
    public long getType() {
        return 0;
    }
}
