/*
 * Holds the six views that have ids in the ac_add_food layout as final fields, and offers static
 * inflate and bind entry points for that layout. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.ac_add_food to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * resolves the views and hands them to the protected constructor.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AcAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  /**
   * classifyIndicator and foodVp come from separate libraries, and this class declares no link
   * between them; it only holds the references.
   */
  @NonNull
  public final MagicIndicator classifyIndicator;

  @NonNull
  public final ViewPager foodVp;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in alphabetical field order; the subclass passes tvSearch last although its id
   * slot is 2.
   */
  protected AcAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, MagicIndicator classifyIndicator, ViewPager foodVp, ImageView ivCar,
      TextView tvNum, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.classifyIndicator = classifyIndicator;
    this.foodVp = foodVp;
    this.ivCar = ivCar;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static AcAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_add_food under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AcAddFoodBinding>inflateInternal(inflater, R.layout.ac_add_food, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the root are not applied here.
    return ViewDataBinding.<AcAddFoodBinding>inflateInternal(inflater, R.layout.ac_add_food, null, false, component);
  }

  public static AcAddFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's binding type.
    return (AcAddFoodBinding)bind(component, view, R.layout.ac_add_food);
  }
}
