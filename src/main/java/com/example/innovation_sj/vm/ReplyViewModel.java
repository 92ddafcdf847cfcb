/*
 * Wraps one ReplyMo directly, with no inner record type, in the public model field for the
 * rv_item_reply layout. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.ReplyMo;

/**
 * 评论下的一条回复
 */
public class ReplyViewModel extends BaseViewModel {

    public ReplyMo model;

    public ReplyViewModel(ReplyMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_reply;
    }

    @Override
    public long getType() {
        return 0;
    }
}
