/*
 * Declares the typed binding for the item_guide_vp layout. It exposes the guide image and jump
 * text views as final fields and holds a GuideViewModel that concrete subclasses apply to those
 * views. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and call the overload that takes one. That overload inflates
 * or binds against R.layout.item_guide_vp and casts the result to this type.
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
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.GuideViewModel;

public abstract class ItemGuideVpBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvJump;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already looked up by the subclass.
   */
  protected ItemGuideVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvJump = tvJump;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; getViewModel only returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGuideVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return android.databinding.ViewDataBinding.<ItemGuideVpBinding>inflateInternal(inflater, R.layout.item_guide_vp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGuideVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return android.databinding.ViewDataBinding.<ItemGuideVpBinding>inflateInternal(inflater, R.layout.item_guide_vp, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGuideVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideVpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view using layout id item_guide_vp and casts it to this type.
    return (ItemGuideVpBinding)bind(bindingComponent, view, R.layout.item_guide_vp);
  }
}
