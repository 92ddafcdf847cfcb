/*
 * Holds the foods picked for one meal, reusing the analysis model's food entry type.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 购物车：某一餐次已选的食物，按餐次id缓存在 ACache 中
 */
public class AddShopCarMo extends BaseModel {
    public List<AnalysisMo.MealMo.FoodMo> mFoodMos;
}
