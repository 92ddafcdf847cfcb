/*
 * Gives typed access to the views of the ac_psw_forget layout, holds a bindable isForget flag, and
 * provides static inflate and bind factories that return a concrete binding for that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. That overload calls ViewDataBinding.inflateInternal, or
 * the base bind, with R.layout.ac_psw_forget. The subclass supplies the resolved views through the
 * protected constructor and implements setIsForget to store into mIsForget, which getIsForget
 * reads back.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.CountDownTextView;

/**
 * Abstract base for the ac_psw_forget binding; its view fields are final and are set once in the
 * constructor, so callers can keep them for the life of the binding.
 */
public abstract class AcPswForgetBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPsw;
    @NonNull
    public final EditText etSurePsw;
    @NonNull
    public final LinearLayout forgetLayout;
    @NonNull
    public final ImageView ivEyePsw;
    @NonNull
    public final ImageView ivEyePswSure;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout resetLayout;
    @NonNull
    public final CountDownTextView tvCountdown;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the observable last passed to setIsForget and is null until then; the subclass reads
     * it when rebinding to choose between forgetLayout and resetLayout.
     */
    @Bindable
    protected ObservableBoolean mIsForget;
    
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the remaining arguments are views already located in the inflated hierarchy.
     */
    protected AcPswForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout codeLayout, EditText etCode, EditText etPhone
        , EditText etPsw, EditText etSurePsw, LinearLayout forgetLayout
        , ImageView ivEyePsw, ImageView ivEyePswSure, ImageView ivLogo
        , LinearLayout resetLayout, CountDownTextView tvCountdown, TextView tvLogin
        , TextView tvReset, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.etSurePsw = etSurePsw;
        this.forgetLayout = forgetLayout;
        this.ivEyePsw = ivEyePsw;
        this.ivEyePswSure = ivEyePswSure;
        this.ivLogo = ivLogo;
        this.resetLayout = resetLayout;
        this.tvCountdown = tvCountdown;
        this.tvLogin = tvLogin;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass, which also registers a listener on the observable so later
     * flips trigger a rebind.
     */
    public abstract void setIsForget(@Nullable ObservableBoolean IsForget);
    @Nullable
    public ObservableBoolean getIsForget() {
        return mIsForget;
    }
    @NonNull
    public static AcPswForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this is the usual entry point from an activity or
        // adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcPswForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (AcPswForgetBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_psw_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcPswForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcPswForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view itself.
        return (AcPswForgetBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_psw_forget, null, false, bindingComponent);
    }
    @NonNull
    public static AcPswForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcPswForgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from ac_psw_forget; the cast relies on that
        // layout producing this binding type.
        return (AcPswForgetBinding)bind(bindingComponent, view, R.layout.ac_psw_forget);
    }
}
