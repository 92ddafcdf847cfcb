/*
 * Typed handle for the item_common_text layout. It holds two bindable variables, a
 * CommonTextViewModel and an OnClickPresenter, and exposes no public view fields. Its static
 * inflate and bind methods resolve to R.layout.item_common_text through ViewDataBinding. A
 * concrete subclass such as ItemCommonTextBindingImpl implements the setters.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CommonTextViewModel;

public abstract class ItemCommonTextBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected CommonTextViewModel mViewModel;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * Takes no view references because no view of this layout is exposed. The subclass keeps its own
   * private fields for the views.
   */
  protected ItemCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing class can store the value, mark the binding dirty and request a
   * rebind in one call.
   */
  public abstract void setViewModel(CommonTextViewModel viewModel);

  public CommonTextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the row is added to root.
   */
  public static ItemCommonTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCommonTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_common_text, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  public static ItemCommonTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTextBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemCommonTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_common_text, null, false, component);
  }

  /**
   * Wraps an already inflated item_common_text view rather than creating one.
   */
  public static ItemCommonTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTextBinding bind(View view, Object component) {
    return (ItemCommonTextBinding)bind(component, view, R.layout.item_common_text);
  }
}
