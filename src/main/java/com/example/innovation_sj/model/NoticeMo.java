/*
 * Holds a notice's title and body text as plain strings.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 须知 / 承诺书文案
 */
public class NoticeMo extends BaseModel {
    public String title;
    public String content;
}
