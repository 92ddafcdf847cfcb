/*
 * Holds typed references to the toolbar and list views of the ac_guide_table layout and offers
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload hands the ac_guide_table layout id to the data binding
 * library, and the subclass it builds fills the two final fields through the protected
 * constructor.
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
 * Binding for ac_guide_table: the toolbar above the questions and answers of one guidance table.
 */
public abstract class AcGuideTableBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * Subclasses pass in the views they located in the layout, and both fields are final, so the
     * toolbar and the list stay fixed for the life of the binding.
     */
    protected AcGuideTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcGuideTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their LayoutInflater
        // meaning, so a null root gives a view that is not attached to any parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcGuideTableBinding>inflateInternal(inflater, R.layout.ac_guide_table, root, attachToRoot, component);
    }
    @NonNull
    public static AcGuideTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<AcGuideTableBinding>inflateInternal(inflater, R.layout.ac_guide_table, null, false, component);
    }
    public static AcGuideTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcGuideTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an ac_guide_table layout, because the cast relies on the
        // library building this layout's binding for it.
        return (AcGuideTableBinding)bind(component, view, R.layout.ac_guide_table);
    }
}
