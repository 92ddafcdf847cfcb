package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 健康报告；targetStr、constitutionStr、min/maxHeatRange 由页面填写
 */
public class HealthReportMo extends BaseModel {
    public String bmi;
    public String weight;//体重
    public int target;//目标 1-减肥 2-保持 3-增肌
    public String targetStr;
    public int constitution;//健康状态 1-瘦小 2-偏轻 3-健康 4-偏重 5-超重
    public String constitutionStr;
    public String estimateHeat;//每日推荐热量
    public String healthRange;//健康体重范围
    public String heatRange;//合理摄入范围，如 1200-1800
    public String minHeatRange;
    public String maxHeatRange;
}
