/*
 * Shows one food's details from a FoodMo passed in the "food" extra, binding it to the layout and
 * using its name as the title.
 */
package com.example.innovation_sj.ui.health;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcFoodDetailBinding;
import com.example.innovation_sj.model.FoodMo;

/**
 *  食物详情界面
 */
public class FoodDetailActivity extends BaseYQActivity {

    private AcFoodDetailBinding mBinding;
    private FoodMo mFoodMo;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_food_detail);
        mFoodMo = getExtraValue(FoodMo.class,"food");
        // If the extra is missing, the binding keeps no FoodMo and the fixed fallback title is
        // used.
        if (mFoodMo != null)
            mBinding.setFoodMo(mFoodMo);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title is set here, after init, because the food is only read in init.
        if (mFoodMo != null)
            setTitle(mFoodMo.name);
        else
            setTitle("食物详情");
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
