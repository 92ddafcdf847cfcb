/*
 * Holds typed references to the eight views of the ac_login layout, each assigned once by the
 * protected constructor and never reassigned. Instances come from the static inflate overloads,
 * which build the layout through ViewDataBinding.inflateInternal, or from the bind overloads,
 * which wrap an existing view. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.VariableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final MagicIndicator loginIndicator;

  @NonNull
  public final VariableViewPager loginVp;

  @NonNull
  public final LinearLayout thirdLogin;

  /**
   * Parameters follow alphabetical field order, so ivQq, ivWeibo and ivWeixin, which are all
   * ImageViews, could be swapped by a caller without a compile error; the subclass must match this
   * order exactly.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorContainer, ImageView ivLogo, ImageView ivQq, ImageView ivWeibo,
      ImageView ivWeixin, MagicIndicator loginIndicator, VariableViewPager loginVp,
      LinearLayout thirdLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorContainer = indicatorContainer;
    this.ivLogo = ivLogo;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.loginIndicator = loginIndicator;
    this.loginVp = loginVp;
    this.thirdLogin = thirdLogin;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; a null default is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no layout parameters until it is added
    // elsewhere.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_login; DataBindingUtil returns the view's existing
    // binding if it has one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
