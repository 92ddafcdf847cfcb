/*
 * Holds the toolbar, list and two text views of the shopping-cart screen as public final fields.
 * Its static methods inflate the ac_shop_car layout or bind an existing view to produce the
 * binding. It declares no bindable variables, so callers fill the views themselves through these
 * fields.
 */
package com.example.innovation_sj.databinding;

import android.view.View;

public abstract class AcShopCarBinding extends android.databinding.ViewDataBinding {
    public final com.example.innovation_sj.view.TitleToolbar baseToolbar;
    public final com.selvarix.recyclerview.WrapperRecyclerView recyclerView;
    public final android.widget.TextView tvEnergy;
    public final android.widget.TextView tvMeal;

    /**
     * Each field is assigned once here from the views the subclass looked up.
     */
    protected AcShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.innovation_sj.view.TitleToolbar baseToolbar
        , com.selvarix.recyclerview.WrapperRecyclerView recyclerView
        , android.widget.TextView tvEnergy
        , android.widget.TextView tvMeal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
        this.tvEnergy = tvEnergy;
        this.tvMeal = tvMeal;
    }
    /**
     * Delegates with the default binding component; when attachToRoot is true, the inflated layout
     * is added to root.
     */
    public static AcShopCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShopCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AcShopCarBinding)android.databinding.ViewDataBinding.<AcShopCarBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_shop_car, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller attaches the returned root view.
     */
    public static AcShopCarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShopCarBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (AcShopCarBinding)android.databinding.ViewDataBinding.<AcShopCarBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_shop_car, null, false, bindingComponent);
    }
    /**
     * The view must come from the ac_shop_car layout; the default component is used.
     */
    public static AcShopCarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShopCarBinding bind(android.view.View view, Object bindingComponent) {
        return (AcShopCarBinding)bind(bindingComponent, view, com.example.innovation_sj.R.layout.ac_shop_car);
    }
}
