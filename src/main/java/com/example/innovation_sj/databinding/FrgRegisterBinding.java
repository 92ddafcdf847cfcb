/*
 * Holds the view handles of the register fragment layout. A subclass maps the inflated tree and
 * passes the nine views in the parameter order below, plus its observable field count, through the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.frg_register, and those without a component first use DataBindingUtil's default. No
 * variables are declared, so callers drive these views directly.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.CountDownTextView;

/**
 * Binding for frg_register: phone, code with its countdown, the two password fields, the
 * agreement and the register button.
 */
public abstract class FrgRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    /**
     * The phone number field; etCode holds the code typed for it.
     */
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPsw;
    @NonNull
    public final EditText etSurePsw;
    /**
     * Toggles for the two password fields: ivEyePsw goes with etPsw and ivEyePswSure with
     * etSurePsw.
     */
    @NonNull
    public final ImageView ivEyePsw;
    @NonNull
    public final ImageView ivEyePswSure;
    /**
     * The project's CountDownTextView next to the code field.
     */
    @NonNull
    public final CountDownTextView tvCountdown;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvRegister;

    /**
     * Parameters come in alphabetical order by field name, not layout order, so a subclass must
     * pass each mapped view in this order.
     */
    protected FrgRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPhone
        , EditText etPsw
        , EditText etSurePsw
        , ImageView ivEyePsw
        , ImageView ivEyePswSure
        , CountDownTextView tvCountdown
        , TextView tvProtocol
        , TextView tvRegister
    ) {
        // _localFieldCount is the number of observable slots the base class tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.etSurePsw = etSurePsw;
        this.ivEyePsw = ivEyePsw;
        this.ivEyePswSure = ivEyePswSure;
        this.tvCountdown = tvCountdown;
        this.tvProtocol = tvProtocol;
        this.tvRegister = tvRegister;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only gives layout
     * parameters.
     */
    @NonNull
    public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgRegisterBinding>inflateInternal(inflater, R.layout.frg_register, root, attachToRoot, component);
    }
    /**
     * No parent and no attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgRegisterBinding>inflateInternal(inflater, R.layout.frg_register, null, false, component);
    }
    /**
     * The cast assumes view is the root of frg_register.
     */
    public static FrgRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgRegisterBinding)bind(component, view, R.layout.frg_register);
    }
}
