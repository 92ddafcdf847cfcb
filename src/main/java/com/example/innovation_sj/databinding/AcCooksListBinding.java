/*
 * Holds the four views of the ac_cooks_list layout and the observable isShow flag, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. The twin inflates or binds R.layout.ac_cooks_list through the base class and
 * returns the concrete subclass cast to this type. That subclass fills the view fields through the
 * protected constructor and keeps mIsShow.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
 * Binding for ac_cooks_list: the cook list with its add and save actions, and the isShow
 * flag that hides both in view-only mode.
 */
public abstract class AcCooksListBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final TextView tvSave;
    // variables
    @Bindable
    @Nullable
    protected ObservableBoolean mIsShow;

    /**
     * _localFieldCount goes to the base class unchanged and tells it how many observed fields the
     * subclass will register. The view arguments are stored as given.
     */
    protected AcCooksListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , ImageView ivAdd
        , WrapperRecyclerView recyclerView
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
    }
    /**
     * The subclass implements this: it stores the value in mIsShow, starts listening to it and
     * schedules a rebind.
     */
    public abstract void setIsShow(@Nullable ObservableBoolean IsShow);
    @Nullable
    public ObservableBoolean getIsShow() {
        // Stays null until setIsShow runs, then returns the object that was passed to it.
        return mIsShow;
    }

    @NonNull
    public static AcCooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcCooksListBinding>inflateInternal(inflater, R.layout.ac_cooks_list, root, attachToRoot, component);
    }
    @NonNull
    public static AcCooksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<AcCooksListBinding>inflateInternal(inflater, R.layout.ac_cooks_list, null, false, component);
    }
    public static AcCooksListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCooksListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated ac_cooks_list, whose layout id
        // is passed for the lookup.
        return (AcCooksListBinding)bind(component, view, R.layout.ac_cooks_list);
    }
}
