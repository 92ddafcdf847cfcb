/*
 * Exposes the undertaking layout's views (toolbar, two sign areas with their images, a read-mark
 * image, and add, content, protocol and title text views) plus two ObservableBoolean variables,
 * isChecked and isShow. Both setters are abstract. The subclass stores each observable, subscribes
 * to it, and redraws the affected views whenever the reference or its value changes. The getters
 * return only the stored reference, so reading the current boolean still requires get() on it.
 * Static inflate and bind methods build an instance from the undertaking layout or from a view
 * already inflated from it.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcUndertakingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final LinearLayout cookSignLayout;

  @NonNull
  public final LinearLayout heldSignLayout;

  @NonNull
  public final ImageView ivCookSign;

  @NonNull
  public final ImageView ivHeldSign;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Drives the read-mark image and the add view's background and enabled state. A null value
   * counts as false.
   */
  @Bindable
  protected ObservableBoolean mIsChecked;

  /**
   * Passed to the visibility helper for the add view and two views without ids. A null value
   * counts as false.
   */
  @Bindable
  protected ObservableBoolean mIsShow;

  /**
   * Ten views, kept in the order received. The subclass decides which tree node becomes which
   * field.
   */
  protected AcUndertakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, LinearLayout cookSignLayout, LinearLayout heldSignLayout,
      ImageView ivCookSign, ImageView ivHeldSign, ImageView ivRead, TextView tvAdd,
      TextView tvContent, TextView tvProtocol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cookSignLayout = cookSignLayout;
    this.heldSignLayout = heldSignLayout;
    this.ivCookSign = ivCookSign;
    this.ivHeldSign = ivHeldSign;
    this.ivRead = ivRead;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass moves its change listener to the new observable, so later set() calls on the
   * replaced one no longer reach this binding.
   */
  public abstract void setIsChecked(@Nullable ObservableBoolean IsChecked);

  @Nullable
  public ObservableBoolean getIsChecked() {
    // Returns the stored observable itself; call get() on it for the boolean.
    return mIsChecked;
  }

  /**
   * Same contract as setIsChecked, using its own observable slot and dirty bit.
   */
  public abstract void setIsShow(@Nullable ObservableBoolean IsShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static AcUndertakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUndertakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_undertaking. attachToRoot controls whether the inflated tree is added
    // to root.
    return android.databinding.ViewDataBinding.<AcUndertakingBinding>inflateInternal(inflater, R.layout.ac_undertaking, root, attachToRoot, component);
  }

  @NonNull
  public static AcUndertakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUndertakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached.
    return android.databinding.ViewDataBinding.<AcUndertakingBinding>inflateInternal(inflater, R.layout.ac_undertaking, null, false, component);
  }

  public static AcUndertakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUndertakingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing undertaking view. The cast assumes that layout.
    return (AcUndertakingBinding)bind(component, view, R.layout.ac_undertaking);
  }
}
