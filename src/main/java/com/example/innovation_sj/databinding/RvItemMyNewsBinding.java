/*
 * Declares the views and bindable variables of the rv_item_my_news layout: an avatar image, name
 * and time texts, a click presenter, a long-click presenter and a MyNewsViewModel. Instances come
 * from inflate, which creates R.layout.rv_item_my_news through inflateInternal, or from bind,
 * which wraps a view that is already inflated; both cast the result to this type. The setters are
 * abstract, so storing the variables and refreshing the views is left to a subclass; the getters
 * return whatever those setters last stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.MyNewsViewModel;

public abstract class RvItemMyNewsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OnClickPresenter mOnClickPresenter;

  @Bindable
  protected OnLongClickPresenter mOnLongClickPresenter;

  @Bindable
  protected MyNewsViewModel mViewModel;

  /**
   * Takes the three views already located by the subclass and passes _localFieldCount to the base
   * class unchanged.
   */
  protected RvItemMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickPresenter(@Nullable OnClickPresenter onClickPresenter);

  @Nullable
  public MyNewsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyNewsViewModel viewModel);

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
  public static RvItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return (RvItemMyNewsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_my_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached and without parent layout parameters.
    return (RvItemMyNewsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_my_news, null, false, bindingComponent);
  }

  public static RvItemMyNewsBinding bind(@NonNull View view) {
    // The view must be the root of rv_item_my_news, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMyNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RvItemMyNewsBinding)bind(bindingComponent, view, R.layout.rv_item_my_news);
  }
}
