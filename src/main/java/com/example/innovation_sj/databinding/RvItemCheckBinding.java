/*
 * Declares the bindable surface of the rv_item_check row: fourteen text views, seven whose names
 * end in Title and seven that the concrete binding fills, plus two bindable variables, a
 * CheckViewModel and an OnClickPresenter. Static factories inflate rv_item_check or bind an
 * existing view; those without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal or bind with the layout id. The
 * setters are abstract so the concrete binding decides whether a change marks it dirty; the
 * getters only read the protected fields.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CheckViewModel;

public abstract class RvItemCheckBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultDescTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Holds the last value passed to setViewModel; null until then.
   */
  @Bindable
  protected CheckViewModel mViewModel;

  /**
   * Holds the presenter passed to setOnClickPresenter; null until set.
   */
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in the matching position.
   */
  protected RvItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExplain, TextView tvExplainTitle, TextView tvMethod, TextView tvMethodTitle,
      TextView tvOrg, TextView tvOrgTitle, TextView tvPerson, TextView tvPersonTitle,
      TextView tvResult, TextView tvResultDesc, TextView tvResultDescTitle, TextView tvResultTitle,
      TextView tvTime, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExplain = tvExplain;
    this.tvExplainTitle = tvExplainTitle;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvOrg = tvOrg;
    this.tvOrgTitle = tvOrgTitle;
    this.tvPerson = tvPerson;
    this.tvPersonTitle = tvPersonTitle;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
    this.tvResultDescTitle = tvResultDescTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  public abstract void setViewModel(@Nullable CheckViewModel viewModel);

  @Nullable
  public CheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide whether a new presenter triggers a rebind.
   */
  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned row itself.
    return android.databinding.ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, R.layout.rv_item_check, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return android.databinding.ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, R.layout.rv_item_check, null, false, component);
  }

  public static RvItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must be the root of an rv_item_check hierarchy.
    return (RvItemCheckBinding)bind(component, view, R.layout.rv_item_check);
  }
}
