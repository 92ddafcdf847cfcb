/*
 * Turns a cook record into a list row for R.layout.item_cooks. The constructor copies the raw
 * values and also derives two display strings from the numeric codes. It keeps the same
 * checked-state object as the model, so a selection made in the list shows up in the model too.
 */
package com.example.innovation_sj.vm;

import android.databinding.ObservableBoolean;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.CookMo;

public class CooksViewModel extends BaseViewModel {


    public int id;
    public ObservableBoolean mIsChecked;
    public String name;
    public String phone;
    public int healthStatus;
    public String hasHealthCertificate;
    public int type;
    public String typeStr;
    public String idcard;
    public String healthBegindate;
    public String healthTime;
    public String healthImg;

    public CooksViewModel(CookMo m) {
        id = m.id;
        // Copies the reference, not the value, so this row and the CookMo share one
        // ObservableBoolean and a toggle on either side is seen by both.
        mIsChecked = m.mIsChecked;
        name = m.name;
        phone = m.phone;
        healthStatus = m.healthStatus;
        // Only a healthStatus of exactly 1 gives "有". Any other value, 0 included, gives "无".
        hasHealthCertificate = m.healthStatus == 1 ? "有" : "无";
        type = m.type;
        // Only type 1 gives "厨师". Every other type code falls to "帮工".
        typeStr = m.type == 1 ? "厨师" : "帮工";
        idcard = m.idcard;
        healthBegindate = m.healthBegindate;
        healthTime = m.healthTime;
        healthImg = m.healthImg;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_cooks;
    }

    @Override
    public long getType() {
        return 0;
    }
}
