/*
 * Screen with an empty init, so it sets no content view and loads nothing; getTitleResId returns
 * 0.
 */
package com.example.innovation_sj.ui.health;

import android.os.Bundle;

import com.example.innovation_sj.base.BaseYQActivity;

public class HealthFoodSerachActivity extends BaseYQActivity {

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
