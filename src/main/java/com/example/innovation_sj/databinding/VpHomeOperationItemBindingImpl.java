/*
 * Concrete binding for the home operation item that tracks pending work in a bit mask: 0x1 for a
 * new view model and 0x2 for a full refresh. setViewModel and invalidateAll set bits and request a
 * rebind, and the rebind runs executeBindings. executeBindings takes and clears the mask, then
 * loads the model's imgs into ivImg through ViewDataBinding.imageLoader with isFullUrl true. The
 * mask is read and written under the object's lock.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;

public class VpHomeOperationItemBindingImpl extends VpHomeOperationItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public VpHomeOperationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's one bound view into an array whose slot 0 becomes
        // ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VpHomeOperationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivImg.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass run even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which drops a pending 0x1 bit; 0x2 alone
                // still passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the field starts with every bit set, so a new
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.example.innovation_sj.model.BannerMo) variable);
        }
        else {
            // Unknown ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.model.BannerMo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Id 33 is the same id setVariable checks for the view model.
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
        // Flags are copied and cleared under the lock, so changes made during this pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgs = null;
        com.example.innovation_sj.model.BannerMo viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelImgs null, and imageLoader then does nothing, so
                // the current image stays.
                if (viewModel != null) {
                    // read viewModel.imgs
                    viewModelImgs = viewModel.imgs;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // isFullUrl true loads imgs as a complete address, with home_operation_00 as both
            // placeholder and error image.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.ivImg, viewModelImgs, AppCompatResources.getDrawable(ivImg.getContext(), R.drawable.home_operation_00), true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
