/*
 * Exposes typed references to the views of the rv_item_sample layout and holds three bound
 * variables: a click presenter, a long-click presenter and a SampleViewModel. The static inflate
 * and bind methods build an instance from that layout through ViewDataBinding.inflateInternal or
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. The abstract setters are left to a subclass, which stores each value in
 * the protected fields that the getters return.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.SampleViewModel;

public abstract class RvItemSampleBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPinSample;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so that subclass setters can assign it directly; it stays null until a presenter is
   * set, and getOnClickPresenter returns it as stored.
   */
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  /**
   * The view model bound to this row; it may be null, and the getter then returns null as well.
   */
  @Bindable
  protected SampleViewModel mViewModel;

  /**
   * The eight view arguments are stored in the final fields in the order given, and
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected RvItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, View lineHorizontal, View placeholderView, ConstraintLayout rootLayout,
      TextView tvMeal, TextView tvPerson, TextView tvPinSample, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.lineHorizontal = lineHorizontal;
    this.placeholderView = placeholderView;
    this.rootLayout = rootLayout;
    this.tvMeal = tvMeal;
    this.tvPerson = tvPerson;
    this.tvPinSample = tvPinSample;
    this.tvTime = tvTime;
  }

  /**
   * A subclass stores the presenter and schedules a rebind; null is accepted.
   */
  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  public abstract void setOnLongClickPresenter(@Nullable OnLongClickPresenter onLongClickPresenter);

  /**
   * A subclass stores the model and schedules a rebind; null is accepted, and the views then show
   * the defaults for a missing model.
   */
  public abstract void setViewModel(@Nullable SampleViewModel viewModel);

  @Nullable
  public SampleViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  @Nullable
  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }

  @NonNull
  public static RvItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RvItemSampleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_sample, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return (RvItemSampleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_sample, null, false, bindingComponent);
  }

  @NonNull
  public static RvItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSampleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind returns for view against rv_item_sample to this
    // type.
    return (RvItemSampleBinding)bind(bindingComponent, view, R.layout.rv_item_sample);
  }
}
