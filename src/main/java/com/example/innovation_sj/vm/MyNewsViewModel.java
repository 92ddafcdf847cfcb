/*
 * Wraps one UnReadMsgMo.UnReadMsgInMo in the public model field for the rv_item_my_news layout. It
 * adds no state of its own, and its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.UnReadMsgMo;

/**
 * 我的消息（未读回复）的一行
 */
public class MyNewsViewModel extends BaseViewModel {

    public UnReadMsgMo.UnReadMsgInMo model;

    public MyNewsViewModel(UnReadMsgMo.UnReadMsgInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_my_news;
    }

    @Override
    public long getType() {
        return 0;
    }
}
