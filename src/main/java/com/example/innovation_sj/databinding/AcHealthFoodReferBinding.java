/*
 * Wraps the ac_health_food_refer layout in a binding object that exposes its toolbar. Instances
 * come from inflating that layout or from attaching to a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * fixed.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcHealthFoodReferBinding extends ViewDataBinding {
    /**
     * Set once by the concrete subclass constructor from the views it looked up, and never
     * reassigned.
     */
    public final TitleToolbar baseToolbar;

    protected AcHealthFoodReferBinding(Object bindingComponent, View root,
                                       int localFieldCount, TitleToolbar baseToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.baseToolbar = baseToolbar;
    }

    /**
     * Fills in DataBindingUtil's default component so callers need not pass one; root and
     * attachToRoot mean what they mean for LayoutInflater.
     */
    public static AcHealthFoodReferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodReferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcHealthFoodReferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_refer, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    public static AcHealthFoodReferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodReferBinding inflate(LayoutInflater inflater, Object component) {
        return (AcHealthFoodReferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_refer, null, false, component);
    }

    /**
     * Binds a view already inflated from ac_health_food_refer instead of inflating a new one.
     */
    public static AcHealthFoodReferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodReferBinding bind(View view, Object component) {
        return (AcHealthFoodReferBinding) bind(component, view, R.layout.ac_health_food_refer);
    }
}
