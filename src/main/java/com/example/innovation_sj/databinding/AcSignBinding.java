/*
 * Exposes the sign layout's views as final fields: a title toolbar, a signature drawing view, an
 * image view, and two text views for clearing and saving. It also provides static factories that
 * either inflate that layout or attach to a view already inflated from it. A subclass finds the
 * views and passes them to the protected constructor, so callers only work with this abstract
 * type. The layout declares no variables, so the binding holds view references only.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.GestureSignatureView;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcSignBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final GestureSignatureView signView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores each view exactly as the subclass found it. The base constructor receives the root and
   * the number of observable slots the subclass will track.
   */
  protected AcSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, ImageView ivSign, GestureSignatureView signView, TextView tvClear,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivSign = ivSign;
    this.signView = signView;
    this.tvClear = tvClear;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_sign under root. attachToRoot decides whether the new tree is added to
    // root or only sized against it.
    return android.databinding.ViewDataBinding.<AcSignBinding>inflateInternal(inflater, R.layout.ac_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params from the
    // file are not applied to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return android.databinding.ViewDataBinding.<AcSignBinding>inflateInternal(inflater, R.layout.ac_sign, null, false, component);
  }

  public static AcSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the sign layout. The cast assumes the
    // view really came from that layout.
    return (AcSignBinding)bind(component, view, R.layout.ac_sign);
  }
}
