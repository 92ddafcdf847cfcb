/*
 * Declares the binding for a report list item: five views from the layout are exposed as final
 * fields, and three variables, a MyReportViewModel, a click presenter and a long-click presenter,
 * are held for a subclass to bind. Static inflate and bind factories resolve through
 * R.layout.item_my_report_list; the overloads without a component use the default binding
 * component.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.MyReportViewModel;

public abstract class ItemMyReportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View whiteBg;

  // variables
  @Bindable
  protected MyReportViewModel mViewModel;
  @Bindable
  protected OnClickPresenter mOnClickPresenter;
  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  /**
   * The subclass finds the views and passes them in once, so these references stay fixed for the
   * life of the binding.
   */
  protected ItemMyReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivStatus, TextView tvName, TextView tvTime, View whiteBg) {
    super( _bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.whiteBg = whiteBg;
  }
  public abstract void setViewModel(@Nullable final MyReportViewModel ViewModel);

  @Nullable
  public MyReportViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setOnClickPresenter(@Nullable final OnClickPresenter OnClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }
  /**
   * How the long-click presenter reaches the views is left to the subclass's setter.
   */
  public abstract void setOnLongClickPresenter(@Nullable final OnLongClickPresenter OnLongClickPresenter);

  @Nullable
  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; marked deprecated like the other component
    // overloads.
    return (ItemMyReportListBinding)ViewDataBinding.<ItemMyReportListBinding>inflateInternal(inflater, R.layout.item_my_report_list, null, false, component);
  }
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyReportListBinding)ViewDataBinding.<ItemMyReportListBinding>inflateInternal(inflater, R.layout.item_my_report_list, root, attachToRoot, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMyReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReportListBinding)bind(component, view, R.layout.item_my_report_list);
  }
}
