/*
 * Gives code typed handles to the views of the ac_health_report_detail layout, plus one bindable
 * HealthReportMo model, and the static entry points that create such a handle. The inflate
 * overloads build the view tree from the layout resource through inflateInternal. The bind
 * overloads wrap a view that has already been inflated. Both paths return an instance of a
 * concrete subclass. That subclass implements setHealthReportMo and writes the model's values into
 * the text views. A caller first obtains a binding this way, then hands it a model.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.HealthReportMo;
import com.example.innovation_sj.view.TitleToolbar;

/**
 * Abstract so that views are only reached through the subclass that the inflate and bind calls
 * return; fields of that subclass are filled from the layout's binding slots.
 */
public abstract class AcHealthReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivHealth1;
    @NonNull
    public final ImageView ivHealth2;
    @NonNull
    public final ImageView ivHealth3;
    @NonNull
    public final ImageView ivHealth4;
    @NonNull
    public final ImageView ivHealth5;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ProgressBar pbRni;
    @NonNull
    public final TextView tvAdvise;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final TextView tvDietPlan;
    @NonNull
    public final TextView tvFatRate;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvRni;
    @NonNull
    public final TextView tvRni1;
    @NonNull
    public final TextView tvWeight;
    /**
     * Last model handed to setHealthReportMo; it stays null until a model is set, and the subclass
     * reads it when it rebinds.
     */
    @Bindable
    protected HealthReportMo mHealthReportMo;

    /**
     * Each view arrives already resolved from the inflated tree. The subclass passes them in
     * exactly this parameter order, so adding or reordering a view means changing both sides.
     */
    protected AcHealthReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleToolbar baseToolbar, ImageView ivHealth1, ImageView ivHealth2, ImageView ivHealth3, ImageView ivHealth4, ImageView ivHealth5, ImageView ivThumb, ProgressBar pbRni, TextView tvAdvise, TextView tvBmi, TextView tvDietPlan, TextView tvFatRate, TextView tvIn, TextView tvOut, TextView tvReset, TextView tvRni, TextView tvRni1, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.ivHealth1 = ivHealth1;
        this.ivHealth2 = ivHealth2;
        this.ivHealth3 = ivHealth3;
        this.ivHealth4 = ivHealth4;
        this.ivHealth5 = ivHealth5;
        this.ivThumb = ivThumb;
        this.pbRni = pbRni;
        this.tvAdvise = tvAdvise;
        this.tvBmi = tvBmi;
        this.tvDietPlan = tvDietPlan;
        this.tvFatRate = tvFatRate;
        this.tvIn = tvIn;
        this.tvOut = tvOut;
        this.tvReset = tvReset;
        this.tvRni = tvRni;
        this.tvRni1 = tvRni1;
        this.tvWeight = tvWeight;
    }

    /**
     * Implemented by AcHealthReportDetailBindingImpl, which stores the model, marks it dirty and
     * schedules a rebind; null is accepted.
     */
    public abstract void setHealthReportMo(@Nullable HealthReportMo healthReportMo);

    @Nullable
    public HealthReportMo getHealthReportMo() {
        // Returns the stored reference as is, so it is null before the first set.
        return mHealthReportMo;
    }

    @NonNull
    public static AcHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the
        // inflated tree is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<AcHealthReportDetailBinding>inflateInternal(inflater, R.layout.ac_health_report_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AcHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree, for use as an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcHealthReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the result has no parent and no parent-derived layout params.
        return ViewDataBinding.<AcHealthReportDetailBinding>inflateInternal(inflater, R.layout.ac_health_report_detail, null, false, component);
    }
    public static AcHealthReportDetailBinding bind(@NonNull View view) {
        // For a view tree already inflated from ac_health_report_detail, for example by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static AcHealthReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; a view from another layout does not
        // yield this binding type.
        return (AcHealthReportDetailBinding)bind(component, view, R.layout.ac_health_report_detail);
    }
}
