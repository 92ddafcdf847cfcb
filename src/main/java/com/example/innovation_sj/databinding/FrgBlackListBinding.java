/*
 * Holds the single list view of the black list fragment layout. A subclass passes the mapped
 * WrapperRecyclerView and its observable field count through the constructor. The static inflate
 * and bind overloads all end in ViewDataBinding with R.layout.frg_black_list, and the ones without
 * a component first take DataBindingUtil's default.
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
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for frg_black_list: the merchant list of the black list page.
 */
public abstract class FrgBlackListBinding extends ViewDataBinding {
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the shown subclass
     * passes 0.
     */
    protected FrgBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static FrgBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgBlackListBinding>inflateInternal(inflater, R.layout.frg_black_list, root, attachToRoot, component);
    }
    /**
     * Uses no parent and does not attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static FrgBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgBlackListBinding>inflateInternal(inflater, R.layout.frg_black_list, null, false, component);
    }
    /**
     * The cast assumes view is the root of frg_black_list.
     */
    public static FrgBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgBlackListBinding)bind(component, view, R.layout.frg_black_list);
    }
}
