/*
 * Declares the views and variables of the crunchies row, together with the factories that inflate
 * or attach it. A rating bar, four images and three texts are final fields set once in the
 * constructor. An OnClickPresenter and a CrunchiesViewModel sit in protected fields that a
 * concrete subclass fills through the abstract setters. The inflate and bind factories all resolve
 * to R.layout.rv_item_crunchies, with the shorter forms passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;

public abstract class RvItemCrunchiesBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected OnClickPresenter mOnClickPresenter;
    @Bindable
    protected com.example.innovation_sj.vm.CrunchiesViewModel mViewModel;
    @NonNull
    public final android.widget.RatingBar gradeRb;
    @NonNull
    public final android.widget.ImageView ivMerchant;
    @NonNull
    public final android.widget.ImageView ivRelieved;
    @NonNull
    public final android.widget.ImageView ivSmile;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvYearRate;

    /**
     * Views are stored in the order received, and _localFieldCount goes unchanged to the
     * ViewDataBinding constructor.
     */
    protected RvItemCrunchiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RatingBar gradeRb
        , android.widget.ImageView ivMerchant
        , android.widget.ImageView ivRelieved
        , android.widget.ImageView ivSmile
        , android.widget.ImageView ivVideo
        , android.widget.TextView tvDistance
        , android.widget.TextView tvName
        , android.widget.TextView tvYearRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeRb = gradeRb;
        this.ivMerchant = ivMerchant;
        this.ivRelieved = ivRelieved;
        this.ivSmile = ivSmile;
        this.ivVideo = ivVideo;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvYearRate = tvYearRate;
    }
    /**
     * The setter is abstract and the getter concrete; the getter only returns the field, which
     * stays null until the subclass assigns it.
     */
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }
    public abstract void setViewModel(@Nullable com.example.innovation_sj.vm.CrunchiesViewModel ViewModel);
    @Nullable
    public com.example.innovation_sj.vm.CrunchiesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes parent and attachToRoot through unchanged and adds the default component.
     */
    @NonNull
    public static RvItemCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RvItemCrunchiesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_crunchies, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemCrunchiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemCrunchiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a parent.
        return (RvItemCrunchiesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_crunchies, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static RvItemCrunchiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemCrunchiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from R.layout.rv_item_crunchies.
        return (RvItemCrunchiesBinding)bind(component, view, R.layout.rv_item_crunchies);
    }
}
