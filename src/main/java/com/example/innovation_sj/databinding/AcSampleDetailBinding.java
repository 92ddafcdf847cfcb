/*
 * Declares the view references and the bindable SampleMo.SampleInMo model of the sample detail
 * layout, plus static inflate and bind helpers for it. The constructor only stores views handed in
 * by a subclass, which must also implement setSampleMo, and getSampleMo returns whatever was last
 * stored in the field. Calls without a binding component use DataBindingUtil's default and forward
 * to the deprecated overloads, which pass the ac_sample_detail layout id to ViewDataBinding and
 * cast the result to this type.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.model.SampleMo;

public abstract class AcSampleDetailBinding extends android.databinding.ViewDataBinding {
    public final com.example.innovation_sj.view.TitleToolbar baseToolbar;
    /**
     * basicView and line0 to line7 are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View basicView;
    public final android.widget.ImageView ivStatus;
    public final View line0;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;
    public final View line7;
    /**
     * The picture list is a WrapperRecyclerView; what it shows is not set by this class.
     */
    public final com.selvarix.recyclerview.WrapperRecyclerView picRv;
    public final android.widget.TextView tvBasic;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvDateTitle;
    public final android.widget.TextView tvFood;
    public final android.widget.TextView tvFoodTitle;
    public final android.widget.TextView tvMealTitle;
    public final android.widget.TextView tvNumTitle;
    public final android.widget.TextView tvPic;
    public final android.widget.TextView tvRegisterTitle;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvRemarkTitle;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime0;
    public final android.widget.TextView tvTimeTitle;
    public final android.widget.TextView tvUserTitle;
    @Bindable
    protected SampleMo.SampleInMo mSampleMo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * unchanged to ViewDataBinding.
     */
    protected AcSampleDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.example.innovation_sj.view.TitleToolbar baseToolbar, View basicView,
        android.widget.ImageView ivStatus, View line0, View line1, View line2, View line3,
        View line4, View line5, View line6, View line7,
         com.selvarix.recyclerview.WrapperRecyclerView picRv, android.widget.TextView tvBasic,
        android.widget.TextView tvDate, android.widget.TextView tvDateTitle, android.widget.TextView tvFood,
        android.widget.TextView tvFoodTitle, android.widget.TextView tvMealTitle, android.widget.TextView tvNumTitle,
        android.widget.TextView tvPic, android.widget.TextView tvRegisterTitle, android.widget.TextView tvRemark,
        android.widget.TextView tvRemarkTitle, android.widget.TextView tvStatus, android.widget.TextView tvTime0,
        android.widget.TextView tvTimeTitle, android.widget.TextView tvUserTitle) {
        // The base class is set up before the view fields are assigned, so the views are not yet
        // reachable while its constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.basicView = basicView;
        this.ivStatus = ivStatus;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.picRv = picRv;
        this.tvBasic = tvBasic;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvFood = tvFood;
        this.tvFoodTitle = tvFoodTitle;
        this.tvMealTitle = tvMealTitle;
        this.tvNumTitle = tvNumTitle;
        this.tvPic = tvPic;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvStatus = tvStatus;
        this.tvTime0 = tvTime0;
        this.tvTimeTitle = tvTimeTitle;
        this.tvUserTitle = tvUserTitle;
    }
    /**
     * Abstract, so the subclass decides how storing a model is turned into view updates.
     */
    public abstract void setSampleMo(SampleMo.SampleInMo sampleMo);
    /**
     * Returns null until a model has been stored.
     */
    public SampleMo.SampleInMo getSampleMo() {
        return mSampleMo;
    }
    public static AcSampleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcSampleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ((AcSampleDetailBinding)android.databinding.ViewDataBinding.<AcSampleDetailBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_sample_detail, root, attachToRoot, bindingComponent));
    }
    public static AcSampleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcSampleDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false inflates a detached view tree with no parent layout parameters
        // applied.
        return ((AcSampleDetailBinding)android.databinding.ViewDataBinding.<AcSampleDetailBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_sample_detail, null, false, bindingComponent));
    }
    /**
     * Binds an existing view tree instead of inflating a new one, using the default component.
     */
    public static AcSampleDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AcSampleDetailBinding bind(View view, Object bindingComponent) {
        // The view must come from the ac_sample_detail layout, because the layout id passed here
        // selects which binding class is built.
        return (AcSampleDetailBinding)bind(bindingComponent, view, com.example.innovation_sj.R.layout.ac_sample_detail);
    }
}
