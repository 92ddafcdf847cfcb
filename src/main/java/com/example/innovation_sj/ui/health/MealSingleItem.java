package com.example.innovation_sj.ui.health;

/**
 * 一餐的标题行或合计行（mealId 为 -1）；energy 为已排好的文字
 */
public class MealSingleItem {
    public long mealId;
    public String mealName;
    public String energy;
}
