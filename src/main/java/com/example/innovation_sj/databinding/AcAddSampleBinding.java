/*
 * Declares the typed holder for the add-sample layout, giving callers direct, non-null references
 * to its views and one bindable observable flag. A subclass resolves the views and passes them to
 * the protected constructor, which stores each one once in a final field. The static inflate and
 * bind overloads all end in the base class helpers, with R.layout.ac_add_sample as the layout.
 * Overloads without a component argument supply the default component from DataBindingUtil. The
 * isQualified observable is read through a getter here, while the subclass owns the setter and the
 * dirty tracking.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Callers get an instance from inflate or bind rather than by constructing it, since the
 * constructor is protected and the class is abstract.
 */
public abstract class AcAddSampleBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned exactly once in the constructor and is never reassigned.
   */
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final View basicView;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etFood;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final TagFlowLayout flMeal;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageView mustFill0;

  @NonNull
  public final ImageView mustFill1;

  @NonNull
  public final ImageView mustFill3;

  @NonNull
  public final ImageView mustFill4;

  @NonNull
  public final ImageView mustFill5;

  @NonNull
  public final ImageView mustFill6;

  @NonNull
  public final RadioButton numberRadio1;

  @NonNull
  public final RadioButton numberRadio2;

  @NonNull
  public final RadioButton numberRadio3;

  @NonNull
  public final RadioButton numberRadio4;

  @NonNull
  public final WrapperRecyclerView picRv;

  @NonNull
  public final View picView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View remarkView;

  @NonNull
  public final Spinner spHour;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvFoodTitle;

  @NonNull
  public final TextView tvHourRight;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * This holds the observable last given to setIsQualified; it stays null until that setter runs.
   */
  @Bindable
  protected ObservableBoolean mIsQualified;

  /**
   * The parameters must stay in the order the subclass passes its cast views. Because several are
   * plain View or TextView, a swapped pair would still compile but would bind the wrong view.
   */
  protected AcAddSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, View basicView, EditText etCheck, EditText etFood,
      EditText etRemark, EditText etUser, TagFlowLayout flMeal, ImageView ivComplete, View line0,
      View line1, View line2, View line3, View line4, View line5, View line6, ImageView mustFill0,
      ImageView mustFill1, ImageView mustFill3, ImageView mustFill4, ImageView mustFill5,
      ImageView mustFill6, RadioButton numberRadio1, RadioButton numberRadio2,
      RadioButton numberRadio3, RadioButton numberRadio4, WrapperRecyclerView picRv, View picView,
      RadioGroup radioGroup, View remarkView, Spinner spHour, TextView tvBasic,
      TextView tvCheckTitle, TextView tvDate, TextView tvDateTitle, TextView tvFoodTitle,
      TextView tvHourRight, TextView tvPic, TextView tvRemark, TextView tvTips,
      TextView tvTypeTitle, TextView tvUserTitle, TextView tvWeightTitle) {
    // _localFieldCount tells the base class how many observable slots to allocate for change
    // listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.basicView = basicView;
    this.etCheck = etCheck;
    this.etFood = etFood;
    this.etRemark = etRemark;
    this.etUser = etUser;
    this.flMeal = flMeal;
    this.ivComplete = ivComplete;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.mustFill0 = mustFill0;
    this.mustFill1 = mustFill1;
    this.mustFill3 = mustFill3;
    this.mustFill4 = mustFill4;
    this.mustFill5 = mustFill5;
    this.mustFill6 = mustFill6;
    this.numberRadio1 = numberRadio1;
    this.numberRadio2 = numberRadio2;
    this.numberRadio3 = numberRadio3;
    this.numberRadio4 = numberRadio4;
    this.picRv = picRv;
    this.picView = picView;
    this.radioGroup = radioGroup;
    this.remarkView = remarkView;
    this.spHour = spHour;
    this.tvBasic = tvBasic;
    this.tvCheckTitle = tvCheckTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvFoodTitle = tvFoodTitle;
    this.tvHourRight = tvHourRight;
    this.tvPic = tvPic;
    this.tvRemark = tvRemark;
    this.tvTips = tvTips;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUserTitle = tvUserTitle;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Declared abstract so that the subclass decides how storing the value interacts with its dirty
   * flags.
   */
  public abstract void setIsQualified(@Nullable ObservableBoolean isQualified);

  @Nullable
  public ObservableBoolean getIsQualified() {
    return mIsQualified;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static AcAddSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.ac_add_sample and builds the binding using the given
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static AcAddSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_add_sample, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static AcAddSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<AcAddSampleBinding>inflateInternal(inflater, R.layout.ac_add_sample, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static AcAddSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.ac_add_sample; the cast assumes the view was
    // inflated from that layout.
    return (AcAddSampleBinding)bind(component, view, R.layout.ac_add_sample);
  }
}
