/*
 * Holds the view handles and the index variable for the meal selection dialog. A subclass
 * constructor fills mealRv, tvCancel and tvSure from mapped views and passes its observable field
 * count up, while storing index is left to the subclass's setIndex. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.dialog_select_meal. The overloads without a
 * component first fetch the default one from DataBindingUtil.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for dialog_select_meal: the meal grid between cancel and confirm. The index
 * variable is held for the caller and bound to no view.
 */
public abstract class DialogSelectMealBinding extends ViewDataBinding {
    /**
     * The grid of meals shown between the two buttons.
     */
    @NonNull
    public final WrapperRecyclerView mealRv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    // variables
    @Bindable
    @Nullable
    protected ObservableInt mIndex;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the shown subclass
     * passes 1, for index.
     */
    protected DialogSelectMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapperRecyclerView mealRv
        , TextView tvCancel
        , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mealRv = mealRv;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
    /**
     * Abstract so the subclass decides how the value is stored; getIndex returns whatever was last
     * set, or null before any set.
     */
    public abstract void setIndex(@Nullable ObservableInt Index);
    @Nullable
    public ObservableInt getIndex() {
        return mIndex;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMealBinding>inflateInternal(inflater, R.layout.dialog_select_meal, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectMealBinding>inflateInternal(inflater, R.layout.dialog_select_meal, null, false, component);
    }
    /**
     * Binds a view inflated elsewhere; the cast assumes it is the root of dialog_select_meal.
     */
    public static DialogSelectMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectMealBinding)bind(component, view, R.layout.dialog_select_meal);
    }
}
