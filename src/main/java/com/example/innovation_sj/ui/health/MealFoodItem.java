/*
 * Plain holder of public mutable fields, with no methods or checks.
 */
package com.example.innovation_sj.ui.health;

/**
 * 营养分析中一餐里的一种食物：energy 为每份热量，foodNum 为份数（每份100g）
 */
public class MealFoodItem {
    public String foodName;
    public double energy;
    public long foodNum;
}
