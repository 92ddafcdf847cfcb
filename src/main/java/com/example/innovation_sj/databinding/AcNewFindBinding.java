/*
 * Holds the four image tiles of the ac_new_find layout as final fields and provides static methods
 * that inflate the layout or attach to an already inflated one. All inflate and bind overloads end
 * in the data binding library with the ac_new_find layout id, and the subclass it builds passes
 * the four views to the protected constructor.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.innovation_sj.R;

/**
 * Binding for ac_new_find: the four entry tiles of the find tab.
 */
public abstract class AcNewFindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFoodPerfect;
    @NonNull
    public final ImageView ivFoodSafety;
    @NonNull
    public final ImageView ivRedBlack;
    @NonNull
    public final ImageView ivWyKd;

    /**
     * The four ImageView arguments come in field name order, but the subclass supplies them from
     * slots 4, 2, 1 and 3. Any change to this order must be mirrored there, or tiles would compile
     * yet land in the wrong fields.
     */
    protected AcNewFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFoodPerfect
        , ImageView ivFoodSafety
        , ImageView ivRedBlack
        , ImageView ivWyKd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFoodPerfect = ivFoodPerfect;
        this.ivFoodSafety = ivFoodSafety;
        this.ivRedBlack = ivRedBlack;
        this.ivWyKd = ivWyKd;
    }

    @NonNull
    public static AcNewFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and a null root gives a view that is not attached to any
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcNewFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcNewFindBinding>inflateInternal(inflater, R.layout.ac_new_find, root, attachToRoot, component);
    }
    @NonNull
    public static AcNewFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcNewFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, so the caller must place the root view into a hierarchy itself.
        return ViewDataBinding.<AcNewFindBinding>inflateInternal(inflater, R.layout.ac_new_find, null, false, component);
    }
    public static AcNewFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcNewFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an ac_new_find layout for the cast to hold.
        return (AcNewFindBinding)bind(component, view, R.layout.ac_new_find);
    }
}
