/*
 * Holds typed references to the views of the ac_disinfection_detail layout, plus two bindable
 * variables: a DisinfectionMo.DisinfectionInMo entry and an ObservableBoolean that controls the
 * air section. All static factories go through ViewDataBinding.inflateInternal or bind with
 * R.layout.ac_disinfection_detail, so the library decides which concrete binding is built.
 * Subclasses implement setDisinfection and setHasAir to store the value and schedule a rebind. The
 * getters return the last stored values.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.DisinfectionMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcDisinfectionDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    /**
     * line4 is the only line view whose visibility the subclass binds, together with rvAir and
     * tvAirTitle; line0 to line3 are exposed for code to use directly.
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
    public final WrapperRecyclerView picRv;
    /**
     * One of three views shown or hidden together by the hasAir flag.
     */
    @NonNull
    public final RecyclerView rvAir;
    @NonNull
    public final TextView tvAirTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvMeal;
    @NonNull
    public final TextView tvMealTitle;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvSituation;
    @NonNull
    public final TextView tvSituationTitle;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUserTitle;
    /**
     * Entry whose date, type name and user fill tvDate, tvMeal and tvUser; protected so the
     * subclass can assign it.
     */
    @Bindable
    protected DisinfectionMo.DisinfectionInMo mDisinfection;
    /**
     * Flag object that drives the air section's visibility; if it is null the subclass treats it
     * as false.
     */
    @Bindable
    protected ObservableBoolean mHasAir;

    /**
     * _localFieldCount is the number of observable slots watched for changes; the subclass passes
     * 1, for hasAir.
     */
    protected AcDisinfectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , View line0
        , View line1
        , View line2
        , View line3
        , View line4
        , WrapperRecyclerView picRv
        , RecyclerView rvAir
        , TextView tvAirTitle
        , TextView tvDate
        , TextView tvDateTitle
        , TextView tvMeal
        , TextView tvMealTitle
        , TextView tvPhoto
        , TextView tvSituation
        , TextView tvSituationTitle
        , TextView tvUser
        , TextView tvUserTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.picRv = picRv;
        this.rvAir = rvAir;
        this.tvAirTitle = tvAirTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvMeal = tvMeal;
        this.tvMealTitle = tvMealTitle;
        this.tvPhoto = tvPhoto;
        this.tvSituation = tvSituation;
        this.tvSituationTitle = tvSituationTitle;
        this.tvUser = tvUser;
        this.tvUserTitle = tvUserTitle;
    }

    /**
     * Implementations must assign mDisinfection, because getDisinfection reads that field.
     */
    public abstract void setDisinfection(@Nullable DisinfectionMo.DisinfectionInMo disinfection);

    @Nullable
    public DisinfectionMo.DisinfectionInMo getDisinfection() {
        return mDisinfection;
    }

    /**
     * Implementations must assign mHasAir and watch the object, so that later set calls on it
     * refresh the air views.
     */
    public abstract void setHasAir(@Nullable ObservableBoolean hasAir);

    @Nullable
    public ObservableBoolean getHasAir() {
        return mHasAir;
    }

    @NonNull
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so adapters configured globally through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal building the binding registered for
        // R.layout.ac_disinfection_detail.
        return (com.example.innovation_sj.databinding.AcDisinfectionDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_disinfection_detail, root, attachToRoot, component);
    }

    @NonNull
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return (com.example.innovation_sj.databinding.AcDisinfectionDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_disinfection_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from ac_disinfection_detail; any other root makes the cast in
     * the overload below fail.
     */
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDisinfectionDetailBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (com.example.innovation_sj.databinding.AcDisinfectionDetailBinding)bind(bindingComponent, view, R.layout.ac_disinfection_detail);
    }
}
