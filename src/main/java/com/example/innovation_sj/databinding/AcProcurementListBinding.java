/*
 * Declares typed fields for the ac_procurement_list layout's toolbar, add button and list, and
 * static methods that inflate that layout or bind to an existing view. A generated subclass finds
 * the three views and hands them to the constructor. The plain overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which call into ViewDataBinding.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for ac_procurement_list: the procurement ledger with its add button.
 */
public abstract class AcProcurementListBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * Only the generated subclass calls this, passing views already located in the layout along
     * with its count of observable slots.
     */
    protected AcProcurementListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , ImageView ivAdd
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcProcurementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds as the process-wide
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcProcurementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<AcProcurementListBinding>inflateInternal(inflater, R.layout.ac_procurement_list, root, attachToRoot, component);
    }
    @NonNull
    public static AcProcurementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcProcurementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<AcProcurementListBinding>inflateInternal(inflater, R.layout.ac_procurement_list, null, false, component);
    }
    public static AcProcurementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcProcurementListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from ac_procurement_list; no other layout id is checked
        // here.
        return (AcProcurementListBinding)bind(component, view, R.layout.ac_procurement_list);
    }
}
