/*
 * Gives the item_report layout a typed binding that carries a report view model and a click
 * presenter. A concrete subclass turns those two values into view updates. The static inflate and
 * bind methods either inflate the layout fresh or attach to a view already inflated from it. Each
 * short form just passes the default binding component to the matching deprecated overload, which
 * makes the framework call and casts the result.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ReportViewModel;

public abstract class ItemReportBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned through the abstract setter, whose implementation also marks the value changed and
     * schedules a rebind; getViewModel simply returns it.
     */
    @Bindable
    protected ReportViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ReportViewModel viewModel);

    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * With attachToRoot true the new view is added to root, and a non-null root also supplies the
     * layout parameters for the item's top view.
     */
    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemReportBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
    }

    public static ItemReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemReportBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from item_report rather than inflating a new one.
     */
    public static ItemReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding bind(View view, Object component) {
        return (ItemReportBinding)bind(component, view, R.layout.item_report);
    }
}
