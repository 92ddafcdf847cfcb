/*
 * Gives typed access to the views of the ac_relieved_consume layout and provides static inflate
 * and bind factories for it. The views are a toolbar, two selector rows with their labels, a
 * WrapperRecyclerView and a shadow view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take one call
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_relieved_consume and cast the result.
 * There are no bindable variables, so the class holds only view references.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Abstract base; the final fields are set once by the subclass constructor from the located views.
 */
public abstract class AcRelievedConsumeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final LinearLayout typeLayout;
    
    /**
     * Stores each located view in its field; _localFieldCount goes to the base class unchanged.
     */
    protected AcRelievedConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout areaLayout, TitleToolbar baseToolbar, WrapperRecyclerView recyclerView
        , View shadow, TextView tvArea, TextView tvType
        , LinearLayout typeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaLayout = areaLayout;
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
        this.shadow = shadow;
        this.tvArea = tvArea;
        this.tvType = tvType;
        this.typeLayout = typeLayout;
    }
    @NonNull
    public static AcRelievedConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component entry point; delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRelievedConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return (AcRelievedConsumeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_relieved_consume, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcRelievedConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRelievedConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller places the returned root view itself.
        return (AcRelievedConsumeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_relieved_consume, null, false, bindingComponent);
    }
    @NonNull
    public static AcRelievedConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcRelievedConsumeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from ac_relieved_consume; the cast relies on that layout
        // producing this binding type.
        return (AcRelievedConsumeBinding)bind(bindingComponent, view, R.layout.ac_relieved_consume);
    }
}
