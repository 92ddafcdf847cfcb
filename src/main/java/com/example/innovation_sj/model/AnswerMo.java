/*
 * Holds one chosen answer; the answer id is kept as a string, not a number.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 指导表已选答案：id 为题目id，option 为选中的答案id
 */
public class AnswerMo extends BaseModel {
    public int id;
    public String option;
}
