/*
 * Binds a guide page item: the view model's imageRes goes to the guide ImageView and its showJump
 * flag goes to setIsVisible for the jump TextView. setViewModel ORs bit 0x1 into mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits under the
 * lock and updates the two views when either one is set.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGuideVpBindingImpl extends ItemGuideVpBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGuideVpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: index 0 is the root RelativeLayout, 1 the ImageView and 2
        // the TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideVpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivGuide.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJump.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes both views even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 33 is known here; any other id returns false.
        if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.innovation_sj.vm.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing together under the lock keeps a bit set by a concurrent
            // setViewModel for the next pass.
            mDirtyFlags = 0;
        }
        com.example.innovation_sj.vm.GuideViewModel viewModel = mViewModel;
        boolean viewModelShowJump = false;
        int viewModelImageRes = 0;

        // Mask 0x3 matches either the view model bit or the full-refresh bit. With a null view
        // model, imageRes 0 and showJump false are what reach the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showJump
                    viewModelShowJump = viewModel.showJump;
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.imageRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewDataBinding.setImageViewResource(this.ivGuide, viewModelImageRes);
            ViewVisibleBinding.setIsVisible(this.tvJump, viewModelShowJump);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
