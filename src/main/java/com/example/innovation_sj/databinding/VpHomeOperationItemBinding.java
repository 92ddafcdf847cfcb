/*
 * Binding for layout vp_home_operation_item, holding its single ImageView ivImg and a BannerMo
 * view model. Every inflate and bind entry point ends in the base class's inflateInternal or bind
 * with that layout id, and the shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. Setting the view model is left to the subclass, which stores it in mViewModel and
 * schedules a rebind.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.BannerMo;

public abstract class VpHomeOperationItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Bindable field read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected BannerMo mViewModel;

  protected VpHomeOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setViewModel(@Nullable BannerMo viewModel);

  @Nullable
  public BannerMo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VpHomeOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpHomeOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VpHomeOperationItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vp_home_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpHomeOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpHomeOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (VpHomeOperationItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vp_home_operation_item, null, false, component);
  }

  public static VpHomeOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpHomeOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from vp_home_operation_item and casts the base result to this
    // type.
    return (VpHomeOperationItemBinding)bind(component, view, R.layout.vp_home_operation_item);
  }
}
