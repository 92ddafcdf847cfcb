/*
 * Holds the toolbar, add icon and recycler view of the report list layout and offers static ways
 * to inflate or bind it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads taking Object. Those pass the ac_report_list layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.example.innovation_sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class AcReportListBinding extends android.databinding.ViewDataBinding {
    public final com.example.innovation_sj.view.TitleToolbar baseToolbar;
    public final ImageView ivAdd;
    public final com.selvarix.recyclerview.WrapperRecyclerView recyclerView;

    /**
     * The views arrive already found and cast by the caller; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected AcReportListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.example.innovation_sj.view.TitleToolbar baseToolbar, ImageView ivAdd,
         com.selvarix.recyclerview.WrapperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
    }
    public static AcReportListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcReportListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or only uses it for
        // layout parameters.
        return ((AcReportListBinding)android.databinding.ViewDataBinding.<AcReportListBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_report_list, root, attachToRoot, bindingComponent));
    }
    public static AcReportListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcReportListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false inflates a detached view tree with no parent layout parameters
        // applied.
        return ((AcReportListBinding)android.databinding.ViewDataBinding.<AcReportListBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_report_list, null, false, bindingComponent));
    }
    public static AcReportListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcReportListBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated, by layout id, instead of inflating a new one.
        return (AcReportListBinding)bind(bindingComponent, view, com.example.innovation_sj.R.layout.ac_report_list);
    }
}
