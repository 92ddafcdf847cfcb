/*
 * Builds a row for R.layout.item_relieved_merchant from a MerchantMo. It applies the same grade
 * and rating defaults as the other merchant rows but measures no distance. Every row it makes is
 * marked as relieved, whatever the model says.
 */
package com.example.innovation_sj.vm;

import android.text.TextUtils;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.MerchantMo;

public class RelievedViewModel extends BaseViewModel {


    public long  merchantId;
    public String merchantImg;
    public String merchantName;
    public String yearRate;
    public int grade;
    public String mainMeal;
    public boolean hasCamera;
    public boolean isRelieved;
    public int smile;

    public RelievedViewModel() {
    }

    public RelievedViewModel(MerchantMo m) {
        merchantId=m.organizationId;
        merchantImg=m.operateImg;
        merchantName=m.fullName;
        yearRate=m.aramlev;
        // An empty or null aramlev becomes "B级".
        if (TextUtils.isEmpty(yearRate)){
            yearRate="B级";
        }
        grade=m.operateLevel;
        hasCamera =m.monitorStatus==1;
        // Set to true without reading m.consumption, unlike the other merchant rows.
        isRelieved =true;
        //笑脸
        if (TextUtils.isEmpty(m.dynamicRating)){
            smile=1;
        }else {
            // The rating is cut toward zero, so "4.8" gives 4. An empty or null rating gives 1
            // instead.
            smile=(int)Double.parseDouble(m.dynamicRating);
        }
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_relieved_merchant;
    }

    @Override
    public long getType() {
        return 0;
    }
}
