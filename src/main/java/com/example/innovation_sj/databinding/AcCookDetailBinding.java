/*
 * Base type for the cook detail layout, exposing its toolbar and health image as final fields and
 * holding one bound variable, a CookMo stored in mUser. setUser is abstract, so the concrete
 * binding decides how a new value is stored and rebound. getUser returns the field as it stands,
 * which is null until a value is set. The static factories resolve DataBindingUtil's default
 * component when none is passed and inflate or bind against R.layout.ac_cook_detail.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcCookDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivHealth;
    // variables
    @Bindable
    @Nullable
    protected CookMo mUser;

    protected AcCookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , ImageView ivHealth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivHealth = ivHealth;
    }
    public abstract void setUser(@Nullable CookMo User);
    @Nullable
    public CookMo getUser() {
        return mUser;
    }

    @NonNull
    public static AcCookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the binding; with attachToRoot false the root only
        // supplies layout params.
        return (AcCookDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_cook_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcCookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcCookDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_cook_detail, null, false, bindingComponent);
    }
    public static AcCookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCookDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must come from ac_cook_detail or the cast fails.
        return (AcCookDetailBinding)bind(bindingComponent, view, R.layout.ac_cook_detail);
    }
}
