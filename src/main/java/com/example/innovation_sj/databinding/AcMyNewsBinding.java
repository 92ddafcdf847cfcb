/*
 * Holds typed references to the toolbar and list views of the ac_my_news layout, along with static
 * ways to create or attach a binding for it. Each inflate and bind overload passes the ac_my_news
 * layout id to the data binding library, which builds the subclass that sets both final fields
 * through the protected constructor.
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
 * Binding for ac_my_news: the toolbar above the replies to the user.
 */
public abstract class AcMyNewsBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView recyclerView;

    /**
     * Both views come from the subclass's mapped slots and are final, so they cannot be swapped
     * after construction.
     */
    protected AcMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , WrapperRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps LayoutInflater's meaning of root and attachToRoot,
        // so a null root yields a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcMyNewsBinding>inflateInternal(inflater, R.layout.ac_my_news, root, attachToRoot, component);
    }
    @NonNull
    public static AcMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<AcMyNewsBinding>inflateInternal(inflater, R.layout.ac_my_news, null, false, component);
    }
    public static AcMyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an ac_my_news layout, because the cast depends on the
        // library building that layout's binding.
        return (AcMyNewsBinding)bind(component, view, R.layout.ac_my_news);
    }
}
