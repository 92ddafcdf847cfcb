/*
 * Fixes the onCreate order for subclasses: MIUI dark status bar, base registration, then init.
 * init must set the content view so that R.id.base_toolbar can be found and installed as the
 * action bar with an up arrow. A positive getTitleResId() then sets the toolbar title, and resume
 * and pause are reported to MobclickAgent.
 */
package com.example.innovation_sj.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseYQActivity extends BaseActivity {

    protected TitleToolbar mToolbar;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so before this activity is added to the shared list.
        setMiuiStatusBarDarkMode(this, true);
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        mToolbar = findViewById(R.id.base_toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar.getToolbar());
        }
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getTitleResId() > 0) {
            setTitle(getTitleResId());
        }
    }

    /**
     * Empty titles are ignored, and with no toolbar neither setTitle overload does anything.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mToolbar != null && !TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public abstract void init(Bundle savedInstanceState);
}
