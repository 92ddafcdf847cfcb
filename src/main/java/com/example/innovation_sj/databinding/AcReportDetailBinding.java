/*
 * Gives typed access to the views of the ac_report_detail layout, holds a bindable ReportMo, and
 * provides static inflate and bind factories for it. The views are a toolbar, a picture list and
 * thirteen text fields. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take one call
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_report_detail and cast the result. A
 * concrete subclass passes the located views to the protected constructor and implements
 * setReportMo, while getReportMo returns whatever that setter stored in mReportMo.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.ReportMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Abstract base; its final view fields are assigned once in the constructor.
 */
public abstract class AcReportDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final WrapperRecyclerView picRv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvHandleDate;
    @NonNull
    public final TextView tvHandleExplain;
    @NonNull
    public final TextView tvHandlePerson;
    @NonNull
    public final TextView tvHandleResult;
    @NonNull
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvSupervision;
    @NonNull
    public final TextView tvType;
    /**
     * The model last set through setReportMo; it is null until a caller sets it, and getReportMo
     * returns it as stored.
     */
    @Bindable
    protected ReportMo mReportMo;
    
    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * fifteen views follow in the same order as the fields.
     */
    protected AcReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar, WrapperRecyclerView picRv, TextView tvAddress
        , TextView tvAddressDetail, TextView tvDescribe, TextView tvHandleDate
        , TextView tvHandleExplain, TextView tvHandlePerson, TextView tvHandleResult
        , TextView tvMerchantName, TextView tvPhone, TextView tvProject
        , TextView tvQuestion, TextView tvSupervision, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.picRv = picRv;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDescribe = tvDescribe;
        this.tvHandleDate = tvHandleDate;
        this.tvHandleExplain = tvHandleExplain;
        this.tvHandlePerson = tvHandlePerson;
        this.tvHandleResult = tvHandleResult;
        this.tvMerchantName = tvMerchantName;
        this.tvPhone = tvPhone;
        this.tvProject = tvProject;
        this.tvQuestion = tvQuestion;
        this.tvSupervision = tvSupervision;
        this.tvType = tvType;
    }
    /**
     * The subclass implements this; it is expected to store the model in mReportMo so getReportMo
     * can return it.
     */
    public abstract void setReportMo(@Nullable ReportMo ReportMo);
    @Nullable
    public ReportMo getReportMo() {
        return mReportMo;
    }
    @NonNull
    public static AcReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component entry point; delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return (AcReportDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_report_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller places the returned root
        // view itself.
        return (AcReportDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_report_detail, null, false, bindingComponent);
    }
    @NonNull
    public static AcReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcReportDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from ac_report_detail; the cast relies on that layout
        // producing this binding type.
        return (AcReportDetailBinding)bind(bindingComponent, view, R.layout.ac_report_detail);
    }
}
