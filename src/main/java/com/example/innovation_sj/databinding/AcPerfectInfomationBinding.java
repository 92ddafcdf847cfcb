/*
 * Declares the view handles for layout ac_perfect_infomation: a toolbar, a RadioGroup with two
 * RadioButtons, five NewDatePickerView pickers, two TextViews next to the hour and minute pickers,
 * and a save TextView. Callers obtain an instance through inflate, which builds
 * R.layout.ac_perfect_infomation, or through bind, which wraps a view already inflated from it. In
 * both cases the library creates the concrete subclass, and the cast relies on the layout mapping
 * to this type. The public final fields are set once in the constructor.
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
import com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class AcPerfectInfomationBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;
  @NonNull
  public final NewDatePickerView dayPv;
  @NonNull
  public final NewDatePickerView hourPv;
  @NonNull
  public final TextView hourText;
  @NonNull
  public final NewDatePickerView minutePv;
  @NonNull
  public final TextView minuteText;
  @NonNull
  public final NewDatePickerView monthPv;
  @NonNull
  public final RadioButton rbMan;
  @NonNull
  public final RadioButton rbWoman;
  @NonNull
  public final RadioGroup rgSex;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final NewDatePickerView yearPv;
  /**
   * Parameters follow alphabetical field order (baseToolbar, dayPv, hourPv, hourText, ...), and
   * the subclass must pass its views in exactly this order or a view lands in the wrong field.
   */
  protected AcPerfectInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, NewDatePickerView dayPv, NewDatePickerView hourPv,
      TextView hourText, NewDatePickerView minutePv, TextView minuteText,
      NewDatePickerView monthPv, RadioButton rbMan, RadioButton rbWoman, RadioGroup rgSex,
      TextView tvSave, NewDatePickerView yearPv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvSave = tvSave;
    this.yearPv = yearPv;
  }
  @NonNull
  public static AcPerfectInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcPerfectInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for it; the cast fails if the layout maps to another binding
    // type.
    return (AcPerfectInfomationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_perfect_infomation, root, attachToRoot, component);
  }
  @NonNull
  public static AcPerfectInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AcPerfectInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the new root stays detached, so the caller adds
    // getRoot() to a view tree itself.
    return (AcPerfectInfomationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_perfect_infomation, null, false, component);
  }
  public static AcPerfectInfomationBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AcPerfectInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of ac_perfect_infomation, since the cast assumes the
    // binding made for it is this type.
    return (AcPerfectInfomationBinding)bind(component, view, R.layout.ac_perfect_infomation);
  }
}
