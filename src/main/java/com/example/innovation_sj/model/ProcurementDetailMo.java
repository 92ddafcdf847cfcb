package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 新增采购时填写的一条明细
 */
public class ProcurementDetailMo extends BaseModel {
    public String provider;//供货商
    public String name;//名称
    public String specifications;//规格
    public String num;//数量
    public String unit;//单位
    public String createTime;//生产日期
    public String shelfLife;//保质期至
}
