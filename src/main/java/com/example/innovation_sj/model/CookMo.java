/*
 * Certificate record for one cook under a filing: identity, phone, health-certificate status,
 * image and date range, plus an observable selection flag that data-bound views can watch and
 * toggle.
 */
package com.example.innovation_sj.model;

import android.databinding.ObservableBoolean;

import com.example.innovation_sj.base.BaseModel;

public class CookMo extends BaseModel {
    public int id;//证件id
    public int recordId;//备案id
    public int superviseId;//签约商家id
    public String idcard;//身份证
    public int type;//证件类型
    public String name;//姓名
    public int healthStatus;//健康证状态
    public String healthImg;
    public String healthBegindate;//健康证开始日期
    public String healthTime;//健康证结束日期




    public String phone;
    //标记是否被选中
    public ObservableBoolean mIsChecked = new ObservableBoolean(false);
}
