/*
 * Binds one plain text row: the whole row is clickable and its single text view shows the view
 * model's text. Setters set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock. It attaches the click listener only on the full refresh from invalidateAll,
 * and rewrites the text when the view model changed or on that refresh. The single click callback
 * forwards the clicked view and the current view model to the current presenter.
 */
package com.example.innovation_sj.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

public class ItemCommonTextBindingImpl extends ItemCommonTextBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    public ItemCommonTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the row container and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback40 is created, because the refresh it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and 0x6 tests in executeBindings, so the listener and
                // the text are both set.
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
        // 23 routes to the presenter and 33 to the view model. Other ids return false, and a
        // wrongly typed value fails on the cast.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.CommonTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // 0x1 is outside both masks, so a presenter change rewrites no view. The click handler
            // picks up the new presenter when it reads mOnClickPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(com.example.innovation_sj.vm.CommonTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Swap under the lock so bits set by a concurrent setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.CommonTextViewModel viewModel = mViewModel;
        // viewModel.text
        java.lang.String viewModelText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is
        // read. A null view model leaves it null, and null is what the text view receives.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;
            }
        }


        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.CommonTextViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;


        // A null presenter makes the click do nothing, while a null view model is still passed
        // through.
        onClickPresenterJavaLangObjectNull = (onClickPresenter != null);
        if (onClickPresenterJavaLangObjectNull) {





            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickPresenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
