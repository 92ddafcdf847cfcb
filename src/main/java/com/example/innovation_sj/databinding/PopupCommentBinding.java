/*
 * Base binding of the comment input popup, exposing the text field and the commit view. Its
 * inflate and bind overloads hand the popup_comment layout id to the data binding library. No
 * variables are declared, so the class offers no setters.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.R;

/**
 * Binding for popup_comment: the input bar of a comment or reply.
 */
public abstract class PopupCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCommit;

    protected PopupCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , TextView tvCommit
    ) {
        // Both views come from the subclass, which finds them by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupCommentBinding>inflateInternal(inflater, R.layout.popup_comment, root, attachToRoot, component);
    }
    @NonNull
    public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<PopupCommentBinding>inflateInternal(inflater, R.layout.popup_comment, null, false, component);
    }
    public static PopupCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from popup_comment for the cast to hold.
        return (PopupCommentBinding)bind(component, view, R.layout.popup_comment);
    }
}
