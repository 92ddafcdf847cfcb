package com.example.innovation_sj.base;

/**
 * A fragment shown as a ViewPager page: onVisibleFragment runs when it is resumed while its page
 * is the one shown, onInvisibleFragment when it is paused or its page is left.
 */
public abstract class LazyFragment extends BaseFragment {

    public LazyFragment() {
        setInViewPager(true);
    }

    public abstract void onVisibleFragment();

    public abstract void onInvisibleFragment();

    @Override
    public void onFragmentResume() {
        onVisibleFragment();
    }

    @Override
    public void onFragmentPause() {
        onInvisibleFragment();
    }
}
