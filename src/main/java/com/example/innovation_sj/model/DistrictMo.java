/*
 * Single-field holder; the region id is kept as a string.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 根据城市、区县名称查到的区域id
 */
public class DistrictMo extends BaseModel {
    public String regionId;
}
