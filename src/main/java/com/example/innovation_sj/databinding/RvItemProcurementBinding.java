/*
 * Declares the public face of a procurement row binding: final references to a horizontal line,
 * the root layout, a person text and a user text, plus three bindable variables. Those variables
 * are a ProcurementViewModel, a click presenter and a long-click presenter, each stored in a
 * protected field that a subclass fills through the abstract setters. The static inflate and bind
 * overloads produce instances for the rv_item_procurement layout, so callers work only with this
 * type.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ProcurementViewModel;

public abstract class RvItemProcurementBinding extends android.databinding.ViewDataBinding {

    /**
     * The root layout is exposed as a public field here, while the other row bindings keep their
     * root private in the subclass.
     */
    public final android.view.View lineHorizontal;
    public final android.support.constraint.ConstraintLayout rootLayout;


    public final android.widget.TextView tvPerson;


    public final android.widget.TextView tvUser;





/**
 * View references are supplied by the subclass after it looks them up, and each is assigned
 * exactly once.
 */
protected RvItemProcurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineHorizontal
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView tvPerson
        , android.widget.TextView tvUser
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.rootLayout = rootLayout;
    this.tvPerson = tvPerson;
    this.tvUser = tvUser;
}
    /**
     * Each variable has an abstract setter and a plain getter; the setter is where an
     * implementation marks its dirty bits and requests a rebind.
     */
    public abstract void setViewModel(ProcurementViewModel ViewModel);
    public ProcurementViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickPresenter(OnClickPresenter OnClickPresenter);
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }
    public abstract void setOnLongClickPresenter(OnLongClickPresenter OnLongClickPresenter);
    public OnLongClickPresenter getOnLongClickPresenter() {
        return mOnLongClickPresenter;
    }
    @Bindable
	protected ProcurementViewModel mViewModel;
    @Bindable
	protected OnClickPresenter mOnClickPresenter;
    @Bindable
	protected OnLongClickPresenter mOnLongClickPresenter;

    /**
     * Uses the default binding component and inflates without attaching to any parent.
     */
    public static RvItemProcurementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemProcurementBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (RvItemProcurementBinding)android.databinding.ViewDataBinding.<RvItemProcurementBinding>inflateInternal(inflater, R.layout.rv_item_procurement, null, false, bindingComponent);
    }


    /**
     * When attachToParent is false, the parent only supplies layout parameters for the row's root.
     */
    public static RvItemProcurementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemProcurementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (RvItemProcurementBinding)android.databinding.ViewDataBinding.<RvItemProcurementBinding>inflateInternal(inflater, R.layout.rv_item_procurement, parent, attachToParent, bindingComponent);
    }


    /**
     * Binds to a view that already holds rv_item_procurement instead of inflating a new one.
     */
    public static RvItemProcurementBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemProcurementBinding bind(android.view.View view, Object bindingComponent) {
        return (RvItemProcurementBinding)bind(bindingComponent, view, R.layout.rv_item_procurement);
    }

}
