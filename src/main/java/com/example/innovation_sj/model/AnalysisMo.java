/*
 * Nests one day's nutrition data three levels deep. The day holds meals, and each meal carries its
 * own calorie total, level and foods. Each food links back to the food library by id and to its
 * meal type by mealTypeId.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 营养分析 / 智能推荐：一天的餐次及每餐的食物
 */
public class AnalysisMo extends BaseModel {
    public List<MealMo> mealItems;

    public static class MealMo extends BaseModel {
        public String mealName;//餐次名称
        public double mealCalory;//该餐热量
        public String caloryLevel;//热量等级
        public List<FoodMo> foodItems;

        public static class FoodMo extends BaseModel {
            public long foodBankId;//食物id
            public String foodName;
            public double calory;//每份热量
            public long quantity;//份数
            public long mealTypeId;//餐次id
        }
    }
}
