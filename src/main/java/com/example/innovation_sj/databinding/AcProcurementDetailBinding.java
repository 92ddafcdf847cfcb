/*
 * Declares the view handles and two bindable variables for layout ac_procurement_detail: a
 * toolbar, several plain Views, a WrapperRecyclerView and pairs of title and value TextViews. The
 * data is a ProcurementMo.ProcurementInMo plus an ObservableBoolean. The getters read the
 * protected fields here, while the setters are abstract so the concrete subclass stores the value
 * and handles the rebind. inflate builds the layout, and bind wraps a view already inflated from
 * it.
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
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass that
 * implements both setters.
 */
public abstract class AcProcurementDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;
  @NonNull
  public final View basicView;
  @NonNull
  public final View line0;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final View line3;
  @NonNull
  public final View line4;
  @NonNull
  public final View line5;
  @NonNull
  public final View line6;
  @NonNull
  public final WrapperRecyclerView picRv;
  @NonNull
  public final TextView tvBasic;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvDateTitle;
  @NonNull
  public final TextView tvDetail;
  @NonNull
  public final TextView tvPic;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvRegisterTitle;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvRemarkTitle;
  @NonNull
  public final TextView tvResult;
  @NonNull
  public final TextView tvResultTitle;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvTypeTitle;
  @NonNull
  public final TextView tvUser;
  @NonNull
  public final TextView tvUserTitle;
  @Bindable
  protected ProcurementMo.ProcurementInMo mProcurement;

  /**
   * An ObservableBoolean, so a change to its value, not only its replacement, can be observed once
   * the subclass registers it.
   */
  @Bindable
  protected ObservableBoolean mHasDetail;

  /**
   * Takes 25 views in alphabetical field order, and the subclass must supply them in exactly this
   * order.
   */
  protected AcProcurementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, View basicView, View line0, View line1, View line2, View line3,
      View line4, View line5, View line6, WrapperRecyclerView picRv, TextView tvBasic,
      TextView tvDate, TextView tvDateTitle, TextView tvDetail, TextView tvPic, TextView tvRegister,
      TextView tvRegisterTitle, TextView tvRemark, TextView tvRemarkTitle, TextView tvResult,
      TextView tvResultTitle, TextView tvType, TextView tvTypeTitle, TextView tvUser,
      TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.basicView = basicView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.picRv = picRv;
    this.tvBasic = tvBasic;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDetail = tvDetail;
    this.tvPic = tvPic;
    this.tvRegister = tvRegister;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
  }
  /**
   * Abstract so the subclass can store the value in mProcurement and mark the dependent
   * expressions dirty; null is allowed.
   */
  public abstract void setProcurement(@Nullable ProcurementMo.ProcurementInMo procurement);
  @Nullable
  public ProcurementMo.ProcurementInMo getProcurement() {
    // Returns whatever was last set, or null before any call.
    return mProcurement;
  }
  /**
   * Null is allowed, and the subclass decides how a null flag is bound.
   */
  public abstract void setHasDetail(@Nullable ObservableBoolean hasDetail);
  @Nullable
  public ObservableBoolean getHasDetail() {
    return mHasDetail;
  }
  @NonNull
  public static AcProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on ac_procurement_detail mapping to a subclass of this type.
    return (AcProcurementDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_procurement_detail, root, attachToRoot, component);
  }
  @NonNull
  public static AcProcurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, so the caller attaches getRoot() itself.
    return (AcProcurementDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_procurement_detail, null, false, component);
  }
  public static AcProcurementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AcProcurementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of ac_procurement_detail.
    return (AcProcurementDetailBinding)bind(component, view, R.layout.ac_procurement_detail);
  }
}
