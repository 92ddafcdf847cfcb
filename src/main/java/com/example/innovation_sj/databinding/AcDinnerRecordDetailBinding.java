/*
 * Holds typed references to the views of the ac_dinner_record_detail layout, plus two bindable
 * variables: a RegisterRecordMo record and an ObservableBoolean that says whether food images
 * exist. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.ac_dinner_record_detail, and the library picks the concrete binding object from that
 * layout id. Subclasses implement the two setters, which store the value, mark it dirty and
 * schedule a rebind. The getters return whatever the last setter call stored.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcDinnerRecordDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final LinearLayout heldSignLayout;
    @NonNull
    public final ImageView ivHeldSign;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final WrapperRecyclerView picRv;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final RecyclerView rejectRv;
    @NonNull
    public final TextView tvCooks;
    @NonNull
    public final TextView tvRestart;
    @NonNull
    public final TextView tvUndertaking;
    /**
     * Last record passed to setRecord; protected so the subclass can assign it, and read by
     * getRecord and by the subclass's binding pass.
     */
    @Bindable
    protected RegisterRecordMo mRecord;
    /**
     * Last flag object passed to setHasFoodImg; may be null, and the subclass then treats the flag
     * as false.
     */
    @Bindable
    protected ObservableBoolean mHasFoodImg;

    /**
     * _localFieldCount is the number of observable slots the base class watches for changes; the
     * subclass passes 1, for the ObservableBoolean.
     */
    protected AcDinnerRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , LinearLayout heldSignLayout
        , ImageView ivHeldSign
        , ImageView ivStatus
        , WrapperRecyclerView picRv
        , LinearLayout reasonLayout
        , RecyclerView rejectRv
        , TextView tvCooks
        , TextView tvRestart
        , TextView tvUndertaking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.heldSignLayout = heldSignLayout;
        this.ivHeldSign = ivHeldSign;
        this.ivStatus = ivStatus;
        this.picRv = picRv;
        this.reasonLayout = reasonLayout;
        this.rejectRv = rejectRv;
        this.tvCooks = tvCooks;
        this.tvRestart = tvRestart;
        this.tvUndertaking = tvUndertaking;
    }

    /**
     * Implementations must assign mRecord, because getRecord reads that field rather than any
     * value kept elsewhere.
     */
    public abstract void setRecord(@Nullable RegisterRecordMo record);

    @Nullable
    public RegisterRecordMo getRecord() {
        return mRecord;
    }

    public abstract void setHasFoodImg(@Nullable ObservableBoolean hasFoodImg);

    @Nullable
    public ObservableBoolean getHasFoodImg() {
        return mHasFoodImg;
    }

    @NonNull
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters set through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal builds the binding registered for
        // R.layout.ac_dinner_record_detail.
        return (com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_dinner_record_detail, root, attachToRoot, component);
    }

    @NonNull
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add getRoot() to a view
        // hierarchy itself.
        return (com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ac_dinner_record_detail, null, false, component);
    }

    /**
     * For a view that is already inflated; it must be the root of ac_dinner_record_detail, or the
     * cast in the overload below fails.
     */
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding)bind(bindingComponent, view, R.layout.ac_dinner_record_detail);
    }
}
