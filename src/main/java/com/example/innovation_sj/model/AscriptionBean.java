/*
 * Models a supervision unit as a tree of the same type. Each node carries a string id and a name,
 * and its list holds the next level of units, so the hierarchy can be walked recursively from any
 * node down.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

import java.util.List;

/**
 * 管辖监管单位（逐级下属单位在 list 中）
 */
public class AscriptionBean extends BaseModel {
    private String id;
    private String name;
    private List<AscriptionBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AscriptionBean> getList() {
        return list;
    }

    public void setList(List<AscriptionBean> list) {
        this.list = list;
    }
}
