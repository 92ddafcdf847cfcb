/*
 * A plain holder for one report row: a numeric reportId plus merchant, address, question and
 * handling fields, the date included, all stored as strings, for the item_report layout. Its id
 * and type are always 0.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;

/**
 * 我的投诉举报列表的一行
 */
public class ReportViewModel extends BaseViewModel {

    public long reportId;
    public String merchantName;
    public String address;
    public String question;
    public String handlePerson;
    public String handleDate;
    public String handleResult;

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_report;
    }

    @Override
    public long getType() {
        return 0;
    }
}
