/*
 * Declares the typed holder for the bind-phone layout, giving non-null access to a toolbar, two
 * input fields, a text view and a CountDownTextView, plus one bindable observable flag. A subclass
 * passes the resolved views through the protected constructor into final fields. It must also
 * implement setHasBindPhone, which writes mHasBindPhone, and the getter here reads it back. The
 * static inflate and bind overloads go through the base class helpers with R.layout.ac_bind_phone.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.CountDownTextView;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final CountDownTextView tvCountdown;

  /**
   * This stays null until setHasBindPhone stores an observable, so callers of the getter must
   * handle null.
   */
  @Bindable
  protected ObservableBoolean mHasBindPhone;

  /**
   * The two EditText parameters share a type, so their order must match what the subclass passes,
   * or etCode and etPhone would be swapped without a compile error.
   */
  protected AcBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, EditText etCode, EditText etPhone, TextView tvChangePhone,
      CountDownTextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvChangePhone = tvChangePhone;
    this.tvCountdown = tvCountdown;
  }

  /**
   * Abstract so that the subclass controls how storing the observable affects its dirty tracking.
   */
  public abstract void setHasBindPhone(@Nullable ObservableBoolean hasBindPhone);

  @Nullable
  public ObservableBoolean getHasBindPhone() {
    return mHasBindPhone;
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_bind_phone and builds the binding using the given
    // component, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBindPhoneBinding>inflateInternal(inflater, R.layout.ac_bind_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.ac_bind_phone, using the default component.
   */
  public static AcBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind resolved a binding for this layout; a view from another
    // layout would make it fail.
    return (AcBindPhoneBinding)bind(component, view, R.layout.ac_bind_phone);
  }
}
