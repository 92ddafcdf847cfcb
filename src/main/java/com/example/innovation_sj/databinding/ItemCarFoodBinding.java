/*
 * Declares the typed handle for the item_car_food layout. It exposes the row container and the add
 * and subtract image views, and holds a CarFoodViewModel and an OnClickPresenter as bindable
 * variables. Every static inflate and bind overload resolves to R.layout.item_car_food through
 * ViewDataBinding. A concrete subclass such as ItemCarFoodBindingImpl implements the two setters
 * that push values into the views.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CarFoodViewModel;

public abstract class ItemCarFoodBinding extends android.databinding.ViewDataBinding {
  public final LinearLayout itemLayout;

  public final ImageView ivAdd;

  public final ImageView ivSub;

  /**
   * Read by getViewModel and written by the subclass's setter, which also marks the binding dirty.
   */
  @Bindable
  protected CarFoodViewModel mViewModel;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * The three views come from the caller, which has already located them in the inflated tree.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemCarFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView ivAdd, ImageView ivSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
  }

  public abstract void setViewModel(CarFoodViewModel viewModel);

  public CarFoodViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated row is added to
   * root.
   */
  public static ItemCarFoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarFoodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCarFoodBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_car_food, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached to any ViewGroup.
   */
  public static ItemCarFoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarFoodBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemCarFoodBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_car_food, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_car_food instead of inflating a new one.
   */
  public static ItemCarFoodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarFoodBinding bind(View view, Object component) {
    return (ItemCarFoodBinding)bind(component, view, R.layout.item_car_food);
  }
}
