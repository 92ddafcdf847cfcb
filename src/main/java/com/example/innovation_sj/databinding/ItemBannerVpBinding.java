/*
 * Declares the binding for layout item_banner_vp. It exposes the banner ImageView, holds a
 * BannerMo as its view model and leaves the setter to a subclass that schedules the image update.
 * The static inflate and bind methods all resolve to R.layout.item_banner_vp.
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

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.BannerMo;

/**
 * Binding for item_banner_vp: one banner picture, from the banner in viewModel.
 */
public abstract class ItemBannerVpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    // variables
    @Bindable
    @Nullable
    protected BannerMo mViewModel;

    protected ItemBannerVpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }
    /**
     * Abstract so the subclass can set a dirty bit and request a rebind alongside storing the
     * field.
     */
    public abstract void setViewModel(@Nullable BannerMo ViewModel);
    @Nullable
    public BannerMo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBannerVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerVpBinding>inflateInternal(inflater, R.layout.item_banner_vp, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBannerVpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerVpBinding>inflateInternal(inflater, R.layout.item_banner_vp, null, false, component);
    }
    public static ItemBannerVpBinding bind(@NonNull View view) {
        // The view should be the root of an item_banner_vp layout, since the lookup names that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBannerVpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBannerVpBinding)bind(component, view, R.layout.item_banner_vp);
    }
}
