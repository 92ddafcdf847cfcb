/*
 * Declares an abstract binding for the data_binding_variable_id layout that holds three bindable
 * variables: a click presenter, a long-click presenter and an item model. It exposes getters for
 * them and leaves the setters to a subclass. Static factories either inflate the layout, with an
 * optional parent and attach flag, or wrap a view that is already inflated. The overloads without
 * a binding component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one. Each result is cast to this type, so the layout must resolve to a subclass of it.
 */
package com.selvarix.recyclerview.databinding;

import adapter.ItemModel;
import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvarix.recyclerview.R;

public abstract class DataBindingVariableIdBinding extends ViewDataBinding {
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  @Bindable
  protected ItemModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DataBindingVariableIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides what setting the presenter does beyond storing it.
   */
  public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  public abstract void setOnLongClickPresenter(OnLongClickPresenter onLongClickPresenter);

  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }

  public abstract void setViewModel(ItemModel viewModel);

  public ItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets the inflated view take its layout params from the parent, and attachToRoot
   * true also adds it there.
   */
  public static DataBindingVariableIdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingVariableIdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (DataBindingVariableIdBinding)inflateInternal(inflater, R.layout.data_binding_variable_id, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  public static DataBindingVariableIdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingVariableIdBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (DataBindingVariableIdBinding)inflateInternal(inflater, R.layout.data_binding_variable_id, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated data_binding_variable_id layout, or the cast can
   * fail.
   */
  public static DataBindingVariableIdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingVariableIdBinding bind(View view, Object bindingComponent) {
    return (DataBindingVariableIdBinding)bind(bindingComponent, view, R.layout.data_binding_variable_id);
  }
}
