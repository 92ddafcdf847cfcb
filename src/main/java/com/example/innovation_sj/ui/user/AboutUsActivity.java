/*
 * Shows a fixed about-us layout with no interactive logic, and getTitleResId returns 0 rather than
 * a string resource id.
 */
package com.example.innovation_sj.ui.user;

import android.os.Bundle;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;

public class AboutUsActivity extends BaseYQActivity {
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.ac_about_us);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
