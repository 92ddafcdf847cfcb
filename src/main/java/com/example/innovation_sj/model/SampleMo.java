/*
 * List of retained food samples; each entry records quantity, weight, meal and sampling times, the
 * sampler, goods id, an expiry flag, an image and an auditor, plus three boolean flags for
 * selection and warnings.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

public class SampleMo extends BaseModel {
    public List<SampleInMo> list;

    public static class SampleInMo extends BaseModel {
        public int id;//记录id
        public int time;//数量
        public String weight;//重量
        public String mealTime;
        public String sampleTime;
        public String mealTimeName;//样品留存时间HH:mm
        public String sampleUser;//取样人
        public String goodsId;//货物id
        public int eliminate;//是否过期
        public String img;
        public String eliminationsTime;
        public String explain;
        public String matureTime;//取样时结束时间
        public String auditorName;

        public boolean showSelect;
        public boolean isSelected;
        public boolean showWarning;

    }

}
