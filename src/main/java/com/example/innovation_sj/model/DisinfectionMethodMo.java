package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 消毒记录中的一项：消毒对象、数量与方法；空气消毒带 roomId/toolId
 */
public class DisinfectionMethodMo extends BaseModel {
    public int id;//消毒类型
    public String num;//数量（提交）
    public String methodId;//消毒方法id
    public boolean isAdd;//是否提交
    public String typeName;//消毒类型名称
    public String number;//数量 / 空气消毒时长
    public String method;//消毒方法
    public String roomId;//房间
    public String toolId;//灯管
}
