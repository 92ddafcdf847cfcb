/*
 * Data holder for one activity: image, title, description, start and end times, id, and two
 * counters.
 */
package com.example.innovation_sj.model;

public class ActivityMo {
    public String activityImg;//活动图片
    public String beginTime;
    public String description;//活动描述
    public String endTime;
    public int id;
    public int orgCount;
    public int popularity;
    public String title;
}
