/*
 * Declares the views and the view-model slot of the procurement detail row, and creates bindings
 * for it. A binding comes either from inflating R.layout.rv_item_procurement_detail or from
 * binding an existing view. The overloads without a component argument fetch the default component
 * from DataBindingUtil and forward to the deprecated overloads. Those overloads call the
 * ViewDataBinding inflate and bind helpers, while the concrete subclass supplies setViewModel.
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
import com.example.innovation_sj.vm.ProcurementDetailViewModel;

public abstract class RvItemProcurementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderTitle;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns this field directly and
   * may return null.
   */
  @Bindable
  protected ProcurementDetailViewModel mViewModel;

  /**
   * The nine views must arrive in exactly this parameter order. All of them are TextViews, so a
   * swap would still compile and put data in the wrong view.
   */
  protected RvItemProcurementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvExpiration, TextView tvName, TextView tvNameTitle, TextView tvNum,
      TextView tvProvider, TextView tvProviderTitle, TextView tvSpecification, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvExpiration = tvExpiration;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNum = tvNum;
    this.tvProvider = tvProvider;
    this.tvProviderTitle = tvProviderTitle;
    this.tvSpecification = tvSpecification;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable ProcurementDetailViewModel viewModel);

  @Nullable
  public ProcurementDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RvItemProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<RvItemProcurementDetailBinding>inflateInternal(inflater, R.layout.rv_item_procurement_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemProcurementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemProcurementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<RvItemProcurementDetailBinding>inflateInternal(inflater, R.layout.rv_item_procurement_detail, null, false, bindingComponent);
  }

  public static RvItemProcurementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemProcurementDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view belongs to the rv_item_procurement_detail layout.
    return (RvItemProcurementDetailBinding)bind(bindingComponent, view, R.layout.rv_item_procurement_detail);
  }
}
