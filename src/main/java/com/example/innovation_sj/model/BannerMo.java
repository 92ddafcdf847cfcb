/*
 * Holds one carousel slide, with the image address and article type kept as text.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 轮播图
 */
public class BannerMo extends BaseModel {
    public long id;
    public String title;
    public String imgs;//图片地址
    public String articletype;//文章类型
}
