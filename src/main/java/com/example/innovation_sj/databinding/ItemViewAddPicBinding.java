/*
 * Declares the binding for layout item_view_add_pic. It holds an AddPicViewModel and a click
 * presenter, and leaves both setters abstract so a subclass can schedule updates. Every static
 * inflate and bind method resolves to R.layout.item_view_add_pic.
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

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AddPicViewModel;

/**
 * Binding for item_view_add_pic: the add tile of the report picture grid, with its view model
 * and click presenter.
 */
public abstract class ItemViewAddPicBinding extends ViewDataBinding {
    // variables
    @Bindable
    @Nullable
    protected AddPicViewModel mViewModel;
    @Bindable
    @Nullable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ItemViewAddPicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract because the subclass must also set a dirty bit and request a rebind. Assigning
     * mViewModel directly would not reach the views.
     */
    public abstract void setViewModel(@Nullable AddPicViewModel ViewModel);
    @Nullable
    public AddPicViewModel getViewModel() {
        // Returns the value from the last setViewModel call, which may be null.
        return mViewModel;
    }
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    @NonNull
    public static ItemViewAddPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewAddPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewAddPicBinding>inflateInternal(inflater, R.layout.item_view_add_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemViewAddPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewAddPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemViewAddPicBinding>inflateInternal(inflater, R.layout.item_view_add_pic, null, false, component);
    }
    public static ItemViewAddPicBinding bind(@NonNull View view) {
        // The view should be the root of an item_view_add_pic layout, since the lookup names that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewAddPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewAddPicBinding)bind(component, view, R.layout.item_view_add_pic);
    }
}
