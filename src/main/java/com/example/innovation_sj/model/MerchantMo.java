/*
 * Merchant as shown in lists or on a map: names, catering type, location and distance, average
 * spend, business status and scale, ratings, monitor fields, and an inspector count with a flag
 * for showing it.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class MerchantMo extends BaseModel {
    public long id;//关联id
    public String name;
    public String fullName;
    public String restaurant;//餐饮类型
    public String distance;
    public String lat;
    public String lng;
    public int consumption;//人均消费
    public String operateImg;//营业状态图片
    public int operateLevel;//营业规模
    public String dynamicRating;//动态评级
    public int isCityBrain;
    public int monitorType;
    public int monitorStatus;

    public int billboard;//显示公示
    public String aramlev;//动态等级

    public long organizationId;

    public boolean showCheckMeNum;//是否显示检查我的人数
    public int orgCheckMeNum;//检查人数

}
