/*
 * Abstract binding for the item_relieved_merchant layout, exposing seven views as public fields
 * plus two bindable variables: a click presenter and a RelievedViewModel. The setters are abstract
 * so the generated subclass can record dirty bits and request a rebind. The getters only return
 * the stored fields, which are null until set. All the static inflate and bind overloads resolve
 * R.layout.item_relieved_merchant through ViewDataBinding, the shorter ones with DataBindingUtil's
 * default component.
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
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.RelievedViewModel;

public abstract class ItemRelievedMerchantBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RatingBar gradeRb;
    @NonNull
    public final ImageView ivIsRelieved;
    @NonNull
    public final ImageView ivMerchant;
    @NonNull
    public final ImageView ivSmile;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvYearRate;

    @Bindable
    protected OnClickPresenter mOnClickPresenter;
    @Bindable
    protected RelievedViewModel mViewModel;

    /**
     * The subclass supplies the views in parameter order, so a different order would put a view
     * under the wrong field name.
     */
    protected ItemRelievedMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar gradeRb, ImageView ivIsRelieved, ImageView ivMerchant, ImageView ivSmile, ImageView ivVideo, TextView tvName, TextView tvYearRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeRb = gradeRb;
        this.ivIsRelieved = ivIsRelieved;
        this.ivMerchant = ivMerchant;
        this.ivSmile = ivSmile;
        this.ivVideo = ivVideo;
        this.tvName = tvName;
        this.tvYearRate = tvYearRate;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind rather than touching
     * views directly.
     */
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    public abstract void setViewModel(@Nullable RelievedViewModel ViewModel);

    @Nullable
    public RelievedViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }

    @NonNull
    public static ItemRelievedMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelievedMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false with a non-null root keeps the root's layout parameters without
        // adding the view to it.
        return android.databinding.ViewDataBinding.<ItemRelievedMerchantBinding>inflateInternal(inflater, R.layout.item_relieved_merchant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelievedMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelievedMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemRelievedMerchantBinding>inflateInternal(inflater, R.layout.item_relieved_merchant, null, false, component);
    }

    public static ItemRelievedMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelievedMerchantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_relieved_merchant.
        return (ItemRelievedMerchantBinding)bind(component, view, R.layout.item_relieved_merchant);
    }
}
