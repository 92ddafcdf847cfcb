/*
 * Gives typed access to the six views of the ac_version_update layout: toolbar, current and new
 * version texts, update text, the update-content container and its text. The static inflate and
 * bind methods hand the layout id to the ViewDataBinding machinery. That machinery builds the
 * concrete subclass, which passes the located views to the protected constructor. There is no data
 * variable, so the binding only exposes views.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

@SuppressWarnings("unchecked")
public abstract class AcVersionUpdateBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final LinearLayout updateContent;

  /**
   * Each argument is stored in the field of the same name, so the argument order must match the
   * subclass's call. updateContent is a LinearLayout that holds tvUpdateContent in the layout.
   */
  protected AcVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, TextView tvUpdate, TextView tvUpdateContent, TextView tvVersion,
      TextView tvVersionNew, LinearLayout updateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
    this.updateContent = updateContent;
  }

  @NonNull
  public static AcVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_version_update under root, attaching only when attachToRoot is true.
    return android.databinding.ViewDataBinding.<AcVersionUpdateBinding>inflateInternal(inflater, R.layout.ac_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static AcVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the layout's root params are not applied against any container.
    return android.databinding.ViewDataBinding.<AcVersionUpdateBinding>inflateInternal(inflater, R.layout.ac_version_update, null, false, component);
  }

  @NonNull
  public static AcVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an ac_version_update layout.
    return (AcVersionUpdateBinding)bind(component, view, R.layout.ac_version_update);
  }
}
