/*
 * Pairs a meal id with its display name, which is carried in keyValue.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 餐次
 */
public class MealKeyMo extends BaseModel {
    public long id;
    public String keyValue;//餐次名称
}
