/*
 * Wraps a list of staff entries so it can travel as a single value.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 工作人员列表，在页面间以 Serializable 传递
 */
public class CookOutMo extends BaseModel {
    public List<CookMo> cookMos;
}
