/*
 * Declares the binding for layout item_answer. It holds an answer view model and a click
 * presenter, and leaves their setters abstract so a subclass can schedule view updates. Every
 * static inflate and bind entry point resolves to R.layout.item_answer.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AnswerViewModel;

/**
 * Binding for item_answer: one answer of a guidance question, with its view model and click
 * presenter.
 */
public abstract class ItemAnswerBinding extends ViewDataBinding {
    // variables
    @Bindable
    @Nullable
    protected AnswerViewModel mViewModel;
    @Bindable
    @Nullable
    protected OnClickPresenter mOnClickPresenter;

    /**
     * ItemAnswerBindingImpl passes 0 for _localFieldCount, since its switch in onFieldChange has
     * no observed fields.
     */
    protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setter is abstract because the subclass must also set a dirty bit and request a rebind.
     * Writing mViewModel directly would leave the views unchanged.
     */
    public abstract void setViewModel(@Nullable AnswerViewModel ViewModel);
    @Nullable
    public AnswerViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which goes through the deprecated overload and then
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false are passed, so the layout is not attached to any parent here.
        return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
    }
    public static ItemAnswerBinding bind(@NonNull View view) {
        // The view is expected to be the root of an item_answer layout, since the lookup below
        // names that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
    }
}
