/*
 * Base for AppCompat activities. Each live instance is recorded in a static list so that closeAll
 * can finish them all. RxJava Disposables are stored in RetrofitManager under keys built from the
 * package name and the simple class name, and onDestroy removes those keys. It also reads typed
 * Intent extras, shows or hides the soft keyboard and caches an empty-content view. showLoading
 * and dismissLoading manage a single spinner progress dialog.
 */
package com.example.innovation_sj.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.util.DialogUtils;
import com.example.innovation_sj.util.NetUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    private View mDefaultView;
    /**
     * The list is shared by all instances. onCreate adds each activity and onDestroy removes it,
     * so closeAll finishes every activity still recorded in the list.
     */
    private static List<Activity> mActivities;
    private final List<Integer> mDisposableKeys = new ArrayList<>();
    protected AlertDialog mProgressDialog;

    /**
     * The first instance creates the shared list, so it exists before any onCreate adds to it.
     */
    public BaseActivity() {
        if (mActivities == null) {
            mActivities = new ArrayList<>();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivities.add(this);
    }

    /**
     * 设置亮色主题，字黑色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity act, boolean darkmode){
        Class<? extends Window> clazz = act.getWindow().getClass();
        try {
            int darkModeFlag;
            // Reads the MiuiWindowManager flag by reflection and calls the window's
            // setExtraFlags(value, mask) with that flag as the mask. Passing the flag as the value
            // sets dark mode, and passing 0 clears it. Any failure, such as the class being
            // absent, is caught and the method returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            method.invoke(act.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);

            return true;
        }catch (Exception e){
            // 非MIUI系统
        }
        return false;
    }

    public abstract int getTitleResId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivities.remove(this);
        // Removes the unsuffixed key and every int key this activity added.
        RetrofitManager.remove(getPackageName() + "." + getClass().getSimpleName());
        for (Integer key : mDisposableKeys) {
            RetrofitManager.remove(getPackageName() + "." + getClass().getSimpleName() + key);
        }
        mDisposableKeys.clear();
    }

    /**
     * Uses the unsuffixed key "<package>.<SimpleName>". When offline, the disposable is not stored
     * and the loading dialog is dismissed instead.
     */
    protected void addDisposable(Disposable disposable) {
        if (NetUtil.isConnected(this)) {
            RetrofitManager.add(getPackageName() + "." + getClass().getSimpleName(), disposable);
        } else {
            dismissLoading();
        }
    }

    /**
     * The int is appended as text, so key 3 in MainActivity gives "<package>.MainActivity3". Each
     * distinct key is recorded once so that onDestroy can remove it.
     */
    protected void addDisposable(Disposable disposable, int key) {
        if (!mDisposableKeys.contains(key)) {
            mDisposableKeys.add(key);
        }
        RetrofitManager.add(getPackageName() + "." + getClass().getSimpleName() + key, disposable);
    }

    /**
     * Removes only the unsuffixed entry; int-keyed entries remain until onDestroy.
     */
    protected void removeDisposable() {
        RetrofitManager.remove(getPackageName() + "." + getClass().getSimpleName());
    }


    /**
     * Each wrapper class maps to the matching Intent getter. Missing primitives come back as false
     * or -1, not null, and a missing or empty string returns null. Any other class is read with
     * getSerializableExtra, and an exception during lookup returns null.
     */
    public <T> T getExtraValue(Class<T> clazz, String key) {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                if (clazz.isAssignableFrom(Boolean.class)) {
                    return (T) (Boolean) (intent.getBooleanExtra(key, false));
                } else if (clazz.isAssignableFrom(Integer.class)) {
                    return (T) (Integer) (intent.getIntExtra(key, -1));
                } else if (clazz.isAssignableFrom(Long.class)) {
                    return (T) (Long) (intent.getLongExtra(key, -1));
                } else if (clazz.isAssignableFrom(Float.class)) {
                    return (T) (Float) (intent.getFloatExtra(key, -1));
                } else if (clazz.isAssignableFrom(Double.class)) {
                    return (T) (Double) (intent.getDoubleExtra(key, -1));
                } else if (clazz.isAssignableFrom(String.class)) {
                    return TextUtils.isEmpty(intent.getStringExtra(key)) ? null : (T) (String.valueOf(intent.getStringExtra(key)));
                } else if (clazz.isAssignableFrom(Parcelable.class)) {
                    return (T) intent.getParcelableExtra(key);
                } else {
                    return (T) intent.getSerializableExtra(key);
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Resolves a color resource id and applies it only on API 23 (M) and up. When both the
     * resolved color and the navigation bar are black, the system-bar background flag is cleared
     * instead of added.
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

    protected void hideSoftInput() {
        if (!this.isFinishing()) {
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    protected void showSoftInput(View view) {
        if (!this.isFinishing()) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * Inflated once without a parent; every later call returns the same View instance.
     */
    public View getDefaultEmptyView() {
        if (mDefaultView == null) {
            mDefaultView = LayoutInflater.from(this).inflate(R.layout.no_content_layout, null, false);
        }
        return mDefaultView;
    }


    protected void dismissLoading() {
        dismissProgressDialog();
    }

    public void showLoading(boolean showExit) {
        if (!this.isFinishing()) {
            showProgressDialog(showExit);
        }
    }

    /**
     * The field is reset in finally even if dismiss throws, so the next showProgressDialog creates
     * a fresh dialog.
     */
    protected void dismissProgressDialog() {
        try {
            if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            this.mProgressDialog = null;
        }
    }

    /**
     * Reuses an existing dialog. If creating or showing it throws, the field is reset so that a
     * later call starts over.
     */
    protected void showProgressDialog(boolean showExit) {
        if (!this.isFinishing()) {
            try {
                if (this.mProgressDialog == null) {
                    this.mProgressDialog = DialogUtils.createSpinnerProgressDialog(this, "", "加载中...", showExit);
                }
                this.mProgressDialog.show();
            } catch (Exception e) {
                this.mProgressDialog = null;
            }
        }
    }

    /**
     * 关闭mActivities中记录的所有Activity。
     */
    protected void closeAll() {
        // Calls finish on every recorded activity, including this one. Each entry leaves the list
        // only when that activity reaches onDestroy.
        if (mActivities != null && mActivities.size() > 0) {
            for (Activity activity : mActivities) {
                activity.finish();
            }
        }
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public abstract void init(Bundle savedInstanceState);

}
