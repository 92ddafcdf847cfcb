/*
 * Forwards to LoginActivity whenever it resumes and finishes itself, showing no layout of its own.
 */
package com.example.innovation_sj.ui.login;

import android.support.v7.app.AppCompatActivity;

import com.example.innovation_sj.util.Nav;

/**
 * 登录页面过渡
 */
public class TransportActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Nav.act(this, LoginActivity.class);
        finish();
    }
}
