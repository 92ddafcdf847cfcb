/*
 * Holds the share data a web page passes in; every field is text, including the isShara flag.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 网页调起分享时传来的内容
 */
public class ShareMo extends BaseModel {
    public String id;
    public String title;
    public String desc;//描述
    public String imgUrl;//图片
    public String link;
    public String isShara;
}
