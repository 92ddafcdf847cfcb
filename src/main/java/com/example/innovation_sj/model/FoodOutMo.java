/*
 * Wraps one page of food library entries returned in rows.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

public class FoodOutMo extends BaseModel {
    public List<FoodMo> rows;
}
