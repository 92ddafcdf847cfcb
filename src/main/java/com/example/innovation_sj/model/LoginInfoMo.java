/*
 * Holds the numeric organization id that the logged-in account belongs to.
 */
package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

public class LoginInfoMo extends BaseModel {
    public long organizationId;//所属机构id
}
