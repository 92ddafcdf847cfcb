/*
 * Envelope of each reply: code 10000 makes isSuccess true, code 67 makes isNeedLogin true, msg
 * carries the server text and data carries the typed payload.
 */
package com.example.innovation_sj.api.retrofit;

import com.example.innovation_sj.base.BaseModel;

/**
 * ==========================================================
 * class 此类用于网络请求中 标准返回的json数据
 * =========================================================
 */

public class CommonResponse<T> extends BaseModel {
    public int code;
    public String msg;
    public T data;

    public CommonResponse(String msg){
        this.msg=msg;
    }

    public boolean isSuccess() {
        return code == 10000;
    }

    public boolean isNeedLogin() {
        return code == 67;
    }
}
