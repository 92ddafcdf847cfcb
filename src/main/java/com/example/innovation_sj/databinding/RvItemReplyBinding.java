/*
 * Declares the views and two variables of the reply row, a click presenter and a ReplyViewModel,
 * and creates bindings for it from R.layout.rv_item_reply. The overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated ones.
 * Those call the ViewDataBinding inflate and bind helpers; setting the variables is left to the
 * concrete subclass.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ReplyViewModel;

public abstract class RvItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * The subclass reads this field each time a click fires, so a replacement takes effect on the
   * next click.
   */
  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected ReplyViewModel mViewModel;

  /**
   * Views must be passed as lineHorizontal, tvDescribe, tvName, tvReply. The last three share the
   * TextView type, so a swap among them would compile.
   */
  protected RvItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineHorizontal, TextView tvDescribe, TextView tvName, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public OnClickPresenter getOnClickPresenter() {
    return mOnClickPresenter;
  }

  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  @Nullable
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RvItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated row is also added to it.
    return ViewDataBinding.<RvItemReplyBinding>inflateInternal(inflater, R.layout.rv_item_reply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RvItemReplyBinding>inflateInternal(inflater, R.layout.rv_item_reply, null, false, bindingComponent);
  }

  public static RvItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view belongs to the rv_item_reply layout.
    return (RvItemReplyBinding)bind(bindingComponent, view, R.layout.rv_item_reply);
  }
}
