/*
 * Wraps dictionary entries; the list field is named items, not rows.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 字典项列表，条目在 items 中
 */
public class KeyWordOutMo extends BaseModel {
    public List<KeyWordMo> items;
}
