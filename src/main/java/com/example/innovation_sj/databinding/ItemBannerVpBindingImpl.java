/*
 * Loads one banner picture. setViewModel stores a BannerMo, sets bit 0x1 and requests a rebind.
 * executeBindings then passes the model's imgs value, the no_data_default drawable and true to the
 * imageLoader adapter. The view model is the only variable, and no taps are handled.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Loads viewModel.imgs, a full picture url, into the banner.
 */
public class ItemBannerVpBindingImpl extends ItemBannerVpBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemBannerVpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 the banner image passed up to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerVpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find the two views.
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass calls imageLoader even before any
                // view model is set, passing a null url.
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
        // Only id 33, the view model, belongs to this layout; every other id returns false.
        if (33 == variableId) {
            setViewModel((com.example.innovation_sj.model.BannerMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.model.BannerMo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to copy and zero the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together, so a change arriving mid-pass waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgs = null;
        com.example.innovation_sj.model.BannerMo viewModel = mViewModel;

        // Either bit, a new view model or the invalidate bit, reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgs
                    viewModelImgs = viewModel.imgs;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched on each such pass. The url and the true argument
            // go to imageLoader as they are.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.ivBanner, viewModelImgs, android.support.v7.content.res.AppCompatResources.getDrawable(ivBanner.getContext(), R.drawable.no_data_default), true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
