/*
 * Abstract base that holds the delete view and the two bindable variables, while the
 * layout-specific subclass implements the setters and the binding pass. Callers get an instance
 * through inflate or bind, each of which hands the item_view_pic layout id to the data binding
 * library. The overloads without a component use the default component.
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

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;

/**
 * Binding for item_view_pic: one picture of a grid with its delete button, a view model and a click
 * presenter.
 */
public abstract class ItemViewPicBinding extends ViewDataBinding {
    /**
     * The only view exposed to callers; the subclass passes the one mapped at index 2.
     */
    @NonNull
    public final ImageView ivDelete;
    // variables
    @Bindable
    @Nullable
    protected PicWithDeleteViewModel mViewModel;
    /**
     * The getters return the stored values directly; only the abstract setters mark the binding
     * dirty.
     */
    @Bindable
    @Nullable
    protected OnClickPresenter mOnClickPresenter;

    protected ItemViewPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
    ) {
        // _localFieldCount is the number of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }
    public abstract void setViewModel(@Nullable PicWithDeleteViewModel ViewModel);
    @Nullable
    public PicWithDeleteViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    @NonNull
    public static ItemViewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, which may be null.
        return ViewDataBinding.<ItemViewPicBinding>inflateInternal(inflater, R.layout.item_view_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemViewPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout params.
        return ViewDataBinding.<ItemViewPicBinding>inflateInternal(inflater, R.layout.item_view_pic, null, false, component);
    }
    public static ItemViewPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_view_pic, as the cast assumes that layout's binding.
        return (ItemViewPicBinding)bind(component, view, R.layout.item_view_pic);
    }
}
