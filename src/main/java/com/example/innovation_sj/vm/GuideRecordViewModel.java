/*
 * Copies a guide approval record into a row for R.layout.item_guide_record. Only four values are
 * kept, and the time arrives as a ready-made string with no formatting applied here.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.GuideRecordMo;

public class GuideRecordViewModel extends BaseViewModel {


    public int id;
    public String organizationName;
    public String approvalTime;
    public String approvalUsername;

    public GuideRecordViewModel(GuideRecordMo m) {
        id = m.id;
        // The model's guideOrganization is shown as organizationName.
        organizationName = m.guideOrganization;
        approvalTime = m.approvalTime;
        approvalUsername = m.approvalUsername;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_guide_record;
    }

    @Override
    public long getType() {
        return 0;
    }
}
