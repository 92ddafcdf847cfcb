/*
 * Declares the view handles for layout ac_perfect_information_next: a toolbar, two WheelView
 * widgets, a RadioGroup with three RadioButtons and a save TextView. Instances come from the
 * static inflate overloads, which build that layout, or from bind on a view already inflated from
 * it. The concrete subclass chosen by the library fills the public final fields through the
 * protected constructor.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.wx.wheelview.widget.WheelView;

/**
 * Abstract, so callers always go through inflate or bind to get the concrete subclass.
 */
public abstract class AcPerfectInformationNextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;
  @NonNull
  public final WheelView hegihtWheelview;
  @NonNull
  public final RadioButton rbKeep;
  @NonNull
  public final RadioButton rbMuscle;
  @NonNull
  public final RadioButton rbReduce;
  @NonNull
  public final RadioGroup rgTarget;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final WheelView weightWheelview;
  /**
   * Parameters follow alphabetical field order (baseToolbar, hegihtWheelview, rbKeep, rbMuscle,
   * ...), and the subclass must pass its views in that order.
   */
  protected AcPerfectInformationNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleToolbar baseToolbar, WheelView hegihtWheelview, RadioButton rbKeep,
      RadioButton rbMuscle, RadioButton rbReduce, RadioGroup rgTarget, TextView tvSave,
      WheelView weightWheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.hegihtWheelview = hegihtWheelview;
    this.rbKeep = rbKeep;
    this.rbMuscle = rbMuscle;
    this.rbReduce = rbReduce;
    this.rgTarget = rgTarget;
    this.tvSave = tvSave;
    this.weightWheelview = weightWheelview;
  }
  @NonNull
  public static AcPerfectInformationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcPerfectInformationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way, the returned
    // binding's getRoot gives the new view.
    return (AcPerfectInformationNextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_perfect_information_next, root, attachToRoot, component);
  }
  @NonNull
  public static AcPerfectInformationNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcPerfectInformationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and the caller must attach it.
    return (AcPerfectInformationNextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_perfect_information_next, null, false, component);
  }
  public static AcPerfectInformationNextBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AcPerfectInformationNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of ac_perfect_information_next, since the cast assumes
    // its binding is this type.
    return (AcPerfectInformationNextBinding)bind(component, view, R.layout.ac_perfect_information_next);
  }
}
