/*
 * Exposes the submit-detail layout's views (toolbar, spacer and divider views, an expandable
 * section, a logo image, a wrapper recycler view and a detail text) plus one bindable
 * SubmitMo.SubmitInMo model. The subclass implements setModel: it stores the value in mModel and
 * pushes it to the views, while getModel only reads that field back. Static inflate and bind
 * methods create an instance from the submit-detail layout or from a view already inflated from
 * it. They use the default binding component unless one is given.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.SubmitMo;
import com.example.innovation_sj.util.ExpandableLinearLayout;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcSubmitDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final View centerView;

  @NonNull
  public final ExpandableLinearLayout hideLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final WrapperRecyclerView recyclerView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View whiteBg0;

  /**
   * Written only through setModel. It is null until then or after null is passed; in that case the
   * bound logo and text receive null values.
   */
  @Bindable
  protected SubmitMo.SubmitInMo mModel;

  /**
   * The views arrive already resolved from the layout tree; this constructor only keeps them.
   */
  protected AcSubmitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, View centerView, ExpandableLinearLayout hideLayout, ImageView ivLogo,
      View lineHorizontal, WrapperRecyclerView recyclerView, TextView tvDetail, View whiteBg0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.centerView = centerView;
    this.hideLayout = hideLayout;
    this.ivLogo = ivLogo;
    this.lineHorizontal = lineHorizontal;
    this.recyclerView = recyclerView;
    this.tvDetail = tvDetail;
    this.whiteBg0 = whiteBg0;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The views therefore
   * change on the next binding pass, not inside this call.
   */
  public abstract void setModel(@Nullable SubmitMo.SubmitInMo model);

  @Nullable
  public SubmitMo.SubmitInMo getModel() {
    // Returns the last value given to setModel, not a copy.
    return mModel;
  }

  @NonNull
  public static AcSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_submit_detail. attachToRoot decides whether the new tree is added to
    // root.
    return android.databinding.ViewDataBinding.<AcSubmitDetailBinding>inflateInternal(inflater, R.layout.ac_submit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcSubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, matching the other single-argument inflate.
    return android.databinding.ViewDataBinding.<AcSubmitDetailBinding>inflateInternal(inflater, R.layout.ac_submit_detail, null, false, component);
  }

  public static AcSubmitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSubmitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the submit-detail layout.
    return (AcSubmitDetailBinding)bind(component, view, R.layout.ac_submit_detail);
  }
}
