/*
 * Base type for the item_guide_record row binding. It exposes the rootLayout view and holds a
 * GuideRecordViewModel and an OnClickPresenter as @Bindable fields, leaving their setters
 * abstract. Static inflate and bind helpers build or wrap an item_guide_record layout as this
 * type.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.GuideRecordViewModel;

public abstract class ItemGuideRecordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;


    /**
     * Written by the subclass setters. The getters return the last stored value, or null before
     * any set.
     */
    @Bindable
    protected GuideRecordViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * rootLayout is passed in and kept final, so it stays the same view for the life of the
     * binding.
     */
    protected ItemGuideRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable GuideRecordViewModel ViewModel);
    @Nullable
    public GuideRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * Overloads without a component substitute DataBindingUtil.getDefaultComponent() and defer to
     * the deprecated overloads.
     */
    @NonNull
    public static ItemGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_guide_record under the given parent and casts the resulting
        // binding to this type.
        return (ItemGuideRecordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuideRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the row comes back detached.
        return (ItemGuideRecordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_record, null, false, component);
    }

    public static ItemGuideRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuideRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_guide_record view instead of inflating a new one.
        return (ItemGuideRecordBinding)bind(component, view, R.layout.item_guide_record);
    }
}
