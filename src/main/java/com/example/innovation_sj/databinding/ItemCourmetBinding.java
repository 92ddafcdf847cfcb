/*
 * Base type for the item_courmet row binding. It holds the itemLayout view plus a GourmetViewModel
 * and an OnClickPresenter, and leaves the two setters to a subclass. Its static inflate and bind
 * helpers return bindings cast to this type.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.GourmetViewModel;

public abstract class ItemCourmetBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;


    @Bindable
    protected GourmetViewModel mViewModel;
    @Bindable
    protected OnClickPresenter mOnClickPresenter;

    protected ItemCourmetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }
    public abstract void setViewModel(@Nullable GourmetViewModel ViewModel);
    @Nullable
    public GourmetViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
     * deprecated overload. That overload inflates R.layout.item_courmet and casts the binding.
     */
    @NonNull
    public static ItemCourmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCourmetBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_courmet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourmetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The row comes back detached, and no
        // parent's layout params are applied.
        return (ItemCourmetBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_courmet, null, false, component);
    }

    public static ItemCourmetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourmetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_courmet instead of inflating a new one.
        return (ItemCourmetBinding)bind(component, view, R.layout.item_courmet);
    }
}
