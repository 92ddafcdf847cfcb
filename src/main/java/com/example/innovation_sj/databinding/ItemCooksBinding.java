/*
 * Typed handle for the item_cooks layout. It exposes the ivChecked image view and the root
 * container, and holds three bindable variables: a CooksViewModel, an OnClickPresenter and an
 * OnLongClickPresenter. Each getter returns its protected field, while the abstract setters leave
 * storing and rebinding to a concrete subclass. The static inflate and bind overloads resolve to
 * R.layout.item_cooks, and the short forms fill in DataBindingUtil's default component.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CooksViewModel;

public abstract class ItemCooksBinding extends android.databinding.ViewDataBinding {
  public final ImageView ivChecked;

  public final LinearLayout rootLayout;

  @Bindable
  protected CooksViewModel mViewModel;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * Independent of mOnClickPresenter, with its own abstract setter and getter.
   */
  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  /**
   * Receives views the caller has already found in the inflated tree, so nothing is looked up
   * here.
   */
  protected ItemCooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(CooksViewModel viewModel);

  public CooksViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickPresenter(OnClickPresenter onClickPresenter);

  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  /**
   * Abstract, so the subclass returned by inflate or bind must implement storing the value and
   * rebinding.
   */
  public abstract void setOnLongClickPresenter(OnLongClickPresenter onLongClickPresenter);

  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the row is added to root.
   */
  public static ItemCooksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCooksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCooksBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cooks, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  public static ItemCooksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCooksBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemCooksBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cooks, null, false, component);
  }

  /**
   * Binds an existing item_cooks view instead of inflating a new one.
   */
  public static ItemCooksBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCooksBinding bind(View view, Object component) {
    return (ItemCooksBinding)bind(component, view, R.layout.item_cooks);
  }
}
