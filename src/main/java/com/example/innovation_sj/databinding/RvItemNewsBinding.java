/*
 * Declares the public face of a news row binding: seven final references to the row's avatar image
 * and its six text views, plus the bindable view model and click presenter that a subclass fills
 * in. The static inflate and bind overloads either inflate the rv_item_news layout or attach to an
 * already inflated one. Each of them returns this type, so callers set the two variables through
 * the abstract setters and never touch the implementation directly.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.NewsViewModel;

public abstract class RvItemNewsBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivAvatar;


    public final android.widget.TextView tvComment;


    public final android.widget.TextView tvCount;


    public final android.widget.TextView tvName;


    public final android.widget.TextView tvPraise;


    public final android.widget.TextView tvShare;


    public final android.widget.TextView tvTime;





/**
 * Views arrive from the subclass already looked up from the inflated layout. They are assigned
 * once here, which is why the fields can be final.
 */
protected RvItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvComment
        , android.widget.TextView tvCount
        , android.widget.TextView tvName
        , android.widget.TextView tvPraise
        , android.widget.TextView tvShare
        , android.widget.TextView tvTime
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
}
    /**
     * The setter is abstract because the subclass must also mark its dirty bits and request a
     * rebind; the getter only reads the stored field.
     */
    public abstract void setViewModel(NewsViewModel ViewModel);
    public NewsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickPresenter(OnClickPresenter OnClickPresenter);
    public OnClickPresenter getOnClickPresenter() {
        return mOnClickPresenter;
    }
    @Bindable
	protected NewsViewModel mViewModel;
    @Bindable
	protected OnClickPresenter mOnClickPresenter;

    /**
     * Uses the default binding component. The layout is inflated with no parent and is not
     * attached, so the caller adds the root view itself.
     */
    public static RvItemNewsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemNewsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (RvItemNewsBinding)android.databinding.ViewDataBinding.<RvItemNewsBinding>inflateInternal(inflater, R.layout.rv_item_news, null, false, bindingComponent);
    }


    /**
     * When attachToParent is false, the parent only supplies layout parameters for the row's root.
     */
    public static RvItemNewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemNewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (RvItemNewsBinding)android.databinding.ViewDataBinding.<RvItemNewsBinding>inflateInternal(inflater, R.layout.rv_item_news, parent, attachToParent, bindingComponent);
    }


    /**
     * Binds to a view that already holds rv_item_news instead of inflating a new one; the result
     * is cast to this type.
     */
    public static RvItemNewsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static RvItemNewsBinding bind(android.view.View view, Object bindingComponent) {
        return (RvItemNewsBinding)bind(bindingComponent, view, R.layout.rv_item_news);
    }

}
