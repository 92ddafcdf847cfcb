/*
 * Declares the bindable surface of the rv_item_comment row: an ImageView, a plain View and four
 * text views from the layout, plus two bindable variables, a CommentViewModel and an
 * OnClickPresenter. Static factories inflate rv_item_comment or bind an existing view; overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass the layout id to inflateInternal or bind. Both setters are abstract, so how a
 * new value reaches the views is left to a concrete subclass, and the getters only read the
 * protected fields.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CommentViewModel;

public abstract class RvItemCommentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Last value passed to setViewModel; null until set.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * Last presenter passed to setOnClickPresenter; null until set.
   */
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  /**
   * The views arrive already looked up from the inflated hierarchy, and being final they stay
   * fixed for the binding's lifetime.
   */
  protected RvItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View lineHorizontal, TextView tvDescribe, TextView tvName,
      TextView tvReply, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.lineHorizontal = lineHorizontal;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  @NonNull
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and attaching the row is left
    // to the caller.
    return android.databinding.ViewDataBinding.<RvItemCommentBinding>inflateInternal(inflater, R.layout.rv_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the row is inflated free-standing and not attached anywhere.
    return android.databinding.ViewDataBinding.<RvItemCommentBinding>inflateInternal(inflater, R.layout.rv_item_comment, null, false, component);
  }

  public static RvItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must be the root of an rv_item_comment hierarchy.
    return (RvItemCommentBinding)bind(component, view, R.layout.rv_item_comment);
  }
}
