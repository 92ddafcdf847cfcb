package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base binding for R.layout.ac_add_procurement. It exposes the layout's views as non-null final
 * fields and holds the isQualified variable. AcAddProcurementBindingImpl supplies setIsQualified
 * and the binding logic.
 */
public abstract class AcAddProcurementBinding extends ViewDataBinding {

    @NonNull
    public final TitleToolbar baseToolbar;

    @NonNull
    public final View basicView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etUser;

    @NonNull
    public final TagFlowLayout flType;

    @NonNull
    public final ImageView ivAddDetail;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final ImageView mustFill0;

    @NonNull
    public final ImageView mustFill1;

    @NonNull
    public final ImageView mustFill2;

    @NonNull
    public final ImageView mustFill3;

    @NonNull
    public final WrapperRecyclerView picRv;

    @NonNull
    public final View picView;

    @NonNull
    public final View remarkView;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TextView tvBasic;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvPhotoTip;

    @NonNull
    public final TextView tvPic;

    @NonNull
    public final TextView tvQualified;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTypeTitle;

    @NonNull
    public final TextView tvUnqualified;

    @NonNull
    public final TextView tvUserTitle;

    /**
     * Current isQualified value, returned by getIsQualified. The subclass's setIsQualified writes
     * it, and it may be null.
     */
    @Bindable
    protected ObservableBoolean mIsQualified;

    /**
     * Views arrive already cast from the bindings array. _localFieldCount is the number of
     * observable slots the subclass registers; the subclass passes 1.
     */
    protected AcAddProcurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , View basicView
        , EditText etRemark
        , EditText etUser
        , TagFlowLayout flType
        , ImageView ivAddDetail
        , ImageView ivComplete
        , View line0
        , View line1
        , View line2
        , View line3
        , ImageView mustFill0
        , ImageView mustFill1
        , ImageView mustFill2
        , ImageView mustFill3
        , WrapperRecyclerView picRv
        , View picView
        , View remarkView
        , RecyclerView rvDetail
        , TextView tvBasic
        , TextView tvDate
        , TextView tvDateTitle
        , TextView tvPhotoTip
        , TextView tvPic
        , TextView tvQualified
        , TextView tvRemark
        , TextView tvResultTitle
        , TextView tvTips
        , TextView tvTypeTitle
        , TextView tvUnqualified
        , TextView tvUserTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.basicView = basicView;
        this.etRemark = etRemark;
        this.etUser = etUser;
        this.flType = flType;
        this.ivAddDetail = ivAddDetail;
        this.ivComplete = ivComplete;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.mustFill0 = mustFill0;
        this.mustFill1 = mustFill1;
        this.mustFill2 = mustFill2;
        this.mustFill3 = mustFill3;
        this.picRv = picRv;
        this.picView = picView;
        this.remarkView = remarkView;
        this.rvDetail = rvDetail;
        this.tvBasic = tvBasic;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvPhotoTip = tvPhotoTip;
        this.tvPic = tvPic;
        this.tvQualified = tvQualified;
        this.tvRemark = tvRemark;
        this.tvResultTitle = tvResultTitle;
        this.tvTips = tvTips;
        this.tvTypeTitle = tvTypeTitle;
        this.tvUnqualified = tvUnqualified;
        this.tvUserTitle = tvUserTitle;
    }
    public abstract void setIsQualified(@Nullable ObservableBoolean isQualified);
    @Nullable
    public ObservableBoolean getIsQualified() {
        return mIsQualified;
    }

    /**
     * Inflates with the default component set through DataBindingUtil. attachToRoot behaves as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static AcAddProcurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddProcurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.ac_add_procurement with an explicit component. This overload is marked
        // deprecated.
        return ViewDataBinding.<AcAddProcurementBinding>inflateInternal(inflater, R.layout.ac_add_procurement, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and it is not attached.
     */
    @NonNull
    public static AcAddProcurementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcAddProcurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcAddProcurementBinding>inflateInternal(inflater, R.layout.ac_add_procurement, null, false, component);
    }
    /**
     * The view must be the root of an inflated ac_add_procurement layout, because binding is
     * looked up by that layout id.
     */
    public static AcAddProcurementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcAddProcurementBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcAddProcurementBinding)bind(component, view, R.layout.ac_add_procurement);
    }
}
