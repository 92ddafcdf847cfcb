/*
 * Typed entry points for the ac_about_us layout. Each inflate overload either passes the default
 * binding component or takes one, and all of them reach inflateInternal with R.layout.ac_about_us.
 * bind wraps a view that is already inflated.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Binding for the ac_about_us layout: the toolbar above the app name and version.
 */
public abstract class AcAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;

    protected AcAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass constructor passes the toolbar in from slot 1 of the mapped views.
        this.baseToolbar = baseToolbar;
    }

    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated root to root, false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached and gets no parent layout parameters.
        return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, null, false, component);
    }
    public static AcAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ac_about_us; the layout id selects which binding class is
        // created.
        return (AcAboutUsBinding)bind(component, view, R.layout.ac_about_us);
    }
}
