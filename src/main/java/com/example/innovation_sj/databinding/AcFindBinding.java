package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for R.layout.ac_find. It has one final field per view with an id, plus two bindable
 * variables, index and newsCount, that the subclass applies to the views.
 */
public abstract class AcFindBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bannerNews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CusPtrClassicFrameLayout ptrFrame;

  @NonNull
  public final WrapperRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNewInfo;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNew;

  /**
   * Observable, so changing its value without calling setIndex still refreshes the tab colours. A
   * null index is read as 0.
   */
  @Bindable
  protected ObservableInt mIndex;

  /**
   * Plain Integer, so only a new setNewsCount call refreshes the text.
   */
  @Bindable
  protected Integer mNewsCount;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved from the inflated tree.
   */
  protected AcFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bannerNews, ImageView ivBack, ImageView ivNoData,
      ImageView ivTop, CusPtrClassicFrameLayout ptrFrame, WrapperRecyclerView recyclerView,
      CoordinatorLayout rootLayout, View shadow, TextView tvComment, TextView tvLocation,
      TextView tvNewInfo, TextView tvNewest, TextView tvNews, TextView tvPraise, TextView tvTitle,
      View viewNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerNews = bannerNews;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.ivTop = ivTop;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.shadow = shadow;
    this.tvComment = tvComment;
    this.tvLocation = tvLocation;
    this.tvNewInfo = tvNewInfo;
    this.tvNewest = tvNewest;
    this.tvNews = tvNews;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
    this.viewNew = viewNew;
  }

  public abstract void setNewsCount(@Nullable Integer newsCount);

  public abstract void setIndex(@Nullable ObservableInt index);

  @Nullable
  public Integer getNewsCount() {
    return mNewsCount;
  }

  @Nullable
  public ObservableInt getIndex() {
    return mIndex;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. root also supplies the layout
   * params of the inflated root view.
   */
  @NonNull
  public static AcFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFindBinding>inflateInternal(inflater, R.layout.ac_find, root, attachToRoot, component);
  }

  @NonNull
  public static AcFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent container, so the root view is not attached and gets no layout params
    // from one.
    return ViewDataBinding.<AcFindBinding>inflateInternal(inflater, R.layout.ac_find, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from R.layout.ac_find.
   */
  public static AcFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcFindBinding)bind(component, view, R.layout.ac_find);
  }
}
