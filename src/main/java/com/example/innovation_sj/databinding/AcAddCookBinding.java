/*
 * Typed access to the ac_add_cook layout: thirteen views are exposed as final fields, plus one
 * variable, the hasHealthCertificate observable. The inflate and bind factories resolve the layout
 * id and cast the result to this type. The concrete subclass supplies the view objects and
 * implements setHasHealthCertificate.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Binding for ac_add_cook: the cook form, and the hasHealthCertificate flag that switches
 * between the two certificate choices and shows the certificate block.
 */
public abstract class AcAddCookBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final EditText etIdCardNo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivHealth;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvHave;
    @NonNull
    public final TextView tvNoHave;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvType;
    // variables
    @Bindable
    @Nullable
    protected ObservableBoolean mHasHealthCertificate;

    protected AcAddCookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , EditText etIdCardNo
        , EditText etName
        , EditText etPhone
        , ImageView ivDelete
        , ImageView ivHealth
        , View shadow
        , TextView tvAdd
        , TextView tvEndDate
        , TextView tvHave
        , TextView tvNoHave
        , TextView tvStartDate
        , TextView tvType
    ) {
        // The subclass passes 1 here, a slot for the one observable variable it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.etIdCardNo = etIdCardNo;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivDelete = ivDelete;
        this.ivHealth = ivHealth;
        this.shadow = shadow;
        this.tvAdd = tvAdd;
        this.tvEndDate = tvEndDate;
        this.tvHave = tvHave;
        this.tvNoHave = tvNoHave;
        this.tvStartDate = tvStartDate;
        this.tvType = tvType;
    }
    /**
     * The subclass registers the observable, so later set() calls on it redraw the form. Passing
     * null unregisters it, and the views then behave as if the value were false.
     */
    public abstract void setHasHealthCertificate(@Nullable ObservableBoolean HasHealthCertificate);
    @Nullable
    public ObservableBoolean getHasHealthCertificate() {
        // Returns the observable itself, not its value, so callers can flip it with set() and the
        // bound views follow.
        return mHasHealthCertificate;
    }

    @NonNull
    public static AcAddCookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which DataBindingUtil.setDefaultComponent can
        // change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddCookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ac_add_cook through DataBindingUtil and returns the
        // binding created for its root.
        return ViewDataBinding.<AcAddCookBinding>inflateInternal(inflater, R.layout.ac_add_cook, root, attachToRoot, component);
    }
    @NonNull
    public static AcAddCookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddCookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<AcAddCookBinding>inflateInternal(inflater, R.layout.ac_add_cook, null, false, component);
    }
    public static AcAddCookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcAddCookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_add_cook layout; the layout id selects the binding
        // class to create.
        return (AcAddCookBinding)bind(component, view, R.layout.ac_add_cook);
    }
}
