/*
 * Base type for the item_food_search row binding. It exposes no view fields, only a
 * FoodSearchViewModel and an OnClickPresenter whose setters a subclass supplies. Static inflate
 * and bind helpers build or wrap R.layout.item_food_search as this type.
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

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.FoodSearchViewModel;

public abstract class ItemFoodSearchBinding extends android.databinding.ViewDataBinding {



    /**
     * Protected so the subclass setters can write them directly. The getters return the last value
     * set, or null before any set.
     */
    @Bindable
    protected FoodSearchViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * The constructor takes no views, so the subclass holds every view reference itself.
     */
    protected ItemFoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable FoodSearchViewModel ViewModel);
    @Nullable
    public FoodSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The deprecated
     * overloads do the inflation and cast the result.
     */
    @NonNull
    public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFoodSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_food_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and attachToRoot false return the row without adding it
        // anywhere.
        return (ItemFoodSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_food_search, null, false, component);
    }

    public static ItemFoodSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFoodSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_food_search view rather than inflating a new one.
        return (ItemFoodSearchBinding)bind(component, view, R.layout.item_food_search);
    }
}
