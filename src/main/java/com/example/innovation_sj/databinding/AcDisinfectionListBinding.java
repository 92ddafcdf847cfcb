/*
 * Binding base class for the ac_disinfection_list layout. It holds final references to the
 * toolbar, two image views, the record text view and the recycler view. Its static factories
 * either inflate that layout or attach to a view tree that was already inflated. The newer
 * overloads pass DataBindingUtil's default component to the deprecated ones, which cast the
 * ViewDataBinding helper's result to this type.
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
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Declares no bindable variables, so this layout exposes its views only and has nothing to bind
 * from data.
 */
public abstract class AcDisinfectionListBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final WrapperRecyclerView recyclerView;

  @NonNull
  public final TextView tvRecord;

  /**
   * The subclass has already looked up these view references. _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields it can track.
   */
  protected AcDisinfectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, ImageView ivAdd, ImageView ivDesc, WrapperRecyclerView recyclerView,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivAdd = ivAdd;
    this.ivDesc = ivDesc;
    this.recyclerView = recyclerView;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static AcDisinfectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never handle a binding component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AcDisinfectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal both inflates the layout and picks the binding class, so this cast holds
    // only because the layout id is ac_disinfection_list.
    return (AcDisinfectionListBinding)inflateInternal(inflater, R.layout.ac_disinfection_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcDisinfectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AcDisinfectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return (AcDisinfectionListBinding)inflateInternal(inflater, R.layout.ac_disinfection_list, null, false, bindingComponent);
  }

  public static AcDisinfectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcDisinfectionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from ac_disinfection_list instead of inflating a new one.
    return (AcDisinfectionListBinding)bind(bindingComponent, view, R.layout.ac_disinfection_list);
  }
}
