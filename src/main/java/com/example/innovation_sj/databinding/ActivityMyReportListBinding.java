/*
 * Declares typed fields for the activity_my_report_list layout (a toolbar, a report list and the
 * tvClear text), plus static methods that inflate the layout or bind an existing view. A generated
 * subclass finds the views and passes them to the constructor. The non-deprecated overloads fill
 * in DataBindingUtil's default component and forward to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for activity_my_report_list: the user's reports and the clear action.
 */
public abstract class ActivityMyReportListBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final TextView tvClear;

    /**
     * Only the generated subclass calls this, with views it has already located and its count of
     * observable slots.
     */
    protected ActivityMyReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , WrapperRecyclerView recyclerView
        , TextView tvClear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
        this.tvClear = tvClear;
    }

    @NonNull
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view is attached to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityMyReportListBinding>inflateInternal(inflater, R.layout.activity_my_report_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view stays unattached and has no container layout parameters.
        return ViewDataBinding.<ActivityMyReportListBinding>inflateInternal(inflater, R.layout.activity_my_report_list, null, false, component);
    }
    public static ActivityMyReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_my_report_list.
        return (ActivityMyReportListBinding)bind(component, view, R.layout.activity_my_report_list);
    }
}
