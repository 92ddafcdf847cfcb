/*
 * Declares the typed binding for the item_home_merchant layout. Nine views (a rating bar, five
 * image views and three text views) are exposed as final fields, and a MerchantViewModel and an
 * OnClickPresenter are held as bindable variables. A concrete subclass looks up the views, passes
 * them to the constructor and implements both setters; the getters here only return the stored
 * fields. The overloads without a component argument supply DataBindingUtil's default component
 * and call the ones that inflate or bind against R.layout.item_home_merchant.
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
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.MerchantViewModel;

public abstract class ItemHomeMerchantBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RatingBar gradeRb;

  @NonNull
  public final ImageView ivCityBrain;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivRelieved;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearRate;

  @Bindable
  protected MerchantViewModel mViewModel;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * The subclass supplies every view already looked up from the inflated layout; each is stored
   * once and never reassigned.
   */
  protected ItemHomeMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar gradeRb, ImageView ivCityBrain, ImageView ivMerchant, ImageView ivRelieved,
      ImageView ivSmile, ImageView ivVideo, TextView tvDistance, TextView tvName,
      TextView tvYearRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeRb = gradeRb;
    this.ivCityBrain = ivCityBrain;
    this.ivMerchant = ivMerchant;
    this.ivRelieved = ivRelieved;
    this.ivSmile = ivSmile;
    this.ivVideo = ivVideo;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvYearRate = tvYearRate;
  }

  /**
   * Abstract, so the subclass decides which views change when the merchant model is replaced.
   */
  public abstract void setViewModel(@Nullable MerchantViewModel viewModel);

  @Nullable
  public MerchantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the stored presenter is what getOnClickPresenter returns.
   */
  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  @NonNull
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<ItemHomeMerchantBinding>inflateInternal(inflater, R.layout.item_home_merchant, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is
    // unattached.
    return android.databinding.ViewDataBinding.<ItemHomeMerchantBinding>inflateInternal(inflater, R.layout.item_home_merchant, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMerchantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view with layout id item_home_merchant and casts it to this type.
    return (ItemHomeMerchantBinding)bind(bindingComponent, view, R.layout.item_home_merchant);
  }
}
