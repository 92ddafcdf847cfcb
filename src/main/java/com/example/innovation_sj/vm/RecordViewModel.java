/*
 * Copies a registration record into a row for R.layout.item_register_record. It keeps two separate
 * people, the applicant and the submitting system user, each with a phone number, and the
 * approvalStatus code is left raw for the layout to read.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.RegisterRecordMo;

public class RecordViewModel extends BaseViewModel {


    public int id;
    public String submitDate;
    public String startTime;
    public String endTime;
    public int approvalStatus;
    public String community;
    public String heldPerson;
    public String heldPersonTel;
    public String submitPerson;
    public String submitPersonTel;

    public RecordViewModel(RegisterRecordMo m) {
        id = m.id;
        // The submit date shown is the record's createTime.
        submitDate = m.createTime;
        startTime = m.startTime;
        endTime = m.endTime;
        approvalStatus = m.approvalStatus;
        // villageName is shown as community. The applicant fills the held-person fields, and the
        // system user fills the submit-person fields.
        community = m.villageName;
        heldPerson = m.applicantName;
        heldPersonTel = m.applicantPhone;
        submitPerson = m.sysUserName;
        submitPersonTel = m.phone;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_register_record;
    }

    @Override
    public long getType() {
        return 0;
    }
}
