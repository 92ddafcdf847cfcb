/*
 * Declares the binding for the meal item layout: it holds the MealViewModel and OnClickPresenter
 * variables that a subclass's setters fill, and offers static inflate and bind factories. All of
 * them resolve through R.layout.item_meal, using either the given component or the default binding
 * component.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.ui.health.MealViewModel;

public abstract class ItemMealBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MealViewModel mViewModel;
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  protected ItemMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }
  /**
   * The subclass must store the value and schedule a rebind; the getter below only returns the
   * last stored field.
   */
  public abstract void setViewModel(@Nullable final MealViewModel ViewModel);

  @Nullable
  public MealViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setOnClickPresenter(@Nullable final OnClickPresenter OnClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; the cast result is the binding for the newly inflated item_meal root.
    return (ItemMealBinding)ViewDataBinding.<ItemMealBinding>inflateInternal(inflater, R.layout.item_meal, null, false, component);
  }
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMealBinding)ViewDataBinding.<ItemMealBinding>inflateInternal(inflater, R.layout.item_meal, root, attachToRoot, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMealBinding)bind(component, view, R.layout.item_meal);
  }
}
