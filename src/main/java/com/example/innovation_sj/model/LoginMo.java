/*
 * Login response bundling the login info, the user record and the number of linked whitelist
 * canteens.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class LoginMo extends BaseModel {
    public LoginInfoMo loginInfo;
    public int schoolWhiteCanteenCount;//关联白名单食堂数量
    public UserMo user;
}
