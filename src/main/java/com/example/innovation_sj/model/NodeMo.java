/*
 * Single-field holder for the node name of the current account.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * 账号所在节点
 */
public class NodeMo extends BaseModel {
    public String node;
}
