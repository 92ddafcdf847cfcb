/*
 * Declares the bindable surface of the rv_item_air_disinfection row: five text views from the
 * layout, one AirDisinfectionViewModel variable, and static inflate and bind factories. Factories
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to inflateInternal or bind. setViewModel is
 * abstract, so the concrete binding decides how a new value marks it dirty and schedules a rebind.
 * getViewModel only reads the protected field that setter writes.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AirDisinfectionViewModel;

public abstract class RvItemAirDisinfectionBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvDisinfection;

  @NonNull
  public final TextView tvDisinfectionTime;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setViewModel and null until one is set; the concrete binding renders
   * a null view model as empty data.
   */
  @Bindable
  protected AirDisinfectionViewModel mViewModel;

  protected RvItemAirDisinfectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDisinfection, TextView tvDisinfectionTime, TextView tvLight,
      TextView tvRoom, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisinfection = tvDisinfection;
    this.tvDisinfectionTime = tvDisinfectionTime;
    this.tvLight = tvLight;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the value in mViewModel so getViewModel stays in step with what is
   * displayed.
   */
  public abstract void setViewModel(@Nullable AirDisinfectionViewModel viewModel);

  @Nullable
  public AirDisinfectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RvItemAirDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAirDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return android.databinding.ViewDataBinding.<RvItemAirDisinfectionBinding>inflateInternal(inflater, R.layout.rv_item_air_disinfection, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAirDisinfectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAirDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: root is null and attachToRoot false, so the row is inflated free-standing.
    return android.databinding.ViewDataBinding.<RvItemAirDisinfectionBinding>inflateInternal(inflater, R.layout.rv_item_air_disinfection, null, false, component);
  }

  public static RvItemAirDisinfectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAirDisinfectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemAirDisinfectionBinding)bind(component, view, R.layout.rv_item_air_disinfection);
  }
}
