/*
 * Holds the toolbar, the MagicIndicator tab strip and the ViewPager of the ac_crunchies layout,
 * with no bindable variables. Each factory without a component forwards to its deprecated twin,
 * using DataBindingUtil's default component. The twins inflate or bind R.layout.ac_crunchies
 * through the base class and return the concrete subclass as this type. Its constructor supplies
 * the three views.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for ac_crunchies: the red/black list tabs above their pager.
 */
public abstract class AcCrunchiesBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final MagicIndicator redBlackIndicator;
    @NonNull
    public final ViewPager redBlackVp;

    /**
     * _localFieldCount goes to the base class unchanged; the subclass passes 0 because nothing
     * here is observed.
     */
    protected AcCrunchiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , MagicIndicator redBlackIndicator
        , ViewPager redBlackVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.redBlackIndicator = redBlackIndicator;
        this.redBlackVp = redBlackVp;
    }

    @NonNull
    public static AcCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcCrunchiesBinding>inflateInternal(inflater, R.layout.ac_crunchies, root, attachToRoot, component);
    }
    @NonNull
    public static AcCrunchiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<AcCrunchiesBinding>inflateInternal(inflater, R.layout.ac_crunchies, null, false, component);
    }
    public static AcCrunchiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCrunchiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated ac_crunchies layout.
        return (AcCrunchiesBinding)bind(component, view, R.layout.ac_crunchies);
    }
}
