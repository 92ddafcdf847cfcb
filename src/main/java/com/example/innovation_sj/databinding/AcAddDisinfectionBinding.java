/*
 * Exposes each view that has an id in the ac_add_disinfection layout as a public final field, and
 * offers static inflate and bind entry points that build the binding for that layout. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to their deprecated
 * counterparts. Those hand R.layout.ac_add_disinfection to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass resolves each view and passes it to the protected
 * constructor, so every field is set once and never reassigned. No data variables are declared, so
 * callers work with the views directly.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class AcAddDisinfectionBinding extends ViewDataBinding {
  /**
   * Resolved from R.id.base_toolbar, which takes slot 1 in the subclass's id table.
   */
  @NonNull
  public final TitleToolbar baseToolbar;

  /**
   * The seven EditText fields pair by suffix with TextViews: each, such as etUtensils, has a
   * tv*Left, tv*Right and tv* partner, for example tvUtensilsLeft, tvUtensilsRight and tvUtensils
   * at slots 16, 18 and 19 around et_utensils at 17. The exception is etUser, which pairs only
   * with tvUserTitle.
   */
  @NonNull
  public final EditText etBoard;

  @NonNull
  public final EditText etCleaning;

  @NonNull
  public final EditText etContainer;

  @NonNull
  public final EditText etHands;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final EditText etUtensils;

  /**
   * Resolved from R.id.fl_meal at slot 12, right after mustFill2 (10) and tvMealTitle (11) in the
   * id table.
   */
  @NonNull
  public final TagFlowLayout flMeal;

  @NonNull
  public final ImageView ivAddAir;

  @NonNull
  public final ImageView ivComplete;

  /**
   * line0 to line8 are typed only as View, so any widget-specific call needs a cast.
   */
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
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * The five mustFill ImageViews sit just before tvDateTitle, tvUserTitle, tvMealTitle,
   * tvSituation and tvTips in the id table, at slots 2, 6, 10, 14 and 49.
   */
  @NonNull
  public final ImageView mustFill0;

  @NonNull
  public final ImageView mustFill1;

  @NonNull
  public final ImageView mustFill2;

  @NonNull
  public final ImageView mustFill3;

  @NonNull
  public final ImageView mustFill4;

  /**
   * picRv is a WrapperRecyclerView, while rvAir is a plain support RecyclerView, so adapter code
   * must use the type each field declares.
   */
  @NonNull
  public final WrapperRecyclerView picRv;

  @NonNull
  public final RecyclerView rvAir;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvBoardLeft;

  @NonNull
  public final TextView tvBoardRight;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final TextView tvCleaningLeft;

  @NonNull
  public final TextView tvCleaningRight;

  @NonNull
  public final TextView tvContainer;

  @NonNull
  public final TextView tvContainerLeft;

  @NonNull
  public final TextView tvContainerRight;

  /**
   * tvDate is slot 4 and tvDateTitle slot 3; field order is alphabetical and differs from slot
   * order, so the subclass must pick each view by slot, not by position.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvHandsLeft;

  @NonNull
  public final TextView tvHandsRight;

  @NonNull
  public final TextView tvMealTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherLeft;

  @NonNull
  public final TextView tvOtherRight;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUtensils;

  @NonNull
  public final TextView tvUtensilsLeft;

  @NonNull
  public final TextView tvUtensilsRight;

  /**
   * Receives the root, the observed-field count and every view already resolved, in the same
   * alphabetical order as the fields. Swapping two arguments of the same type, such as two
   * EditTexts, still compiles but wires the wrong view.
   */
  protected AcAddDisinfectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, EditText etBoard, EditText etCleaning, EditText etContainer,
      EditText etHands, EditText etOther, EditText etUser, EditText etUtensils,
      TagFlowLayout flMeal, ImageView ivAddAir, ImageView ivComplete, View line0, View line1,
      View line2, View line3, View line4, View line5, View line6, View line7, View line8,
      ImageView mustFill0, ImageView mustFill1, ImageView mustFill2, ImageView mustFill3,
      ImageView mustFill4, WrapperRecyclerView picRv, RecyclerView rvAir, TextView tvAirTitle,
      TextView tvBoard, TextView tvBoardLeft, TextView tvBoardRight, TextView tvCleaning,
      TextView tvCleaningLeft, TextView tvCleaningRight, TextView tvContainer,
      TextView tvContainerLeft, TextView tvContainerRight, TextView tvDate, TextView tvDateTitle,
      TextView tvHands, TextView tvHandsLeft, TextView tvHandsRight, TextView tvMealTitle,
      TextView tvOther, TextView tvOtherLeft, TextView tvOtherRight, TextView tvSituation,
      TextView tvTips, TextView tvUserTitle, TextView tvUtensils, TextView tvUtensilsLeft,
      TextView tvUtensilsRight) {
    // Must come first; ViewDataBinding keeps the root and component and allocates one observer
    // slot per local field before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, so a view later replaced in the hierarchy is
    // not reflected by the binding.
    this.baseToolbar = baseToolbar;
    this.etBoard = etBoard;
    this.etCleaning = etCleaning;
    this.etContainer = etContainer;
    this.etHands = etHands;
    this.etOther = etOther;
    this.etUser = etUser;
    this.etUtensils = etUtensils;
    this.flMeal = flMeal;
    this.ivAddAir = ivAddAir;
    this.ivComplete = ivComplete;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.mustFill0 = mustFill0;
    this.mustFill1 = mustFill1;
    this.mustFill2 = mustFill2;
    this.mustFill3 = mustFill3;
    this.mustFill4 = mustFill4;
    this.picRv = picRv;
    this.rvAir = rvAir;
    this.tvAirTitle = tvAirTitle;
    this.tvBoard = tvBoard;
    this.tvBoardLeft = tvBoardLeft;
    this.tvBoardRight = tvBoardRight;
    this.tvCleaning = tvCleaning;
    this.tvCleaningLeft = tvCleaningLeft;
    this.tvCleaningRight = tvCleaningRight;
    this.tvContainer = tvContainer;
    this.tvContainerLeft = tvContainerLeft;
    this.tvContainerRight = tvContainerRight;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvHands = tvHands;
    this.tvHandsLeft = tvHandsLeft;
    this.tvHandsRight = tvHandsRight;
    this.tvMealTitle = tvMealTitle;
    this.tvOther = tvOther;
    this.tvOtherLeft = tvOtherLeft;
    this.tvOtherRight = tvOtherRight;
    this.tvSituation = tvSituation;
    this.tvTips = tvTips;
    this.tvUserTitle = tvUserTitle;
    this.tvUtensils = tvUtensils;
    this.tvUtensilsLeft = tvUtensilsLeft;
    this.tvUtensilsRight = tvUtensilsRight;
  }

  /**
   * DataBindingUtil's default component is null unless the app set one; the layout is inflated
   * under root and attached only when attachToRoot is true.
   */
  @NonNull
  public static AcAddDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root view.
    return ViewDataBinding.<AcAddDisinfectionBinding>inflateInternal(inflater, R.layout.ac_add_disinfection, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are not applied until the caller adds the view
   * to a container.
   */
  @NonNull
  public static AcAddDisinfectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddDisinfectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddDisinfectionBinding>inflateInternal(inflater, R.layout.ac_add_disinfection, null, false, component);
  }

  /**
   * Expects a view already inflated from ac_add_disinfection, such as a root set by
   * setContentView.
   */
  public static AcAddDisinfectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddDisinfectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this layout's binding type.
    return (AcAddDisinfectionBinding)bind(component, view, R.layout.ac_add_disinfection);
  }
}
