/*
 * Gives typed access to the three views of the ac_news layout: a TitleToolbar, the root
 * LinearLayout and an X5WebView. It builds instances either by inflating that layout or by
 * wrapping a view tree that was already inflated from it. Every inflate and bind overload without
 * a component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. Only those final overloads name R.layout.ac_news. The view fields are final and
 * set once in the constructor, so a subclass must hand over all three views when it is built.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.example.innovation_sj.x5webview.utils.X5WebView;

public abstract class AcNewsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final X5WebView x5Webview;

    /**
     * Subclasses pass views they have already located in the inflated tree. _localFieldCount is
     * the number of observable slots the base class keeps listeners for.
     */
    protected AcNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , LinearLayout lyRoot
        , X5WebView x5Webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.lyRoot = lyRoot;
        this.x5Webview = x5Webview;
    }
    //region inflate
    @NonNull
    public static AcNewsBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNewsBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull Object bindingComponent) {
       // With no parent and attachToParent false, the inflated tree comes back detached, and the
       // caller adds the root to a hierarchy itself.
       return android.databinding.ViewDataBinding.<AcNewsBinding>inflateInternal(inflater, R.layout.ac_news, null, false, bindingComponent);
    }

    @NonNull
    public static AcNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent, boolean attachToParent) {
       return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent,boolean attachToParent, @NonNull Object bindingComponent) {
       return (AcNewsBinding)android.databinding.ViewDataBinding.<AcNewsBinding>inflateInternal(inflater, R.layout.ac_news, parent, attachToParent, bindingComponent);
    }
    //endregion
    public static AcNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from ac_news; the layout id selects which binding
        // class is created.
        return (AcNewsBinding)bind(bindingComponent, view, R.layout.ac_news);
    }
}
