/*
 * Declares the typed binding for the item_health_food_stock layout, which exposes no views as
 * fields and carries two bindable variables: a HealthFoodStockViewModel and an OnClickPresenter.
 * Concrete subclasses implement both setters and decide how each value reaches the views; the
 * getters here return the stored fields. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take one.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.HealthFoodStockViewModel;

public abstract class ItemHealthFoodStockBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected HealthFoodStockViewModel mViewModel;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * There are no view fields, so the constructor only forwards to ViewDataBinding and the subclass
   * keeps the views privately.
   */
  protected ItemHealthFoodStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HealthFoodStockViewModel viewModel);

  @Nullable
  public HealthFoodStockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The presenter is what row clicks are reported to in implementations that attach a click
   * callback.
   */
  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  @NonNull
  public static ItemHealthFoodStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthFoodStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<ItemHealthFoodStockBinding>inflateInternal(inflater, R.layout.item_health_food_stock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHealthFoodStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthFoodStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the row view is returned without a parent.
    return android.databinding.ViewDataBinding.<ItemHealthFoodStockBinding>inflateInternal(inflater, R.layout.item_health_food_stock, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHealthFoodStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthFoodStockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for view against R.layout.item_health_food_stock and casts it to this
    // type.
    return (ItemHealthFoodStockBinding)bind(bindingComponent, view, R.layout.item_health_food_stock);
  }
}
