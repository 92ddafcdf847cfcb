/*
 * User record from the server; updateUserInfo copies its login name, phone, avatar, sex, name, ID
 * card and token into the cached profile.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class UserMo extends BaseModel {
    public long id;//用户id
    public String zhName;//姓名
    public String loginName;//登录名
    public String appUserToken;
    public int sex;
    public String phone;
    public String icard;
    public String icons;
}
