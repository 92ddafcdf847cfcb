/*
 * Wraps the ac_health_food_serach layout in a binding object that exposes no child views.
 * Instances come from inflating that layout or from binding an existing view, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;

public abstract class AcHealthFoodSerachBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the base class exposes nothing beyond the root.
     */
    protected AcHealthFoodSerachBinding(Object bindingComponent, View root,
                                        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Delegates with the default component; root and attachToRoot act as for LayoutInflater.
     */
    public static AcHealthFoodSerachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodSerachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcHealthFoodSerachBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_serach, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds the returned root view to a
     * hierarchy.
     */
    public static AcHealthFoodSerachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodSerachBinding inflate(LayoutInflater inflater, Object component) {
        return (AcHealthFoodSerachBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_serach, null, false, component);
    }

    /**
     * Wraps an already inflated ac_health_food_serach view rather than creating a new one.
     */
    public static AcHealthFoodSerachBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodSerachBinding bind(View view, Object component) {
        return (AcHealthFoodSerachBinding) bind(component, view, R.layout.ac_health_food_serach);
    }
}
