/*
 * Declares the fifteen view fields and two bindable variables of the ac_news_detail layout: a
 * NewsMo.NewsInMo model and an ObservableInt comment count. The views are fixed at construction.
 * The variables are set later through abstract setters, which a subclass implements so it can mark
 * itself dirty and rebind; the getters here only read the stored fields. Inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one, and only those name the layout id.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcNewsDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final CusPtrClassicFrameLayout ptrFrame;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCreateUser;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToComment;

    /**
     * Written by the subclass's setModel. It stays null until then, so getModel returns null
     * before the first set.
     */
    @Bindable
    protected NewsMo.NewsInMo mModel;

    /**
     * An observable holder: the subclass listens to it, so a new value inside it can refresh the
     * comment text without calling the setter again. It is null until set.
     */
    @Bindable
    protected ObservableInt mCommentCount;
    /**
     * A subclass passes each view cast from its own slot in the mapped array. The parameter order
     * follows the field order here, not the slot order.
     */
    protected AcNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TitleToolbar baseToolbar
        , ImageView ivArrow
        , ImageView ivAvatar
        , CusPtrClassicFrameLayout ptrFrame
        , WrapperRecyclerView recyclerView
        , RecyclerView rvPhoto
        , TextView tvComment
        , TextView tvCreateUser
        , TextView tvDescribe
        , TextView tvName
        , TextView tvPraise
        , TextView tvShare
        , TextView tvTime
        , TextView tvToComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.baseToolbar = baseToolbar;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.rvPhoto = rvPhoto;
        this.tvComment = tvComment;
        this.tvCreateUser = tvCreateUser;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvToComment = tvToComment;
    }
    /**
     * Abstract so the implementation can record the change in its dirty mask and schedule a
     * rebind, not just store the field.
     */
    public abstract void setModel(@Nullable NewsMo.NewsInMo model);
    @Nullable
    public NewsMo.NewsInMo getModel() {
        return mModel;
    }
    /**
     * The implementation also starts observing the given ObservableInt, so later set calls on that
     * holder update the comment count text.
     */
    public abstract void setCommentCount(@Nullable ObservableInt commentCount);
    @Nullable
    public ObservableInt getCommentCount() {
        return mCommentCount;
    }
    //region inflate
    @NonNull
    public static AcNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull Object bindingComponent) {
       // Returns a detached tree; the caller adds the root view to a hierarchy.
       return android.databinding.ViewDataBinding.<AcNewsDetailBinding>inflateInternal(inflater, R.layout.ac_news_detail, null, false, bindingComponent);
    }

    @NonNull
    public static AcNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent, boolean attachToParent) {
       return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent,boolean attachToParent, @NonNull Object bindingComponent) {
       return (AcNewsDetailBinding)android.databinding.ViewDataBinding.<AcNewsDetailBinding>inflateInternal(inflater, R.layout.ac_news_detail, parent, attachToParent, bindingComponent);
    }
    //endregion
    public static AcNewsDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from ac_news_detail; the layout id picks the binding
        // class.
        return (AcNewsDetailBinding)bind(bindingComponent, view, R.layout.ac_news_detail);
    }
}
