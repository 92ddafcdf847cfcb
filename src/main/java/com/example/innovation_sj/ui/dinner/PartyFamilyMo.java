/*
 * Holds one family banquet centre's numeric id and name.
 */
package com.example.innovation_sj.ui.dinner;

import com.example.innovation_sj.base.BaseModel;

/**
 * 家宴中心
 */
public class PartyFamilyMo extends BaseModel {
    public int id;
    public String name;
}
