/*
 * Abstract binding for the item_reject layout that holds its three text views as public final
 * fields and offers static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_reject, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;

public abstract class ItemRejectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvHandleDate;
    @NonNull
    public final TextView tvHandlePerson;
    @NonNull
    public final TextView tvReason;

    /**
     * Subclasses pass the views already found in the inflated layout, in the order date, person,
     * reason.
     */
    protected ItemRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHandleDate, TextView tvHandlePerson, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHandleDate = tvHandleDate;
        this.tvHandlePerson = tvHandlePerson;
        this.tvReason = tvReason;
    }

    @NonNull
    public static ItemRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout parameters, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemRejectBinding>inflateInternal(inflater, R.layout.item_reject, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is neither attached nor given parent layout parameters.
        return android.databinding.ViewDataBinding.<ItemRejectBinding>inflateInternal(inflater, R.layout.item_reject, null, false, component);
    }

    public static ItemRejectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_reject.
        return (ItemRejectBinding)bind(component, view, R.layout.item_reject);
    }
}
