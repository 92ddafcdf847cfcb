/*
 * Gives typed access to the toolbar, the two lists and the add text of the ac_recommend layout,
 * and provides static inflate and bind factories for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component call
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_recommend and cast the result. The
 * layout declares no bindable variables, so the binding only holds view references.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Abstract base whose final view fields are filled once by the subclass constructor.
 */
public abstract class AcRecommendBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final RecyclerView dateRv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAdd;
    
    /**
     * _localFieldCount is passed straight to the base class; the views arrive already located in
     * the inflated hierarchy.
     */
    protected AcRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar, RecyclerView dateRv, RecyclerView recyclerView
        , TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.dateRv = dateRv;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
    }
    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component entry point; delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AcRecommendBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (AcRecommendBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_recommend, null, false, bindingComponent);
    }
    @NonNull
    public static AcRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from ac_recommend; the cast relies on that layout
        // producing this binding type.
        return (AcRecommendBinding)bind(bindingComponent, view, R.layout.ac_recommend);
    }
}
