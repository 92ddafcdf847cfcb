/*
 * Typed binding for the item_submit_analysis layout, holding a submit-analysis view model and a
 * click presenter. It also exposes two text views, tvAdd and tvSure, to callers. The static
 * methods inflate the layout or bind an existing view of it. The short forms pass the default
 * binding component to the deprecated overloads, which make the framework call and do the cast. A
 * concrete subclass fills in the abstract setters and wires both text views to the presenter.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.SubmitAnalysisViewModel;

public abstract class ItemSubmitAnalysisBinding extends android.databinding.ViewDataBinding {
    /**
     * Public so callers can reach these views directly; the subclass looks them up and passes them
     * in through the constructor.
     */
    public final TextView tvAdd;
    public final TextView tvSure;

    @Bindable
    protected SubmitAnalysisViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * Both views arrive already resolved, so this class does no view lookup of its own.
     */
    protected ItemSubmitAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdd, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
        this.tvSure = tvSure;
    }

    public abstract void setViewModel(SubmitAnalysisViewModel viewModel);

    public SubmitAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    public static ItemSubmitAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSubmitAnalysisBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_submit_analysis, root, attachToRoot, component);
    }

    public static ItemSubmitAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitAnalysisBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the item's top view gets no layout parameters from a
        // container until one adds it.
        return (ItemSubmitAnalysisBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_submit_analysis, null, false, component);
    }

    public static ItemSubmitAnalysisBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitAnalysisBinding bind(View view, Object component) {
        return (ItemSubmitAnalysisBinding)bind(component, view, R.layout.item_submit_analysis);
    }
}
