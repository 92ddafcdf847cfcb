/*
 * Full-screen splash that waits one second and then opens the guide screen on the first launch, or
 * the main tab screen on later launches, and then closes itself.
 */
package com.example.innovation_sj.ui.tab;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;

public class SplashActivity extends AppCompatActivity {

    private ImageView mSplashIv;
    private boolean mIsFirstIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ac_splash);
        // The image view only serves as a handler for the one-second delayed call to goWhere.
        mSplashIv = findViewById(R.id.iv_splash);

        // 延迟1秒进行跳转
        mSplashIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                goWhere();
            }
        }, 1000);
    }

    private void goWhere() {
        // The flag lives in the "install" preferences file and defaults to true, so a fresh
        // install counts as a first launch.
        mIsFirstIn = SharedPreferencesUtil.getBoolean(this, "install", "isFirstIn", true);
        if (mIsFirstIn) {
            // 首次进应用跳转到引导页
            SharedPreferences sharedPreferences = SharedPreferencesUtil.get(this, "install");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The flag is written as false before the guide opens, so the guide appears only on
            // the first launch.
            edit.putBoolean("isFirstIn", false);
            edit.apply();
            Nav.act(SplashActivity.this, GuideActivity.class);
        } else {
            // 不是第一次进入
            Nav.act(SplashActivity.this, TabMainActivity.class);
        }
        // Finishing removes the splash from the back stack, so pressing back from the next screen
        // does not return here.
        finish();
    }
}
