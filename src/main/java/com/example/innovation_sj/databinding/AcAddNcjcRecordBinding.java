/*
 * Exposes the views that have ids in ac_add_ncjc_record as final fields, and adds three
 * ObservableBoolean variables (mBreakfastChecked, mLunchChecked, mSupperChecked) marked @Bindable,
 * which gives each a property id for change notification. Their setters are abstract and the
 * getters return the stored field. Storing a value and requesting any rebind therefore fall to the
 * concrete subclass. Static inflate and bind methods use DataBindingUtil's default component when
 * none is given and hand R.layout.ac_add_ncjc_record to ViewDataBinding. Views reach the protected
 * constructor already resolved and stay fixed for the binding's lifetime.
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
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcAddNcjcRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  /**
   * cooksLayout and heldSignLayout are held as LinearLayout containers rather than single widgets.
   */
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
  public final ImageView ivCookSign;

  @NonNull
  public final WrapperRecyclerView picRv;

  /**
   * shadow is typed only as View, so widget-specific calls need a cast.
   */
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

  /**
   * Holds the ObservableBoolean object itself, not a copy of its value. The field has no
   * initializer, so it is null unless something assigns it.
   */
  @Bindable
  protected ObservableBoolean mBreakfastChecked;

  @Bindable
  protected ObservableBoolean mLunchChecked;

  @Bindable
  protected ObservableBoolean mSupperChecked;

  /**
   * Views arrive in alphabetical field order; _localFieldCount is forwarded unchanged to
   * ViewDataBinding, which allocates that many observer slots.
   */
  protected AcAddNcjcRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, LinearLayout cooksLayout, EditText etHeldPerson,
      EditText etHeldPersonTel, EditText etNumber, LinearLayout heldSignLayout, ImageView ivCookSign,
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
    this.ivCookSign = ivCookSign;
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
   * Abstract, so a subclass must store the value in mBreakfastChecked for getBreakfastChecked to
   * return it.
   */
  public abstract void setBreakfastChecked(@Nullable ObservableBoolean breakfastChecked);

  @Nullable
  public ObservableBoolean getBreakfastChecked() {
    return mBreakfastChecked;
  }

  /**
   * Same contract as setBreakfastChecked, backed by mLunchChecked.
   */
  public abstract void setLunchChecked(@Nullable ObservableBoolean lunchChecked);

  @Nullable
  public ObservableBoolean getLunchChecked() {
    return mLunchChecked;
  }

  /**
   * Same contract again, backed by mSupperChecked.
   */
  public abstract void setSupperChecked(@Nullable ObservableBoolean supperChecked);

  @Nullable
  public ObservableBoolean getSupperChecked() {
    return mSupperChecked;
  }

  @NonNull
  public static AcAddNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one; the layout attaches to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_add_ncjc_record and returns the binding built for its
    // root.
    return ViewDataBinding.<AcAddNcjcRecordBinding>inflateInternal(inflater, R.layout.ac_add_ncjc_record, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddNcjcRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes wait until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddNcjcRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddNcjcRecordBinding>inflateInternal(inflater, R.layout.ac_add_ncjc_record, null, false, component);
  }

  public static AcAddNcjcRecordBinding bind(@NonNull View view) {
    // Expects a view already inflated from ac_add_ncjc_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddNcjcRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's binding type.
    return (AcAddNcjcRecordBinding)bind(component, view, R.layout.ac_add_ncjc_record);
  }
}
