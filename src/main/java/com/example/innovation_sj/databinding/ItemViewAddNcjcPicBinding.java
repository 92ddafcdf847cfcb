/*
 * Typed binding for the item_view_add_ncjc_pic layout, carrying an AddNCJCPicViewModel and a click
 * presenter for a subclass to render and wire. It exposes no view fields, so callers reach the
 * views only through the root that getRoot returns. The static inflate and bind methods create the
 * layout or attach to an existing view of it. The short forms pass the default binding component
 * to the deprecated overloads, which make the framework call and cast the result.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AddNCJCPicViewModel;

public abstract class ItemViewAddNcjcPicBinding extends android.databinding.ViewDataBinding {
    /**
     * Both variables are assigned through the abstract setters, so a change goes through the
     * subclass's dirty tracking rather than being written here.
     */
    @Bindable
    protected AddNCJCPicViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    protected ItemViewAddNcjcPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AddNCJCPicViewModel viewModel);

    public AddNCJCPicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * Passing root lets the inflater build layout parameters for the item even when attachToRoot
     * is false.
     */
    public static ItemViewAddNcjcPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAddNcjcPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemViewAddNcjcPicBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_add_ncjc_pic, root, attachToRoot, component);
    }

    public static ItemViewAddNcjcPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAddNcjcPicBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemViewAddNcjcPicBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_add_ncjc_pic, null, false, component);
    }

    public static ItemViewAddNcjcPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAddNcjcPicBinding bind(View view, Object component) {
        return (ItemViewAddNcjcPicBinding)bind(component, view, R.layout.item_view_add_ncjc_pic);
    }
}
