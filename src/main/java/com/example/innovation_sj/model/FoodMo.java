/*
 * Describes one food library entry, including the category id that groups it and a per-item
 * calorie value.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 食物库中的食物
 */
public class FoodMo extends BaseModel {
    public long foodid;
    public String name;
    public double calory;//热量
    public String pictureurl;//图片
    public long foodNum;//数量
    public long typeId;//分类id
}
