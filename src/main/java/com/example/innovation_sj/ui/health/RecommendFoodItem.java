/*
 * Plain holder of public mutable fields, with no methods; foodNum is an int, unlike MealFoodItem's
 * long.
 */
package com.example.innovation_sj.ui.health;

/**
 * 智能推荐中的一种食物
 */
public class RecommendFoodItem {
    public long mealId;
    public String mealName;
    public long foodId;
    public String foodName;
    public double energy;
    public int foodNum;
}
