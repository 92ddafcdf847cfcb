/*
 * Declares the views and the two variables of the company news row, along with the ways to create
 * or attach that binding. The nine views are final fields filled once by the constructor. The
 * OnClickPresenter and CompanyNewsViewModel live in protected fields that only a concrete subclass
 * writes, through the abstract setters. Every inflate and bind path ends at
 * R.layout.rv_item_company_news.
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

public abstract class RvItemCompanyNewsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected OnClickPresenter mOnClickPresenter;
    @Bindable
    protected com.example.innovation_sj.vm.CompanyNewsViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPhoto;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvCreateUser;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass passes views already cast to these exact types, and they are stored in the
     * order received; _localFieldCount goes straight to ViewDataBinding.
     */
    protected RvItemCompanyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.support.v7.widget.RecyclerView rvPhoto
        , android.widget.TextView tvComment
        , android.widget.TextView tvCreateUser
        , android.widget.TextView tvDescribe
        , android.widget.TextView tvName
        , android.widget.TextView tvPraise
        , android.widget.TextView tvShare
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.rvPhoto = rvPhoto;
        this.tvComment = tvComment;
        this.tvCreateUser = tvCreateUser;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }
    /**
     * Setters are abstract while the getters are concrete and only return the fields, which stay
     * null until a setter assigns them.
     */
    public abstract void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter);
    @Nullable
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }
    public abstract void setViewModel(@Nullable com.example.innovation_sj.vm.CompanyNewsViewModel ViewModel);
    @Nullable
    public com.example.innovation_sj.vm.CompanyNewsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
     * deprecated ones that take an explicit component.
     */
    @NonNull
    public static RvItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RvItemCompanyNewsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_company_news, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the caller gets a detached root to add to a
     * parent itself.
     */
    @NonNull
    @Deprecated
    public static RvItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RvItemCompanyNewsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_company_news, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, casting the base-class result to this type.
     */
    public static RvItemCompanyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemCompanyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvItemCompanyNewsBinding)bind(component, view, R.layout.rv_item_company_news);
    }
}
