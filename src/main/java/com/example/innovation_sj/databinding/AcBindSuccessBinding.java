/*
 * Base type for the bind-success layout, exposing its toolbar, jump container, countdown view and
 * jump text as final fields set once in the constructor. The static factories come in pairs. Each
 * one without a component argument looks up DataBindingUtil's default component and delegates to
 * its deprecated twin. That twin inflates or binds against R.layout.ac_bind_success and casts the
 * result to this type.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.CountDownTextView;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcBindSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final LinearLayout jumpAuto;
    @NonNull
    public final CountDownTextView tvCountdown;
    @NonNull
    public final TextView tvJump;

    protected AcBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , LinearLayout jumpAuto
        , CountDownTextView tvCountdown
        , TextView tvJump
    ) {
        // The parent receives the local field count so it can track that many observed fields
        // before the view references below are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.jumpAuto = jumpAuto;
        this.tvCountdown = tvCountdown;
        this.tvJump = tvJump;
    }

    @NonNull
    public static AcBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; when root is null nothing
        // is attached.
        return (AcBindSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_bind_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false returns the view unattached and without layout params
        // from any parent.
        return (AcBindSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_bind_success, null, false, bindingComponent);
    }
    public static AcBindSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcBindSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of creating one; the view must come from
        // ac_bind_success or the cast fails.
        return (AcBindSuccessBinding)bind(bindingComponent, view, R.layout.ac_bind_success);
    }
}
