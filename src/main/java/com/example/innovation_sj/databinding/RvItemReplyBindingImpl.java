/*
 * Binds one reply row to a ReplyViewModel and sends taps on the whole row and on tvReply to a
 * click presenter. Bits 0x1 (presenter), 0x2 (view model) and 0x4 (full invalidation) gather in
 * mDirtyFlags until executeBindings takes and clears them under the lock. A view model change or
 * full invalidation rewrites the name and content texts and passes showReply to
 * ViewVisibleBinding.setIsVisible for tvReply. The two listeners are attached only on a full
 * invalidation; both read the presenter and view model at click time and call the same presenter
 * method.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ReplyViewModel;

public class RvItemReplyBindingImpl extends RvItemReplyBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the five slots that mapBindings fills is found through the line_horizontal id.
        sViewsWithIds.put(R.id.line_horizontal, 4);
    }

    private final android.support.constraint.ConstraintLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback12 serves the root layout with source id 1, and mCallback13 serves tvReply with id
     * 2.
     */
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemReplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemReplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns it.
        setRootTag(root);
        // Source ids 1 and 2 let _internalCallbackOnClick tell a tap on the row from a tap on
        // tvReply.
        mCallback12 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits. Within mask 0x6 it refreshes texts and
                // visibility, and on its own it attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClickPresenter
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        // viewModel
        else if (33 == variableId) {
            setViewModel((ReplyViewModel) variable);
        }
        else {
            // Any id other than the presenter and view model ids returns false, so the caller can
            // tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        // Bit 0x1 is in no mask that executeBindings tests, so a new presenter redraws nothing;
        // the callbacks read mOnClickPresenter at click time.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so any view model, null included, refreshes the texts
            // and reply visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass raises its bit
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelModelShowReply = false;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.ReplyViewModel viewModel = mViewModel;
        java.lang.String viewModelModelContent = null;
        java.lang.String viewModelModelUserName = null;
        com.example.innovation_sj.model.ReplyMo viewModelModel = null;

        // With a null view model or null model, content and userName stay null and showReply stays
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }

                if (viewModelModel != null) {
                    // read viewModel.model.showReply
                    viewModelModelShowReply = viewModelModel.showReply;
                    // read viewModel.model.content
                    viewModelModelContent = viewModelModel.content;
                    // read viewModel.model.userName
                    viewModelModelUserName = viewModelModel.userName;
                }
        }
        // Only a full invalidation attaches the listeners, and the constructor performs one;
        // setters never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            this.tvReply.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, viewModelModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelModelUserName);
            // When the model is missing, tvReply receives false here.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvReply, viewModelModelShowReply);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call, so the presenter can tell the sources apart only through
        // the view argument: the root layout for id 1 and tvReply for id 2. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickPresenter
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                // viewModel
                com.example.innovation_sj.vm.ReplyViewModel viewModel = mViewModel;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickPresenter
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                // viewModel
                com.example.innovation_sj.vm.ReplyViewModel viewModel = mViewModel;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // requests a rebind.
        return false;
    }
}
