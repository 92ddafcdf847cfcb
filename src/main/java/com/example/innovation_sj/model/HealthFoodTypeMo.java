/*
 * Holds one healthy food category: its id, name and picture address.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class HealthFoodTypeMo extends BaseModel {
    public long typeId;
    public String typeName;
    public String typepicture;//分类图片
}
