/*
 * Typed binding for the item_title layout, holding only a title view model and exposing the item's
 * top LinearLayout as itemLayout. The static methods inflate the layout or bind an existing view.
 * The short forms pass the default binding component to the deprecated overloads, which make the
 * framework call and cast the result. There is no click presenter, so this binding only displays
 * data and takes no clicks.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.TitleViewModel;

public abstract class ItemTitleBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout's top view, handed in by the subclass constructor after the views are located.
     */
    public final LinearLayout itemLayout;

    @Bindable
    protected TitleViewModel mViewModel;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(TitleViewModel viewModel);

    public TitleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the view is returned unattached, and the caller or container must
     * add it.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTitleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTitleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_title, null, false, component);
    }

    /**
     * Wraps an existing item_title view instead of inflating a new one.
     */
    public static ItemTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding bind(View view, Object component) {
        return (ItemTitleBinding)bind(component, view, R.layout.item_title);
    }
}
