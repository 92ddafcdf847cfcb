/*
 * Holds typed references to the toolbar and the two text views of the ac_notice layout, and
 * creates bindings for it either by inflating the layout or by wrapping an existing view tree. It
 * declares no bindable variables, so its state is only the three final view fields set in the
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one, which alone name R.layout.ac_notice.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcNoticeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already cast by the subclass, in the order toolbar, content, title, which
     * differs from their slot order there.
     */
    protected AcNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    //region inflate
    @NonNull
    public static AcNoticeBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoticeBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull Object bindingComponent) {
       // Returns a detached tree; the caller adds the root to a hierarchy.
       return android.databinding.ViewDataBinding.<AcNoticeBinding>inflateInternal(inflater, R.layout.ac_notice, null, false, bindingComponent);
    }

    @NonNull
    public static AcNoticeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent, boolean attachToParent) {
       return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoticeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent,boolean attachToParent, @NonNull Object bindingComponent) {
       return (AcNoticeBinding)android.databinding.ViewDataBinding.<AcNoticeBinding>inflateInternal(inflater, R.layout.ac_notice, parent, attachToParent, bindingComponent);
    }
    //endregion
    public static AcNoticeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from ac_notice; the layout id picks the binding class.
        return (AcNoticeBinding)bind(bindingComponent, view, R.layout.ac_notice);
    }
}
