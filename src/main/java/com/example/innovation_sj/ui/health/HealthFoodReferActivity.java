/*
 * Screen whose init only inflates ac_health_food_refer; it loads no data, wires no listeners, and
 * getTitleResId returns 0.
 */
package com.example.innovation_sj.ui.health;

import android.os.Bundle;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;

public class HealthFoodReferActivity extends BaseYQActivity {

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.ac_health_food_refer);
    }
}
