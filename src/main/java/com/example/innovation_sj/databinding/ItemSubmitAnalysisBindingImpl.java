/*
 * Wires the submit-analysis item so that clicks on tvAdd and tvSure both reach the click
 * presenter, along with the current view model. No view displays view model data here. The binding
 * pass only attaches the two click listeners, and each listener carries a source id that the
 * shared callback switches on. Changes follow the same pattern: set a bit in mDirtyFlags, request
 * a rebind, then snapshot and clear the bits.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.vm.SubmitAnalysisViewModel;

public class ItemSubmitAnalysisBindingImpl extends ItemSubmitAnalysisBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;

    public ItemSubmitAnalysisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tvSure and 2 is tvAdd, as the casts in the
        // next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubmitAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so after construction the first pass
                // attaches both listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((SubmitAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SubmitAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits 0x1 and 0x2 match nothing in executeBindings, so setting either variable
            // changes no view; clicks still see the new values because the callback reads the
            // fields when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickPresenter
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        SubmitAnalysisViewModel viewModel = mViewModel;

        // Listeners are set once per full refresh; they are fixed objects, so nothing more is
        // needed when the variables change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAdd.setOnClickListener(mCallback22);
            this.tvSure.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases call the same presenter method, which can tell the two views apart by the
        // clicked view it receives; an unknown source id does nothing, and a null presenter drops
        // the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClickPresenter
                OnClickPresenter onClickPresenter = mOnClickPresenter;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;
                // viewModel
                SubmitAnalysisViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {
                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClickPresenter
                OnClickPresenter onClickPresenter = mOnClickPresenter;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;
                // viewModel
                SubmitAnalysisViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {
                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
