/*
 * A plain holder for one answer: its question and answer ids, its text, its sort order and its
 * checked state, drawn with item_answer. Its id and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 指导表中一个答案
 */
public class AnswerViewModel extends BaseViewModel {

    public int questionId;
    public int answerId;
    public String title;
    public int sort;
    public boolean isChecked;
    public boolean showLine;//题目最后一个答案下显示分隔线

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_answer;
    }

    @Override
    public long getType() {
        return 0;
    }
}
