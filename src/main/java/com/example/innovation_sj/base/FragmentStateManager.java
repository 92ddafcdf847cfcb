/*
 * Merges fragment resume and pause events with user-visible-hint changes into onFragmentResume and
 * onFragmentPause callbacks for a listener. Outside a ViewPager, the lifecycle state alone
 * decides. Inside one, resume fires only once the fragment is both resumed and visible, tracked
 * through currentState and currentVisibleHint.
 */
package com.example.innovation_sj.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FragmentStateManager {
    protected boolean inViewPager;
    protected boolean currentVisibleHint;
    protected int currentState = NONE;

    public static final int NONE = 0;
    public static final int RESUME = 1;
    public static final int PAUSE = 2;

    @IntDef({NONE, RESUME, PAUSE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface FragmentStateDef {

    }


    public FragmentStateManager(boolean inViewPager,FragmentStateListener fragmentStateListener) {
        this.inViewPager = inViewPager;
        this.fragmentStateListener =fragmentStateListener;
    }

    public FragmentStateManager(FragmentStateListener fragmentState) {
        this(false,fragmentState);
    }

    public FragmentStateManager(){
        this(false,null);
    }

    /**
     * Repeated states are ignored. Inside a ViewPager, RESUME with currentVisibleHint false only
     * records the state; the resume callback arrives later from setUserVisibleHint(true).
     */
    public void setState(@FragmentStateDef int newState) {
        if (currentState != newState) {
            if (!inViewPager) {
                if (newState == RESUME) {
                    notifyResume();
                } else if (newState == PAUSE) {
                    notifyPause();
                }
            } else {
                if (newState == RESUME) {
                    if (currentVisibleHint)
                        notifyResume();
                } else if (newState == PAUSE) {
                    if (currentVisibleHint)
                        notifyPause();
                }
            }
            currentState = newState;
        }
    }

    public void setInViewPager(boolean inViewPager) {
        this.inViewPager = inViewPager;
    }

    /**
     * Becoming visible notifies resume only if the state is already RESUME. Becoming hidden
     * notifies pause whatever currentState is.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (currentVisibleHint != isVisibleToUser) {
            if (isVisibleToUser && currentState == RESUME) {
                notifyResume();
            } else if (!isVisibleToUser) {
                notifyPause();
            }
            currentVisibleHint = isVisibleToUser;
        }
    }

    /**
     * With no listener set, callbacks are dropped.
     */
    private void notifyPause() {
        if (fragmentStateListener != null) {
            fragmentStateListener.onFragmentPause();
        }
    }

    private void notifyResume() {
        if (fragmentStateListener != null)
            fragmentStateListener.onFragmentResume();

    }
    protected FragmentStateListener fragmentStateListener;

    public void setFragmentStateListener(FragmentStateListener listener) {
        this.fragmentStateListener = listener;
    }

    public interface  FragmentStateListener{
        void onFragmentResume();
        void onFragmentPause();
    }
}
