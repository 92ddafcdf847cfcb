/*
 * Exposes the three named views of the popup_of_more layout as final fields and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin, which passes the layout id to the library's inflateInternal or bind. The
 * class holds no bindable variables, so the view fields are all it offers a caller.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;

public abstract class PopupOfMoreBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvScan;

  /**
   * Only reached through a subclass, which passes the views already looked up from the inflated
   * hierarchy in this exact parameter order.
   */
  protected PopupOfMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineHorizontal, TextView tvMap, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.tvMap = tvMap;
    this.tvScan = tvScan;
  }

  @NonNull
  public static PopupOfMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOfMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return android.databinding.ViewDataBinding.<PopupOfMoreBinding>inflateInternal(inflater, R.layout.popup_of_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOfMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOfMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated free-standing and the
    // caller must add the returned root itself.
    return android.databinding.ViewDataBinding.<PopupOfMoreBinding>inflateInternal(inflater, R.layout.popup_of_more, null, false, component);
  }

  public static PopupOfMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOfMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view must be the root of a popup_of_more
    // hierarchy.
    return (PopupOfMoreBinding)bind(component, view, R.layout.popup_of_more);
  }
}
