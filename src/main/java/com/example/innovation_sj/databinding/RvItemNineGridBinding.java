/*
 * Declares the public face of one picture cell in a grid: a bindable NineGridViewModel and click
 * presenter with abstract setters, and inflate and bind overloads for the rv_item_nine_grid
 * layout. Unlike the other row bindings, it exposes no view fields; the picture view stays private
 * in the subclass. Callers obtain an instance from these factories and set both variables through
 * the setters.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.NineGridViewModel;

public abstract class RvItemNineGridBinding extends android.databinding.ViewDataBinding {

/**
 * Inflates with the default binding component and no parent; the root view is not attached.
 */
public static RvItemNineGridBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static RvItemNineGridBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (RvItemNineGridBinding)android.databinding.ViewDataBinding.<RvItemNineGridBinding>inflateInternal(inflater, R.layout.rv_item_nine_grid, null, false, bindingComponent);
}


/**
 * The parent supplies layout parameters; the root is added to it only when attachToParent is true.
 */
public static RvItemNineGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static RvItemNineGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (RvItemNineGridBinding)android.databinding.ViewDataBinding.<RvItemNineGridBinding>inflateInternal(inflater, R.layout.rv_item_nine_grid, parent, attachToParent, bindingComponent);
}


/**
 * Wraps a view that already holds rv_item_nine_grid instead of inflating a new one.
 */
public static RvItemNineGridBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static RvItemNineGridBinding bind(android.view.View view, Object bindingComponent) {
    return (RvItemNineGridBinding)bind(bindingComponent, view, R.layout.rv_item_nine_grid);
}


    /**
     * Implementations must store the value, mark a dirty bit and request a rebind; getViewModel
     * returns the stored field.
     */
    public abstract void setViewModel(NineGridViewModel ViewModel);
    public NineGridViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickPresenter(OnClickPresenter OnClickPresenter);
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }
    @Bindable
	protected NineGridViewModel mViewModel;
    @Bindable
	protected OnClickPresenter mOnClickPresenter;

    /**
     * Only forwards the component, root and local field count, because this layout exposes no view
     * references.
     */
    protected RvItemNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
