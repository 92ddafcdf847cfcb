/*
 * Holds typed references to the views of the ac_food_search layout and offers the factory methods
 * that produce them. The inflate overloads build a new view tree from R.layout.ac_food_search,
 * while bind wraps a tree that already exists. The overloads that take no component fall back to
 * DataBindingUtil's default component. Each field is final and set once in the constructor, so
 * callers can read the widgets right after inflation without calling findViewById.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for ac_food_search: the search bar, the recent and hot search tags, and the
 * result list that replaces them.
 */
public abstract class AcFoodSearchBinding extends ViewDataBinding {
    /**
     * Every view field is non-null because the subclass passes the view it found for the matching
     * id. The field is final, so it keeps pointing at the same widget for the binding's whole
     * life.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TagFlowLayout flHot;
    @NonNull
    public final TagFlowLayout flLately;
    @NonNull
    public final WrapperRecyclerView foodRv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvLately;
    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount is the number of observable fields the binding watches. It goes straight to
     * ViewDataBinding, and the subclass passes 0.
     */
    protected AcFoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , TagFlowLayout flHot
        , TagFlowLayout flLately
        , WrapperRecyclerView foodRv
        , ImageView ivBack
        , ImageView ivDelete
        , LinearLayout searchLayout
        , TextView tvHot
        , TextView tvLately
        , TextView tvSearch
    ) {
        // The base constructor has to run before the fields are assigned. The views then arrive in
        // parameter order, which the subclass matches by casting the right slot of its bindings
        // array for each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flHot = flHot;
        this.flLately = flLately;
        this.foodRv = foodRv;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.searchLayout = searchLayout;
        this.tvHot = tvHot;
        this.tvLately = tvLately;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static AcFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so a custom component set there applies
        // without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<AcFoodSearchBinding>inflateInternal(inflater, R.layout.ac_food_search, root, attachToRoot, component);
    }
    @NonNull
    public static AcFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcFoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new tree is left detached and gets no layout parameters
        // until the caller adds it somewhere.
        return ViewDataBinding.<AcFoodSearchBinding>inflateInternal(inflater, R.layout.ac_food_search, null, false, component);
    }
    public static AcFoodSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcFoodSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from ac_food_search, because the runtime
        // resolves the binding by that layout id.
        return (AcFoodSearchBinding)bind(component, view, R.layout.ac_food_search);
    }
}
