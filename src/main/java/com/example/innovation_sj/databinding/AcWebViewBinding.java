/*
 * Gives typed access to the seven views of the ac_web_view layout: back and right icons, root
 * LinearLayout, title bar, title text, progress bar and X5WebView. The static inflate and bind
 * methods pass the layout id to the ViewDataBinding machinery. That machinery builds the concrete
 * subclass, which calls the protected constructor with the located views. Each field is final and
 * set once in that constructor, and the class has no data variable or setter.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.x5webview.utils.X5WebView;

@SuppressWarnings("unchecked")
public abstract class AcWebViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar wvPb;

  @NonNull
  public final X5WebView x5Webview;

  /**
   * Each view is stored in the field of the same name, so the argument order must match the
   * subclass's call.
   */
  protected AcWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, LinearLayout lyRoot, RelativeLayout rlTitle,
      TextView tvTitle, ProgressBar wvPb, X5WebView x5Webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.lyRoot = lyRoot;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.wvPb = wvPb;
    this.x5Webview = x5Webview;
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_web_view under root, attaching only when attachToRoot is true.
    return android.databinding.ViewDataBinding.<AcWebViewBinding>inflateInternal(inflater, R.layout.ac_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root params are not resolved against a container.
    return android.databinding.ViewDataBinding.<AcWebViewBinding>inflateInternal(inflater, R.layout.ac_web_view, null, false, component);
  }

  @NonNull
  public static AcWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an ac_web_view layout.
    return (AcWebViewBinding)bind(component, view, R.layout.ac_web_view);
  }
}
