/*
 * Gives typed access to the views of the ac_home_refresh layout through one public final field per
 * view, each set once by the protected constructor. Callers get an instance only from the static
 * inflate and bind methods, which pass the layout resource to the data binding library. The
 * concrete subclass, AcHomeRefreshBindingImpl, finds each view and passes it into the constructor.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads that take one, which call inflateInternal or the inherited static
 * bind.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout;
import com.example.innovation_sj.view.viewpager.BannerViewPager;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Holds no binding logic of its own; dirty tracking and rebinding are handled by the subclass.
 */
public abstract class AcHomeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final BannerViewPager bannerVp;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView homePic1;

  @NonNull
  public final ImageView homePic2;

  @NonNull
  public final ImageView homePic3;

  @NonNull
  public final ImageView homePic4;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNcjc;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final CusPtrClassicFrameLayout ptrFrame;

  @NonNull
  public final View rankingLine;

  @NonNull
  public final WrapperRecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Takes the views in alphabetical order of field name, not in their order in the layout, so a
   * subclass must pass its arguments in exactly this sequence. Swapping two views of the same
   * type, such as homePic1 and homePic2, would still compile and put the wrong view in each field.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AcHomeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout areaLayout, RelativeLayout bannerLayout,
      BannerViewPager bannerVp, EditText etSearch, ImageView homePic1, ImageView homePic2,
      ImageView homePic3, ImageView homePic4, ImageView ivBanner, ImageView ivMap,
      ImageView ivNcjc, ImageView ivSearch, LinearLayout menuLayout,
      CusPtrClassicFrameLayout ptrFrame, View rankingLine, WrapperRecyclerView recyclerView,
      View shadow, LinearLayout sortLayout, LinearLayout topLayout, TextView tvArea,
      TextView tvChange, TextView tvCity, TextView tvScan, TextView tvSort, TextView tvType,
      LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.areaLayout = areaLayout;
    this.bannerLayout = bannerLayout;
    this.bannerVp = bannerVp;
    this.etSearch = etSearch;
    this.homePic1 = homePic1;
    this.homePic2 = homePic2;
    this.homePic3 = homePic3;
    this.homePic4 = homePic4;
    this.ivBanner = ivBanner;
    this.ivMap = ivMap;
    this.ivNcjc = ivNcjc;
    this.ivSearch = ivSearch;
    this.menuLayout = menuLayout;
    this.ptrFrame = ptrFrame;
    this.rankingLine = rankingLine;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.sortLayout = sortLayout;
    this.topLayout = topLayout;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvScan = tvScan;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
  }

  /**
   * Inflates ac_home_refresh under root; as with LayoutInflater, when attachToRoot is false a
   * non-null root only supplies layout parameters. Uses whatever default component DataBindingUtil
   * currently holds, which may be null.
   */
  @NonNull
  public static AcHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcHomeRefreshBinding>inflateInternal(inflater, R.layout.ac_home_refresh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static AcHomeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcHomeRefreshBinding>inflateInternal(inflater, R.layout.ac_home_refresh, null, false, component);
  }

  /**
   * Binds a root view already inflated from ac_home_refresh instead of inflating a new one;
   * DataBindingUtil returns the view's existing binding if it already has one.
   */
  public static AcHomeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcHomeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding that the library returns for this layout id to this type.
    return (AcHomeRefreshBinding)bind(component, view, R.layout.ac_home_refresh);
  }
}
