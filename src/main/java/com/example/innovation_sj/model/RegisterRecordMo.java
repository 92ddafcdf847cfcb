package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * Filing record for a gathering. Each address part has a code field and a matching Name field,
 * such as city and cityName.
 */
public class RegisterRecordMo extends BaseModel {
    public int approvalStatus;
    public String partyFamilyId;//亲情id
    public String partyFamilyName;//老家名称
    /**
     * The attendee count is a string, so parse it before doing arithmetic.
     */
    public String attendNumber;//参餐人数
    public String startTime;//开始时间
    public String type;
    public String typeVal;//就餐主题
    public String provinceName;
    public String areaName;
    public String street;//街道
    public String streetName;
    public String village;//村
    public String villageName;
    public String province;//省
    public String city;//城市
    public String cityName;
    public String detailAddress;//地址
    public String area;
    public String phone;//联系方式
    public String endTime;//结束时间
    public List<RejectMo> partyGuideVos;
    public String createTime;
    public String code;//备案号
    public String applicantName;//申请人
    public String applicantPhone;//正式备案 申请人联系方式
    public String superviseName;
    public String superviseId;//申请表中的 签约商家代码
    public String sysUserName;
    public String mealTime;//正式备案 预计餐次时间
    public String meal;//正式备案 预计就餐时间
    public String foodsimg;//正式备案 食谱附件
    public String chefSourceVal;//厨师来源
    public String chefSource;//厨师来源
    public String cookSign;
    public String applicantSign;
    public String declareSign;
    /**
     * Chefs on this filing. cheNum is a separate int and is not derived from this list.
     */
    public List<CookMo> chefList;
    public int id;//记录id
    public int cheNum;
}
