/*
 * Declares the views and bindable variables of the rv_item_disinfection layout, along with static
 * ways to obtain a binding for it. The inflate overloads create the layout through
 * inflateInternal, and bind wraps a view that is already inflated; each casts the result to this
 * type. The presenters and view model are stored by abstract setters that a subclass implements,
 * and the getters return whatever was last stored.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.DisinfectionViewModel;

public abstract class RvItemDisinfectionBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvPerson;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  @Bindable
  protected DisinfectionViewModel mViewModel;

  /**
   * Takes views that the subclass has already located and passes _localFieldCount on unchanged.
   */
  protected RvItemDisinfectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineHorizontal, ConstraintLayout rootLayout, TextView tvMeal, TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.rootLayout = rootLayout;
    this.tvMeal = tvMeal;
    this.tvPerson = tvPerson;
  }

  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public DisinfectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DisinfectionViewModel viewModel);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  public abstract void setOnLongClickPresenter(@Nullable OnLongClickPresenter onLongClickPresenter);

  @Nullable
  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }

  @NonNull
  public static RvItemDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (RvItemDisinfectionBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_disinfection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemDisinfectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return (RvItemDisinfectionBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_disinfection, null, false, bindingComponent);
  }

  public static RvItemDisinfectionBinding bind(@NonNull View view) {
    // The view must be the root of rv_item_disinfection, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDisinfectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RvItemDisinfectionBinding)bind(bindingComponent, view, R.layout.rv_item_disinfection);
  }
}
