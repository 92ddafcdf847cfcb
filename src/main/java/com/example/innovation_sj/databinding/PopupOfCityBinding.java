/*
 * Base binding of the city picker popup, exposing its two lists. The inflate and bind overloads
 * pass the popup_of_city layout id to the data binding library, and the short forms use the
 * default component. No variables are declared, so there are no setters.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for popup_of_city: provinces on the left, the cities of the chosen one on the
 * right.
 */
public abstract class PopupOfCityBinding extends ViewDataBinding {
    @NonNull
    public final WrapperRecyclerView cityRv;
    @NonNull
    public final WrapperRecyclerView provinceRv;

    /**
     * Arguments come in name order, cityRv then provinceRv, unlike the slot order used by the
     * subclass.
     */
    protected PopupOfCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapperRecyclerView cityRv
        , WrapperRecyclerView provinceRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRv = cityRv;
        this.provinceRv = provinceRv;
    }

    @NonNull
    public static PopupOfCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupOfCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, which may be null.
        return ViewDataBinding.<PopupOfCityBinding>inflateInternal(inflater, R.layout.popup_of_city, root, attachToRoot, component);
    }
    @NonNull
    public static PopupOfCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupOfCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the root view itself.
        return ViewDataBinding.<PopupOfCityBinding>inflateInternal(inflater, R.layout.popup_of_city, null, false, component);
    }
    public static PopupOfCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupOfCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from popup_of_city.
        return (PopupOfCityBinding)bind(component, view, R.layout.popup_of_city);
    }
}
