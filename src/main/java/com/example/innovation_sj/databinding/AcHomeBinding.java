/*
 * Gives typed handles to the views of the ac_home layout, plus one bindable ObservableBoolean, and
 * static methods that inflate that layout or wrap an already inflated tree. Both paths use the
 * ac_home layout id and return an instance of the concrete subclass. That subclass implements
 * setHasOperationImg and watches the observable so that it can drive the visibility of two views.
 * Views that no expression drives, such as the list, banner and filter text views, are exposed
 * only so that other code can configure them.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout;
import com.example.innovation_sj.view.viewpager.BannerViewPager;
import com.example.innovation_sj.view.viewpager.ViewPageDotView;
import com.selvarix.recyclerview.WrapperRecyclerView;

/**
 * Abstract holder; instances come only from the inflate and bind methods, which return the
 * concrete subclass.
 */
public abstract class AcHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerViewPager bannerVp;
    @NonNull
    public final ViewPageDotView dotView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ViewPager operationVp;
    @NonNull
    public final CusPtrClassicFrameLayout ptrFrame;
    @NonNull
    public final View rankingLine;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final View shadow;
    @NonNull
    public final View titleBg;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvKitchen;
    @NonNull
    public final TextView tvMeal;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvType;
    /**
     * Held so the subclass can read its current value on each rebind. Because it is an
     * ObservableBoolean, a later call to set() on it can refresh views without calling the setter
     * again.
     */
    @Bindable
    protected ObservableBoolean mHasOperationImg;

    /**
     * Receives views already resolved from the inflated tree. The subclass supplies them in this
     * exact order, so both sides must change together.
     */
    protected AcHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, BannerViewPager bannerVp, ViewPageDotView dotView, ImageView ivBanner, ImageView ivMore, ViewPager operationVp, CusPtrClassicFrameLayout ptrFrame, View rankingLine, WrapperRecyclerView recyclerView, View shadow, View titleBg, TextView tvArea, TextView tvCheck, TextView tvCity, TextView tvInfo, TextView tvKitchen, TextView tvMeal, TextView tvSearch, TextView tvSort, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerVp = bannerVp;
        this.dotView = dotView;
        this.ivBanner = ivBanner;
        this.ivMore = ivMore;
        this.operationVp = operationVp;
        this.ptrFrame = ptrFrame;
        this.rankingLine = rankingLine;
        this.recyclerView = recyclerView;
        this.shadow = shadow;
        this.titleBg = titleBg;
        this.tvArea = tvArea;
        this.tvCheck = tvCheck;
        this.tvCity = tvCity;
        this.tvInfo = tvInfo;
        this.tvKitchen = tvKitchen;
        this.tvMeal = tvMeal;
        this.tvSearch = tvSearch;
        this.tvSort = tvSort;
        this.tvType = tvType;
    }

    /**
     * The implementation also registers this binding as a listener on the passed observable; null
     * means no registration and a false value.
     */
    public abstract void setHasOperationImg(@Nullable ObservableBoolean hasOperationImg);

    @Nullable
    public ObservableBoolean getHasOperationImg() {
        // Returns the observable instance last set, not its boolean; null before any set.
        return mHasOperationImg;
    }

    @NonNull
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the tree is added to root; otherwise
        // root only supplies layout params.
        return ViewDataBinding.<AcHomeBinding>inflateInternal(inflater, R.layout.ac_home, root, attachToRoot, component);
    }
    @NonNull
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree suitable for an activity content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a tree with no parent.
        return ViewDataBinding.<AcHomeBinding>inflateInternal(inflater, R.layout.ac_home, null, false, component);
    }
    public static AcHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from ac_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static AcHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from this layout.
        return (AcHomeBinding)bind(component, view, R.layout.ac_home);
    }
}
