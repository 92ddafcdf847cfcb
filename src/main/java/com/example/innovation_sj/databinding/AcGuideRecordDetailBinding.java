/*
 * Holds typed references to the views of ac_guide_record_detail and the GuideRecordMo they
 * display. The views are fixed at construction. The record is the one variable: the subclass's
 * setRecord stores it in mRecord and schedules the rebinding that copies its fields into the text
 * rows. inflate builds a new tree from R.layout.ac_guide_record_detail, and bind wraps an existing
 * one. The overloads that take no component use DataBindingUtil's default.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.GuideRecordMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Binding for ac_guide_record_detail: the guidance record with its table link, the site
 * inspection pictures and the three signatures.
 */
public abstract class AcGuideRecordDetailBinding extends ViewDataBinding {
    /**
     * Only views with ids appear here as public fields. The text rows filled from the record are
     * private to the subclass.
     */
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final LinearLayout cookSignLayout;
    @NonNull
    public final LinearLayout guideSignLayout;
    @NonNull
    public final LinearLayout heldSignLayout;
    @NonNull
    public final ImageView ivCookSign;
    @NonNull
    public final ImageView ivGuideSign;
    @NonNull
    public final ImageView ivHeldSign;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final TextView tvGuidePic;
    @NonNull
    public final TextView tvGuideTable;
    // variables
    @Bindable
    @Nullable
    protected GuideRecordMo mRecord;

    /**
     * The subclass passes these views from slots 9 to 18 of its bindings array, because slots 1 to
     * 8 hold the unnamed text rows.
     */
    protected AcGuideRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , LinearLayout cookSignLayout
        , LinearLayout guideSignLayout
        , LinearLayout heldSignLayout
        , ImageView ivCookSign
        , ImageView ivGuideSign
        , ImageView ivHeldSign
        , WrapperRecyclerView recyclerView
        , TextView tvGuidePic
        , TextView tvGuideTable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.cookSignLayout = cookSignLayout;
        this.guideSignLayout = guideSignLayout;
        this.heldSignLayout = heldSignLayout;
        this.ivCookSign = ivCookSign;
        this.ivGuideSign = ivGuideSign;
        this.ivHeldSign = ivHeldSign;
        this.recyclerView = recyclerView;
        this.tvGuidePic = tvGuidePic;
        this.tvGuideTable = tvGuideTable;
    }
    /**
     * Abstract so the subclass can both store the value and mark it dirty. Assigning mRecord
     * directly would not refresh the texts.
     */
    public abstract void setRecord(@Nullable GuideRecordMo Record);
    @Nullable
    public GuideRecordMo getRecord() {
        // Returns the stored value even if the binding pass for it has not run yet.
        return mRecord;
    }

    @NonNull
    public static AcGuideRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root at once. With false, root only
        // gives layout parameters.
        return ViewDataBinding.<AcGuideRecordDetailBinding>inflateInternal(inflater, R.layout.ac_guide_record_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AcGuideRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcGuideRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the tree detached, with no layout parameters until the caller adds
        // it.
        return ViewDataBinding.<AcGuideRecordDetailBinding>inflateInternal(inflater, R.layout.ac_guide_record_detail, null, false, component);
    }
    public static AcGuideRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcGuideRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from ac_guide_record_detail, as the runtime
        // chooses the binding by layout id.
        return (AcGuideRecordDetailBinding)bind(component, view, R.layout.ac_guide_record_detail);
    }
}
