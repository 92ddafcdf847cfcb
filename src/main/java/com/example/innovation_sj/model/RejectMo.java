/*
 * Holds one rejection of a filing, with reason, handler and time all kept as text.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 备案驳回记录
 */
public class RejectMo extends BaseModel {
    public String approvalRemark;//驳回原因
    public String approvalUsername;//处理人
    public String approvalTime;//驳回时间
}
