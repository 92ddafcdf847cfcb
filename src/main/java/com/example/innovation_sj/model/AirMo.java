/*
 * Plain data holder for one air-disinfection row, with every value kept as text.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 空气消毒的一行：房间、消毒时长(分钟)、灯管
 */
public class AirMo extends BaseModel {
    public String room;//房间
    public String duration;//时长
    public String light;//灯管
}
