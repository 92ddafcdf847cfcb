/*
 * Plain holder of public mutable fields; an unset color, zero, is fully transparent.
 */
package com.example.innovation_sj.ui.health;

/**
 * 营养分析表格中的一餐；color 为热量文字颜色（ARGB）
 */
public class MealGridItem {
    public String mealName;
    public double energy;
    public int color;
}
