/*
 * Declares the typed holder for the bill-register layout, which has a toolbar and three text views
 * and no bindable variables. A subclass resolves the views and passes them through the protected
 * constructor into final fields. The static inflate and bind overloads all go through the base
 * class helpers using R.layout.ac_bill_register. The overloads without a component argument fill
 * in the default component from DataBindingUtil.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcBillRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final TextView tvDisinfection;

  @NonNull
  public final TextView tvProcurement;

  @NonNull
  public final TextView tvSample;

  /**
   * The three TextView parameters share a type, so the subclass must pass them in exactly this
   * order or the fields would silently point at the wrong views.
   */
  protected AcBillRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, TextView tvDisinfection, TextView tvProcurement,
      TextView tvSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.tvDisinfection = tvDisinfection;
    this.tvProcurement = tvProcurement;
    this.tvSample = tvSample;
  }

  @NonNull
  public static AcBillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_bill_register and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_bill_register, root, attachToRoot, component);
  }

  @NonNull
  public static AcBillRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBillRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBillRegisterBinding>inflateInternal(inflater, R.layout.ac_bill_register, null, false, component);
  }

  /**
   * Binds an existing view, which must come from R.layout.ac_bill_register, or the cast in the
   * overload fails.
   */
  public static AcBillRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBillRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBillRegisterBinding)bind(component, view, R.layout.ac_bill_register);
  }
}
