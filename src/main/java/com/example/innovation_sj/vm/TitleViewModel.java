/*
 * A plain holder for one question: its id, sort order, title and isImport flag, drawn with
 * item_title. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 指导表中一道题目，isImport 为重要题
 */
public class TitleViewModel extends BaseViewModel {

    public int questionId;
    public int sort;
    public String title;
    public boolean isImport;

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_title;
    }

    @Override
    public long getType() {
        return 0;
    }
}
