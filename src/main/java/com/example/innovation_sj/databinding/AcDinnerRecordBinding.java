/*
 * Holds the five views of the ac_dinner_record layout (toolbar, add image, notice icon, notice
 * title and list), with no bindable variables. It also offers the usual inflate and bind
 * factories. Overloads without a component forward to deprecated twins using DataBindingUtil's
 * default component. Those twins inflate or bind R.layout.ac_dinner_record through the base class
 * and cast the result to the subclass, which calls the protected constructor with the views it
 * found.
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
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for ac_dinner_record: the risk notice banner with its title, the
 * registration list and the add button.
 */
public abstract class AcDinnerRecordBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final TextView recordNotificationTitle;
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * The argument order differs from the slot order in the subclass: ivAdd is second here but
     * sits in slot 5 there. Both sides must be changed together.
     */
    protected AcDinnerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , ImageView ivAdd
        , ImageView ivNotification
        , TextView recordNotificationTitle
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivAdd = ivAdd;
        this.ivNotification = ivNotification;
        this.recordNotificationTitle = recordNotificationTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcDinnerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcDinnerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcDinnerRecordBinding>inflateInternal(inflater, R.layout.ac_dinner_record, root, attachToRoot, component);
    }
    @NonNull
    public static AcDinnerRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcDinnerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout without a parent and leaves it unattached, so the caller adds the root
        // view.
        return ViewDataBinding.<AcDinnerRecordBinding>inflateInternal(inflater, R.layout.ac_dinner_record, null, false, component);
    }
    public static AcDinnerRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcDinnerRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated ac_dinner_record layout.
        return (AcDinnerRecordBinding)bind(component, view, R.layout.ac_dinner_record);
    }
}
