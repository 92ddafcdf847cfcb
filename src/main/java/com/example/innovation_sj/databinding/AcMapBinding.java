/*
 * Exposes the ten views of the ac_map layout, including a Baidu MapView and a TitleToolbar, as
 * public final fields filled once by the protected constructor. The static inflate overloads
 * create the layout through the data binding library, and the bind overloads wrap an existing
 * root. Those without a component argument read DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcMapBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final Button btnMyLocation;

  @NonNull
  public final Button btnRange;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtSpace;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final LinearLayout llRangeHunt;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments arrive in alphabetical field order. Two Buttons, two EditTexts and two LinearLayouts
   * sit side by side, so a reordering in the subclass would compile and mix them up.
   */
  protected AcMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, MapView bmapView, Button btnMyLocation, Button btnRange,
      EditText edtAddress, EditText edtSpace, RelativeLayout frame, LinearLayout llRange,
      LinearLayout llRangeHunt, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.bmapView = bmapView;
    this.btnMyLocation = btnMyLocation;
    this.btnRange = btnRange;
    this.edtAddress = edtAddress;
    this.edtSpace = edtSpace;
    this.frame = frame;
    this.llRange = llRange;
    this.llRangeHunt = llRangeHunt;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root; if attachToRoot is true the result is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMapBinding>inflateInternal(inflater, R.layout.ac_map, root, attachToRoot, component);
  }

  @NonNull
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters until a container adds it.
    return ViewDataBinding.<AcMapBinding>inflateInternal(inflater, R.layout.ac_map, null, false, component);
  }

  public static AcMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for the ac_map layout id to this type; an already bound view
    // yields its existing binding.
    return (AcMapBinding)bind(component, view, R.layout.ac_map);
  }
}
