/*
 * Wraps one page of inspection records in rows. Each record keeps the inspector, unit, method
 * code, score, result text, note and time as sent.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 商家被检查记录分页
 */
public class CheckMo extends BaseModel {
    public List<CheckInMo> rows;

    public static class CheckInMo extends BaseModel {
        public String userName;//检查人
        public String superviseName;//检查单位
        public int check;//检查方式 1-在线检查
        public int conclusion;//检查结果分数
        public String isQualifiedName;//检查结果
        public String explain;//说明
        public String creatTime;//检查时间
    }
}
