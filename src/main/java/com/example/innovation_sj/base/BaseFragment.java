/*
 * Base for support-library fragments. It forwards lifecycle and user-visible-hint changes to a
 * FragmentStateManager, which calls back onFragmentResume and onFragmentPause; both are empty here
 * so subclasses can override them. Loading dialogs are delegated to the host when it is a
 * BaseActivity. Disposables go into RetrofitManager under keys built from the host's package name,
 * the simple class name and either getDisposableKey() or an int key. The class also reads typed
 * values from the arguments Bundle.
 */
package com.example.innovation_sj.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.util.NetUtil;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements FragmentStateManager.FragmentStateListener {
    public static final String TAG = BaseFragment.class.getSimpleName();
    private View mDefaultView;

    /**
     * The fragment is its own listener, so state changes call back into onFragmentResume and
     * onFragmentPause below.
     */
    private FragmentStateManager mFragmentStateManager = new FragmentStateManager(this);

    public BaseFragment() {

    }

    /**
     * Pass true when the fragment is hosted in a ViewPager; resume and pause callbacks are then
     * reported only while it is the visible page.
     */
    public void setInViewPager(boolean inViewPager) {
        mFragmentStateManager.setInViewPager(inViewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds the fragment through its no-argument constructor. If reflection fails, the error is
     * printed and null is returned instead of an exception being thrown.
     */
    public static <T extends BaseFragment> T newInstance(Class<T> clazz, Bundle args) {
        T fragment = null;

        try {
            fragment = clazz.newInstance();
            fragment.setArguments(args);
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mFragmentStateManager.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is set after super.onResume but before super.onPause, so pause callbacks run
        // while the fragment is still resumed.
        mFragmentStateManager.setState(FragmentStateManager.RESUME);
    }

    @Override
    public void onPause() {
        mFragmentStateManager.setState(FragmentStateManager.PAUSE);
        super.onPause();
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * The value must have been stored as Serializable; a missing key or a null Bundle yields null.
     */
    public <T> T getArgumentByKey(String key) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(key)) {
            return (T) args.getSerializable(key);
        }

        return null;
    }


    /**
     * Same type mapping as the activity version, read from the arguments Bundle. Missing
     * primitives default to false or -1, empty strings become null, and other classes are read as
     * Serializable.
     */
    public <T> T getExtraValue(Class<T> clazz, String key) {
        Bundle args = getArguments();
        if (args != null) {
            try {
                if (clazz.isAssignableFrom(Boolean.class)) {
                    return (T) (Boolean) args.getBoolean(key, false);
                } else if (clazz.isAssignableFrom(Integer.class)) {
                    return (T) (Integer) args.getInt(key, -1);
                } else if (clazz.isAssignableFrom(Long.class)) {
                    return (T) (Long) args.getLong(key, -1);
                } else if (clazz.isAssignableFrom(Float.class)) {
                    return (T) (Float) args.getFloat(key, -1);
                } else if (clazz.isAssignableFrom(Double.class)) {
                    return (T) (Double) args.getDouble(key, -1);
                } else if (clazz.isAssignableFrom(String.class)) {
                    return TextUtils.isEmpty(args.getString(key)) ? null : (T) (String.valueOf(args.getString(key)));
                } else if (clazz.isAssignableFrom(Parcelable.class)) {
                    return args.getParcelable(key);
                } else {
                    return (T) args.getSerializable(key);
                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * colorId is used directly as a color int: it is compared with Color.BLACK and passed to
     * setStatusBarColor without resource lookup.
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getActivity().getWindow();
            // add FLAG_DRAWS_SYSTEM_BARS_BACKGROUNDS flag to the window

            if (colorId == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // finally change the color
            window.setStatusBarColor(colorId);
        }
    }

    /**
     * Does nothing unless the fragment is added and its host is a BaseActivity.
     */
    protected void dismissLoading() {
        if (getActivity() instanceof BaseActivity && isAdded()) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    protected void showLoading(boolean showExit) {
        if (getActivity() instanceof BaseActivity && isAdded()) {
            ((BaseActivity) getActivity()).showLoading(showExit);
        }
    }

    /**
     * The key ends with getDisposableKey(), e.g. "pkg.HomeFragmentHomeFragment" by default.
     * removeDisposable uses the same key.
     */
    protected void addDisposable(Disposable disposable) {
        if (NetUtil.isConnected(getActivity())) {
            RetrofitManager.add(getActivity().getPackageName() + "." + getClass().getSimpleName() + getDisposableKey(), disposable);
        } else {
            dismissLoading();
        }
    }

    /**
     * The int key is not recorded in this class, and removeDisposable clears only the
     * getDisposableKey() entry.
     */
    protected void addDisposable(Disposable disposable, int key) {
        RetrofitManager.add(getActivity().getPackageName() + "." + getClass().getSimpleName() + key, disposable);
    }

    protected void removeDisposable() {
        RetrofitManager.remove(getActivity().getPackageName() + "." + getClass().getSimpleName() + getDisposableKey());
    }

    /**
     * Override this to give separate entries to instances of the same class. By default the simple
     * class name appears twice in the key.
     */
    public String getDisposableKey() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Inflated once from the host activity and then reused.
     */
    public View getDefaultEmptyView() {
        if (mDefaultView == null) {
            mDefaultView = LayoutInflater.from(getActivity()).inflate(R.layout.no_content_layout, null, false);
        }
        return mDefaultView;
    }

    /**
     * The caller supplies the Activity whose finishing state and input service are used.
     */
    protected void showSoftInput(Activity act, View view) {
        if (!act.isFinishing()) {
            InputMethodManager im = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    protected void hideSoftInput(Activity act) {
        if (!act.isFinishing()) {
            View view = act.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager im = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
