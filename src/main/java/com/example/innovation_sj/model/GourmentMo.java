/*
 * Holds one recommended article with its description, a numeric article type, a plain link and a
 * separate h5link.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 吃货推荐
 */
public class GourmentMo extends BaseModel {
    public long id;
    public String title;
    public String imgs;
    public String remark;//描述
    public int articletype;
    public String link;
    public String h5link;
}
