/*
 * Declares typed fields for the ac_psw_edit layout: the toolbar, the original, new and
 * confirmation EditTexts, an eye ImageView beside each one, and the tvPswEdit TextView. It also
 * provides static methods that inflate the layout or bind to an existing view. The generated
 * subclass finds these views and passes them to the constructor. The plain overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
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
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Binding for ac_psw_edit: the original and new password fields, each with its eye toggle.
 */
public abstract class AcPswEditBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final EditText etNew;
    @NonNull
    public final EditText etNewSure;
    @NonNull
    public final EditText etOriginal;
    @NonNull
    public final ImageView ivEyePsw;
    @NonNull
    public final ImageView ivEyePswOld;
    @NonNull
    public final ImageView ivEyePswSure;
    @NonNull
    public final TextView tvPswEdit;

    /**
     * Parameters come in field-name order, not in their order within the layout; the subclass maps
     * each slot to the right parameter.
     */
    protected AcPswEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , EditText etNew
        , EditText etNewSure
        , EditText etOriginal
        , ImageView ivEyePsw
        , ImageView ivEyePswOld
        , ImageView ivEyePswSure
        , TextView tvPswEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.etNew = etNew;
        this.etNewSure = etNewSure;
        this.etOriginal = etOriginal;
        this.ivEyePsw = ivEyePsw;
        this.ivEyePswOld = ivEyePswOld;
        this.ivEyePswSure = ivEyePswSure;
        this.tvPswEdit = tvPswEdit;
    }

    @NonNull
    public static AcPswEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcPswEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root serves only for layout parameters.
        return ViewDataBinding.<AcPswEditBinding>inflateInternal(inflater, R.layout.ac_psw_edit, root, attachToRoot, component);
    }
    @NonNull
    public static AcPswEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcPswEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is neither attached nor given a container's
        // layout parameters.
        return ViewDataBinding.<AcPswEditBinding>inflateInternal(inflater, R.layout.ac_psw_edit, null, false, component);
    }
    public static AcPswEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcPswEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from ac_psw_edit.
        return (AcPswEditBinding)bind(component, view, R.layout.ac_psw_edit);
    }
}
