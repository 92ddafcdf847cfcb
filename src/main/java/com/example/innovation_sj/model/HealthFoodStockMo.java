/*
 * Wraps the list of healthy food categories returned in rows.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 健康食材库分类
 */
public class HealthFoodStockMo extends BaseModel {
    public List<HealthFoodTypeMo> rows;
}
