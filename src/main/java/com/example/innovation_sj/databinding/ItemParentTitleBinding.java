/*
 * Declares the binding for the item_parent_title layout: a public itemLayout view and a bindable
 * ParentTitleViewModel whose setter subclasses implement. The static inflate and bind methods hand
 * the layout id to the data binding library, which returns the concrete binding for the view tree.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ParentTitleViewModel;

public abstract class ItemParentTitleBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as last set, null by
   * default.
   */
  @Bindable
  protected ParentTitleViewModel mViewModel;

  /**
   * The subclass passes in the root LinearLayout it found while mapping the inflated tree.
   */
  protected ItemParentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setViewModel(@Nullable ParentTitleViewModel viewModel);

  @Nullable
  public ParentTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return android.databinding.ViewDataBinding.<ItemParentTitleBinding>inflateInternal(inflater, R.layout.item_parent_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return android.databinding.ViewDataBinding.<ItemParentTitleBinding>inflateInternal(inflater, R.layout.item_parent_title, null, false, component);
  }

  public static ItemParentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_parent_title.
    return (ItemParentTitleBinding)bind(component, view, R.layout.item_parent_title);
  }
}
