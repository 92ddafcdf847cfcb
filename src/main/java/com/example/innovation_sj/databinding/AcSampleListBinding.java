/*
 * Base type for the binding of the sample list screen. It holds the layout's views as public final
 * fields and a bindable ObservableBoolean, and its static methods inflate the ac_sample_list
 * layout or bind an existing view to produce the binding object that fills these fields.
 * Subclasses supply setShowSelect, which decides how the flag reaches the views.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.view.View;

public abstract class AcSampleListBinding extends android.databinding.ViewDataBinding {
    public final com.example.innovation_sj.view.TitleToolbar baseToolbar;
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivDesc;
    public final android.widget.ImageView ivSample;
    public final android.view.View lineHorizontal;
    public final android.widget.LinearLayout llTool;
    public final com.selvarix.recyclerview.WrapperRecyclerView recyclerView;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvRecord;
    public final android.widget.TextView tvSure;
    /**
     * Written only through setShowSelect in the subclass; getShowSelect returns whatever was last
     * passed, including null.
     */
    @Bindable
    protected ObservableBoolean mShowSelect;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass may register.
     */
    protected AcSampleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.innovation_sj.view.TitleToolbar baseToolbar
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivDesc
        , android.widget.ImageView ivSample
        , android.view.View lineHorizontal
        , android.widget.LinearLayout llTool
        , com.selvarix.recyclerview.WrapperRecyclerView recyclerView
        , android.widget.TextView tvCancel
        , android.widget.TextView tvRecord
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivAdd = ivAdd;
        this.ivDesc = ivDesc;
        this.ivSample = ivSample;
        this.lineHorizontal = lineHorizontal;
        this.llTool = llTool;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvRecord = tvRecord;
        this.tvSure = tvSure;
    }
    public abstract void setShowSelect(ObservableBoolean ShowSelect);
    public ObservableBoolean getShowSelect() {
        return mShowSelect;
    }
    /**
     * Delegates with the default binding component from DataBindingUtil; when attachToRoot is
     * true, the inflated layout is added to root.
     */
    public static AcSampleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcSampleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AcSampleListBinding)android.databinding.ViewDataBinding.<AcSampleListBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_sample_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static AcSampleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcSampleListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (AcSampleListBinding)android.databinding.ViewDataBinding.<AcSampleListBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_sample_list, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from ac_sample_list; the default binding component is used.
     */
    public static AcSampleListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcSampleListBinding bind(android.view.View view, Object bindingComponent) {
        // Passes the layout id so the library picks the binding type for ac_sample_list.
        return (AcSampleListBinding)bind(bindingComponent, view, com.example.innovation_sj.R.layout.ac_sample_list);
    }
}
