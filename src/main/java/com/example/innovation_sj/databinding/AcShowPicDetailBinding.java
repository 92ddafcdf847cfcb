/*
 * Holds the toolbar and ViewPager of the picture detail screen as public final fields. Its static
 * methods inflate the ac_show_pic_detail layout or bind an existing view to produce the binding.
 * No bindable variables are declared, so callers work with the views directly.
 */
package com.example.innovation_sj.databinding;

import android.view.View;

public abstract class AcShowPicDetailBinding extends android.databinding.ViewDataBinding {
    public final com.example.innovation_sj.view.TitleToolbar baseToolbar;
    public final android.support.v4.view.ViewPager picVp;

    protected AcShowPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.innovation_sj.view.TitleToolbar baseToolbar
        , android.support.v4.view.ViewPager picVp
    ) {
        // The local field count comes from the subclass; this type itself observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.picVp = picVp;
    }
    /**
     * Uses the default binding component; when attachToRoot is true, the layout is added to root.
     */
    public static AcShowPicDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShowPicDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AcShowPicDetailBinding)android.databinding.ViewDataBinding.<AcShowPicDetailBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_show_pic_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, leaving the caller to attach the root view.
     */
    public static AcShowPicDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShowPicDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (AcShowPicDetailBinding)android.databinding.ViewDataBinding.<AcShowPicDetailBinding>inflateInternal(inflater, com.example.innovation_sj.R.layout.ac_show_pic_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated from ac_show_pic_detail, using the default component.
     */
    public static AcShowPicDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcShowPicDetailBinding bind(android.view.View view, Object bindingComponent) {
        return (AcShowPicDetailBinding)bind(bindingComponent, view, com.example.innovation_sj.R.layout.ac_show_pic_detail);
    }
}
