package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.FoodMo;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Binding for R.layout.ac_food_detail. It exposes the toolbar view and holds one variable, foodMo,
 * that the subclass applies to the views.
 */
public abstract class AcFoodDetailBinding extends ViewDataBinding {
  /**
   * Stays null until setFoodMo is called, and getFoodMo returns it as is.
   */
  @Bindable
  protected FoodMo mFoodMo;

  @NonNull
  public final TitleToolbar baseToolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected AcFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
  }

  public abstract void setFoodMo(@Nullable FoodMo foodMo);

  @Nullable
  public FoodMo getFoodMo() {
    return mFoodMo;
  }

  @NonNull
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFoodDetailBinding>inflateInternal(inflater, R.layout.ac_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container, so the root view is not attached and gets no layout params
    // from one.
    return ViewDataBinding.<AcFoodDetailBinding>inflateInternal(inflater, R.layout.ac_food_detail, null, false, component);
  }

  public static AcFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from R.layout.ac_food_detail.
    return (AcFoodDetailBinding)bind(component, view, R.layout.ac_food_detail);
  }
}
