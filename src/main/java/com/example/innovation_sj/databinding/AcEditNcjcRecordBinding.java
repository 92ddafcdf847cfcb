/*
 * Binding base class for the ac_edit_ncjc_record form. It holds final references to its toolbar,
 * input fields, text views, sign image and picture list. It also holds four bindable variables:
 * three ObservableBoolean meal flags and a RegisterRecordMo record. The getters return the stored
 * fields, while the setters are abstract so the subclass can register listeners and schedule a
 * rebind. The static inflate and bind overloads create or attach to that layout and cast the
 * result to this type, and the newer overloads supply DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcEditNcjcRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final LinearLayout cooksLayout;

  @NonNull
  public final EditText etHeldPerson;

  @NonNull
  public final EditText etHeldPersonTel;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout heldSignLayout;

  @NonNull
  public final ImageView ivHeldSign;

  @NonNull
  public final WrapperRecyclerView picRv;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCookFrom;

  @NonNull
  public final TextView tvCooks;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvRegulatory;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSupper;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected ObservableBoolean mBreakfastChecked;

  /**
   * The record is a plain object. Changes to its fields are not observed, so the form shows new
   * values only after another setRecord call.
   */
  @Bindable
  protected RegisterRecordMo mRecord;

  @Bindable
  protected ObservableBoolean mLunchChecked;

  @Bindable
  protected ObservableBoolean mSupperChecked;

  /**
   * The views arrive in alphabetical order of field name. The subclass takes each one from its
   * mapped array by slot, so the argument order must match this parameter list or a view lands in
   * the wrong field.
   */
  protected AcEditNcjcRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, LinearLayout cooksLayout, EditText etHeldPerson,
      EditText etHeldPersonTel, EditText etNumber, LinearLayout heldSignLayout, ImageView ivHeldSign,
      WrapperRecyclerView picRv, View shadow, TextView tvBreakfast, TextView tvCenter,
      TextView tvCommunity, TextView tvCookFrom, TextView tvCooks, TextView tvEndDate,
      TextView tvLunch, TextView tvRegulatory, TextView tvStartDate, TextView tvStreet,
      TextView tvSubmit, TextView tvSupper, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.cooksLayout = cooksLayout;
    this.etHeldPerson = etHeldPerson;
    this.etHeldPersonTel = etHeldPersonTel;
    this.etNumber = etNumber;
    this.heldSignLayout = heldSignLayout;
    this.ivHeldSign = ivHeldSign;
    this.picRv = picRv;
    this.shadow = shadow;
    this.tvBreakfast = tvBreakfast;
    this.tvCenter = tvCenter;
    this.tvCommunity = tvCommunity;
    this.tvCookFrom = tvCookFrom;
    this.tvCooks = tvCooks;
    this.tvEndDate = tvEndDate;
    this.tvLunch = tvLunch;
    this.tvRegulatory = tvRegulatory;
    this.tvStartDate = tvStartDate;
    this.tvStreet = tvStreet;
    this.tvSubmit = tvSubmit;
    this.tvSupper = tvSupper;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this and listens to the ObservableBoolean it is given. Null is
   * accepted and reads as unchecked.
   */
  public abstract void setBreakfastChecked(@Nullable ObservableBoolean breakfastChecked);

  @Nullable
  public ObservableBoolean getBreakfastChecked() {
    return mBreakfastChecked;
  }

  /**
   * Null is accepted. Every record field then reads as null, and the cook count reads as 0.
   */
  public abstract void setRecord(@Nullable RegisterRecordMo record);

  @Nullable
  public RegisterRecordMo getRecord() {
    return mRecord;
  }

  /**
   * Same contract as setBreakfastChecked, applied to the lunch flag.
   */
  public abstract void setLunchChecked(@Nullable ObservableBoolean lunchChecked);

  @Nullable
  public ObservableBoolean getLunchChecked() {
    return mLunchChecked;
  }

  /**
   * Same contract as setBreakfastChecked, applied to the supper flag.
   */
  public abstract void setSupperChecked(@Nullable ObservableBoolean supperChecked);

  @Nullable
  public ObservableBoolean getSupperChecked() {
    return mSupperChecked;
  }

  @NonNull
  public static AcEditNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AcEditNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates ac_edit_ncjc_record and chooses the binding class from it. The cast
    // is valid only for that layout.
    return (AcEditNcjcRecordBinding)inflateInternal(inflater, R.layout.ac_edit_ncjc_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcEditNcjcRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AcEditNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (AcEditNcjcRecordBinding)inflateInternal(inflater, R.layout.ac_edit_ncjc_record, null, false, bindingComponent);
  }

  public static AcEditNcjcRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcEditNcjcRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from ac_edit_ncjc_record instead of inflating a new one.
    return (AcEditNcjcRecordBinding)bind(bindingComponent, view, R.layout.ac_edit_ncjc_record);
  }
}
