/*
 * Carries one complaint report with its store, location parts, problem, images and handling
 * result. It also builds a display address from the four location parts.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 投诉举报
 */
public class ReportMo extends BaseModel {
    public long id;
    public String storeName;//店名
    public String provinceName;
    public String cityName;
    public String areaName;
    public String streetName;
    public String address;//详细地址
    public String tel;
    public String manageTypeNewName;//经营类型
    public String manageProjectNewName;//经营项目
    public String problemNewName;//反映问题
    public String explain;//问题描述
    public String imgs;
    public String superviseName;//监管单位
    public String resultName;//处理结果
    public String instructions;//处理说明
    public String updateUserName;//处理人
    public String updateTime;//处理时间

    /**
     * 营业地址：省市区街道名称依次相连，缺的部分跳过
     */
    public String getBusinessAddress() {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator. With province A, city null, area C and street null
        // the result is AC; if all four are null it is an empty string.
        for (String s : new String[]{provinceName, cityName, areaName, streetName}) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
