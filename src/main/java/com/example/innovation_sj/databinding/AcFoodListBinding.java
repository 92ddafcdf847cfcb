/*
 * Holds the toolbar, search field, search button text and food list of the ac_food_list layout,
 * with no bindable variables. Factories without a component forward to deprecated twins using
 * DataBindingUtil's default component. Those twins inflate or bind R.layout.ac_food_list through
 * the base class and cast the result to this type. The concrete subclass fills the four view
 * fields through the protected constructor.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for ac_food_list: a search row above the foods of one category.
 */
public abstract class AcFoodListBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final WrapperRecyclerView foodRv;
    @NonNull
    public final TextView tvSearch;

    /**
     * The subclass casts its slots in this argument order (toolbar, field, list, button), so
     * reordering either side breaks the casts.
     */
    protected AcFoodListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , EditText etSearch
        , WrapperRecyclerView foodRv
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.etSearch = etSearch;
        this.foodRv = foodRv;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static AcFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcFoodListBinding>inflateInternal(inflater, R.layout.ac_food_list, root, attachToRoot, component);
    }
    @NonNull
    public static AcFoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout without a parent and leaves it unattached, so the caller places the
        // root view.
        return ViewDataBinding.<AcFoodListBinding>inflateInternal(inflater, R.layout.ac_food_list, null, false, component);
    }
    public static AcFoodListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcFoodListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated ac_food_list layout.
        return (AcFoodListBinding)bind(component, view, R.layout.ac_food_list);
    }
}
