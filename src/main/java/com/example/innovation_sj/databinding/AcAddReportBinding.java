package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for R.layout.ac_add_report. It holds only the layout's views and has no variables, so it
 * has no setters or dirty flags.
 */
public abstract class AcAddReportBinding extends ViewDataBinding {

    @NonNull
    public final TitleToolbar baseToolbar;

    @NonNull
    public final EditText etDescribe;

    @NonNull
    public final EditText etMerchantName;

    @NonNull
    public final WrapperRecyclerView picRv;

    @NonNull
    public final View shadow;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvType;

    /**
     * Views arrive already cast from the bindings array. _localFieldCount is the subclass's number
     * of observable slots.
     */
    protected AcAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , EditText etDescribe
        , EditText etMerchantName
        , WrapperRecyclerView picRv
        , View shadow
        , TextView tvAddress
        , TextView tvAddressDetail
        , TextView tvQuestion
        , TextView tvSure
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.etDescribe = etDescribe;
        this.etMerchantName = etMerchantName;
        this.picRv = picRv;
        this.shadow = shadow;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvQuestion = tvQuestion;
        this.tvSure = tvSure;
        this.tvType = tvType;
    }
    @NonNull
    public static AcAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit component and is marked deprecated.
        return ViewDataBinding.<AcAddReportBinding>inflateInternal(inflater, R.layout.ac_add_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static AcAddReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcAddReportBinding>inflateInternal(inflater, R.layout.ac_add_report, null, false, component);
    }
    /**
     * The view must be the root of an inflated ac_add_report layout.
     */
    public static AcAddReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcAddReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcAddReportBinding)bind(component, view, R.layout.ac_add_report);
    }
}
