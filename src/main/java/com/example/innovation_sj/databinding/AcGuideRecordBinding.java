/*
 * Holds typed references to the toolbar and the WrapperRecyclerView of ac_guide_record, and
 * creates or attaches them. The inflate overloads build a tree from R.layout.ac_guide_record,
 * while bind wraps an existing tree. The versions that take no component use DataBindingUtil's
 * default component.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for ac_guide_record: the toolbar above the guidance records of one dinner.
 */
public abstract class AcGuideRecordBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * The subclass fills both fields by casting slots 1 and 2 of its bindings array. It passes 0
     * as the local field count because no observable fields are watched.
     */
    protected AcGuideRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root immediately. With false, root only
        // lends layout parameters.
        return ViewDataBinding.<AcGuideRecordBinding>inflateInternal(inflater, R.layout.ac_guide_record, root, attachToRoot, component);
    }
    @NonNull
    public static AcGuideRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree with no parent, so no layout parameters are set until the caller
        // adds it.
        return ViewDataBinding.<AcGuideRecordBinding>inflateInternal(inflater, R.layout.ac_guide_record, null, false, component);
    }
    public static AcGuideRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcGuideRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from ac_guide_record, since the runtime resolves the
        // binding by that layout id.
        return (AcGuideRecordBinding)bind(component, view, R.layout.ac_guide_record);
    }
}
