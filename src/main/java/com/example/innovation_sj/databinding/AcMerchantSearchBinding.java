/*
 * Exposes the search screen's views as final fields and carries one bindable ObservableBoolean,
 * hasLately, that the subclass watches to drive the history block. The views come in through the
 * protected constructor. Callers get an instance from inflate or bind, which hand the
 * ac_merchant_search layout id to the data binding library and return the subclass it builds.
 * Callers then supply the flag through setHasLately, whose body lives in the subclass, and
 * getHasLately hands back the reference last stored there.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for ac_merchant_search: the search bar, the history block shown while hasLately
 * is true, and the merchant results.
 */
public abstract class AcMerchantSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TagFlowLayout flLately;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final TextView tvSearch;
    // variables
    @Bindable
    @Nullable
    protected ObservableBoolean mHasLately;

    /**
     * The subclass picks each view from a numbered slot and passes it in this order. ivBack and
     * ivClear share a type, so swapping them here or there would still compile but wire the back
     * and clear icons to the wrong fields.
     */
    protected AcMerchantSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , TagFlowLayout flLately
        , ImageView ivBack
        , ImageView ivClear
        , WrapperRecyclerView recyclerView
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flLately = flLately;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }
    /**
     * The subclass stores the value in mHasLately, starts observing it and schedules a rebind.
     * Null is accepted.
     */
    public abstract void setHasLately(@Nullable ObservableBoolean HasLately);
    @Nullable
    public ObservableBoolean getHasLately() {
        // Returns the stored reference itself, so calling set on it reaches the subclass's
        // observer and updates the screen without another setHasLately.
        return mHasLately;
    }

    @NonNull
    public static AcMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcMerchantSearchBinding>inflateInternal(inflater, R.layout.ac_merchant_search, root, attachToRoot, component);
    }
    @NonNull
    public static AcMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMerchantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<AcMerchantSearchBinding>inflateInternal(inflater, R.layout.ac_merchant_search, null, false, component);
    }
    public static AcMerchantSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcMerchantSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an ac_merchant_search layout for the cast to hold.
        return (AcMerchantSearchBinding)bind(component, view, R.layout.ac_merchant_search);
    }
}
