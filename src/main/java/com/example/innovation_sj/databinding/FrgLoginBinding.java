/*
 * Holds the view handles of the login fragment layout. A subclass maps the inflated tree and
 * passes the nine views, in the parameter order below, through the constructor along with its
 * observable field count. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.frg_login, and those without a component first take DataBindingUtil's default. No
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;

/**
 * Binding for frg_login: account and password fields, the remember and forget actions, the
 * login button and the agreement check.
 */
public abstract class FrgLoginBinding extends ViewDataBinding {
    /**
     * The agreement check box.
     */
    @NonNull
    public final CheckBox cbXy;
    /**
     * The password field, next to the ivEye toggle.
     */
    @NonNull
    public final EditText etPsw;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolUser;
    @NonNull
    public final TextView tvRemember;

    /**
     * The parameter order is alphabetical by field name, not by position in the layout, so a
     * subclass must pass each mapped view in this order.
     */
    protected FrgLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbXy
        , EditText etPsw
        , EditText etUserName
        , ImageView ivEye
        , TextView tvForget
        , TextView tvLogin
        , TextView tvProtocol
        , TextView tvProtocolUser
        , TextView tvRemember
    ) {
        // _localFieldCount sets how many observable slots the base class tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbXy = cbXy;
        this.etPsw = etPsw;
        this.etUserName = etUserName;
        this.ivEye = ivEye;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvProtocol = tvProtocol;
        this.tvProtocolUser = tvProtocolUser;
        this.tvRemember = tvRemember;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgLoginBinding>inflateInternal(inflater, R.layout.frg_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach; the caller must add the returned root itself.
     */
    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgLoginBinding>inflateInternal(inflater, R.layout.frg_login, null, false, component);
    }
    /**
     * The cast assumes view is the root of frg_login.
     */
    public static FrgLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgLoginBinding)bind(component, view, R.layout.frg_login);
    }
}
