/*
 * Shows three entries for one record and opens its disinfection, procurement or sample list. The
 * record id arrives as the "id" extra in init and is passed on, under the same "id" key, to
 * whichever list the user taps, so all three list screens work on the same record.
 */
package com.example.innovation_sj.ui.dinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcBillRegisterBinding;
import com.example.innovation_sj.util.Nav;

public class BillRegisterAct extends BaseYQActivity implements View.OnClickListener {

    private AcBillRegisterBinding mBinding;
    /**
     * Id of the record whose lists are opened; it is read once in init and reused by every tap.
     */
    private int mRecordId;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getExtraValue(Integer.class,"id");
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_bill_register);
        mBinding.tvDisinfection.setOnClickListener(this);
        mBinding.tvProcurement.setOnClickListener(this);
        mBinding.tvSample.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch builds a new Bundle that holds only the record id, and the three branches
        // differ only in the screen they start.
        switch (view.getId()){
            case R.id.tv_disinfection:
                Bundle disinfectionBundle = new Bundle();
                disinfectionBundle.putInt("id",mRecordId);
                Nav.act(this,DisinfectionListAct.class,disinfectionBundle);
                break;
            case R.id.tv_procurement:
                Bundle procudermentBundle = new Bundle();
                procudermentBundle.putInt("id",mRecordId);
                Nav.act(this,ProcurementListAct.class,procudermentBundle);
                break;
            case R.id.tv_sample:
                Bundle sampleBundle = new Bundle();
                sampleBundle.putInt("id",mRecordId);
                Nav.act(this,SampleListAct.class,sampleBundle);
                break;

        }
    }
}
