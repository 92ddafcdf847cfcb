/*
 * Gives typed access to eight TextViews of the ac_mine layout and carries one bindable UserInfo,
 * user, which the subclass renders into the header. The TextViews arrive through the protected
 * constructor. inflate and bind pass the ac_mine layout id to the data binding library and return
 * the subclass it builds, after which callers supply the user through setUser.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UserInfo;

/**
 * Binding for ac_mine: the user header and the rows of the mine tab.
 */
public abstract class AcMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvChangePhone;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvPswEdit;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvUpdate;
    // variables
    @Bindable
    @Nullable
    protected UserInfo mUser;

    /**
     * All eight arguments share one type. The subclass picks each from a numbered slot, so a
     * reordering here or there still compiles but attaches the rows to the wrong fields.
     */
    protected AcMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgreement
        , TextView tvChangePhone
        , TextView tvEdit
        , TextView tvLogout
        , TextView tvPrivacy
        , TextView tvPswEdit
        , TextView tvReport
        , TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
        this.tvChangePhone = tvChangePhone;
        this.tvEdit = tvEdit;
        this.tvLogout = tvLogout;
        this.tvPrivacy = tvPrivacy;
        this.tvPswEdit = tvPswEdit;
        this.tvReport = tvReport;
        this.tvUpdate = tvUpdate;
    }
    /**
     * The subclass stores the value and schedules a rebind without observing it, so edits made
     * later to the same UserInfo are not shown until setUser or invalidateAll runs again.
     */
    public abstract void setUser(@Nullable UserInfo User);
    @Nullable
    public UserInfo getUser() {
        // Returns the last value given to setUser, or null before any call.
        return mUser;
    }

    @NonNull
    public static AcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcMineBinding>inflateInternal(inflater, R.layout.ac_mine, root, attachToRoot, component);
    }
    @NonNull
    public static AcMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is never attached, so the caller must add the returned binding's root view to a
        // hierarchy itself.
        return ViewDataBinding.<AcMineBinding>inflateInternal(inflater, R.layout.ac_mine, null, false, component);
    }
    public static AcMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building the ac_mine binding for this view, so the view
        // should be that layout's root.
        return (AcMineBinding)bind(component, view, R.layout.ac_mine);
    }
}
