/*
 * TabActivity base that uses the same Disposable key scheme as BaseActivity. Entries go into
 * RetrofitManager under "<package>.<SimpleName>" or that name plus an int key, and onDestroy
 * removes both kinds. It also sets the status bar color and the translucent-status flag on newer
 * API levels.
 */
package com.example.innovation_sj.base;

import android.app.TabActivity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.util.NetUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseMainActivity extends TabActivity {

    private final List<Integer> mDisposableKeys = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the unsuffixed key and every int key this activity added.
        RetrofitManager.remove(getPackageName() + "." + getClass().getSimpleName());
        for (Integer key : mDisposableKeys) {
            RetrofitManager.remove(getPackageName() + "." + getClass().getSimpleName() + key);
        }
        mDisposableKeys.clear();
    }


    /**
     * When offline, the disposable is not stored; unlike BaseActivity, no loading dialog is
     * touched.
     */
    protected void addDisposable(Disposable disposable) {
        if (NetUtil.isConnected(this)) {
            RetrofitManager.add(getPackageName() + "." + getClass().getSimpleName(), disposable);
        }
    }

    /**
     * Each distinct int key is recorded once so that onDestroy can remove
     * "<package>.<SimpleName><key>".
     */
    protected void addDisposable(Disposable disposable, int key) {
        if (!mDisposableKeys.contains(key)) {
            mDisposableKeys.add(key);
        }
        RetrofitManager.add(getPackageName() + "." + getClass().getSimpleName() + key, disposable);
    }

    /**
     * Resolves a color resource id and applies it from API 21 (LOLLIPOP) on. If both the resolved
     * color and the navigation bar are black, the system-bar background flag is cleared rather
     * than added.
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // add FLAG_DRAWS_SYSTEM_BARS_BACKGROUNDS flag to the window
            int color = getResources().getColor(colorId);
            if (color == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // finally change the color
            window.setStatusBarColor(color);
        }
    }


    /**
     * Adds or clears FLAG_TRANSLUCENT_STATUS on API 23 (M) and up; on older versions the call does
     * nothing.
     */
    public void setWindowTranslucentStatus(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (on) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }
}
