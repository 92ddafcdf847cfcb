/*
 * Holds the single list view of the red list fragment layout. A subclass passes the mapped
 * WrapperRecyclerView and its observable field count through the constructor. The static inflate
 * and bind overloads all end in ViewDataBinding with R.layout.frg_red_list, and those without a
 * component first take DataBindingUtil's default.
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
 * Binding for frg_red_list: the merchant list of the red list page.
 */
public abstract class FrgRedListBinding extends ViewDataBinding {
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the shown subclass
     * passes 0.
     */
    protected FrgRedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the tree is added to root; otherwise root only gives layout
     * parameters.
     */
    @NonNull
    public static FrgRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgRedListBinding>inflateInternal(inflater, R.layout.frg_red_list, root, attachToRoot, component);
    }
    /**
     * No parent and no attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static FrgRedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgRedListBinding>inflateInternal(inflater, R.layout.frg_red_list, null, false, component);
    }
    /**
     * The cast assumes view is the root of frg_red_list.
     */
    public static FrgRedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgRedListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgRedListBinding)bind(component, view, R.layout.frg_red_list);
    }
}
