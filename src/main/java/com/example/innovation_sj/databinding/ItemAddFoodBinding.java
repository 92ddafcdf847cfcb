/*
 * Holds the handles and variables for one row of the food-adding list. A subclass passes the row
 * layout and the add image through the constructor along with its observable field count, and
 * implements both setters, which decide how a new view model or click presenter reaches the views.
 * The getters only return the last stored values. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.item_add_food, and those without a component first take
 * DataBindingUtil's default.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AddFoodViewModel;

/**
 * Binding for item_add_food: one food with its energy, the count already chosen and the add
 * button. The row is itemLayout.
 */
public abstract class ItemAddFoodBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    /**
     * The add button image of the row.
     */
    @NonNull
    public final ImageView ivAdd;
    // variables
    @Bindable
    @Nullable
    protected AddFoodViewModel mViewModel;
    /**
     * The click handler variable for the row, of the OnClickPresenter type imported from the
     * adapter package.
     */
    @Bindable
    @Nullable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for the subclass.
     */
    protected ItemAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout
        , ImageView ivAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivAdd = ivAdd;
    }
    /**
     * Abstract so the subclass stores the value and marks what must be rebound; getViewModel
     * returns null until a value is set.
     */
    public abstract void setViewModel(@Nullable AddFoodViewModel ViewModel);
    @Nullable
    public AddFoodViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same pattern as setViewModel: the subclass stores the presenter, and getOnClickPresenter
     * returns the stored one or null.
     */
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters, which a list adapter would usually pass.
     */
    @NonNull
    public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddFoodBinding>inflateInternal(inflater, R.layout.item_add_food, root, attachToRoot, component);
    }
    /**
     * No parent and no attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddFoodBinding>inflateInternal(inflater, R.layout.item_add_food, null, false, component);
    }
    /**
     * The cast assumes view is the root of item_add_food.
     */
    public static ItemAddFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddFoodBinding)bind(component, view, R.layout.item_add_food);
    }
}
