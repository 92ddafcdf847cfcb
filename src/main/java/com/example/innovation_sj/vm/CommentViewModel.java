/*
 * Wraps one CommentMo.CommentInMo in the public model field for the rv_item_comment layout. It
 * adds no state of its own, and its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.CommentMo;

/**
 * 话题评论的一行
 */
public class CommentViewModel extends BaseViewModel {

    public CommentMo.CommentInMo model;

    public CommentViewModel(CommentMo.CommentInMo m) {
        model = m;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rv_item_comment;
    }

    @Override
    public long getType() {
        return 0;
    }
}
