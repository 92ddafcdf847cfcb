/*
 * Declares the binding for the item_register_record layout: three public views (rootLayout and two
 * TextViews) plus bindable fields for a RecordViewModel and for click and long-click presenters.
 * Subclasses implement the three setters, while the getters read the protected fields directly.
 * The static inflate and bind methods give the data binding library the layout id and return the
 * binding it creates.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.RecordViewModel;

public abstract class ItemRegisterRecordBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBillRegister;

  @NonNull
  public final TextView tvGuideRecord;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, in the order rootLayout, tvBillRegister,
   * tvGuideRecord.
   */
  protected ItemRegisterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvBillRegister, TextView tvGuideRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvBillRegister = tvBillRegister;
    this.tvGuideRecord = tvGuideRecord;
  }

  /**
   * Subclasses decide how a new presenter affects the views; this class only stores and exposes
   * it.
   */
  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnLongClickPresenter(@Nullable OnLongClickPresenter onLongClickPresenter);

  @Nullable
  public OnLongClickPresenter getOnLongClickPresenter() {
    return mOnLongClickPresenter;
  }

  @NonNull
  public static ItemRegisterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return android.databinding.ViewDataBinding.<ItemRegisterRecordBinding>inflateInternal(inflater, R.layout.item_register_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any container
    // and gets no layout params from one.
    return android.databinding.ViewDataBinding.<ItemRegisterRecordBinding>inflateInternal(inflater, R.layout.item_register_record, null, false, component);
  }

  public static ItemRegisterRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_register_record.
    return (ItemRegisterRecordBinding)bind(component, view, R.layout.item_register_record);
  }
}
