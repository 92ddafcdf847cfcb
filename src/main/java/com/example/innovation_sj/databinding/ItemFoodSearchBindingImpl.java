/*
 * Binds one food search result row. From a FoodSearchViewModel it shows or hides the food image
 * and loads it, and fills the name and energy text; a click anywhere on the row goes to an
 * OnClickPresenter with the view model. Setter calls OR bits into mDirtyFlags and request a
 * rebind, and executeBindings consumes the bits under the lock to update only what they cover.
 * There are no observables, so the view model is reread only when it is set again or everything is
 * invalidated.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;

public class ItemFoodSearchBindingImpl extends ItemFoodSearchBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemFoodSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * There are zero local fields and no base-class views, so all four mapped views are held here,
     * with the root LinearLayout at index 0.
     */
    private ItemFoodSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees mCallback37 and every view field assigned.
        invalidateAll();
    }

    /**
     * 0x4 is inside both the 0x6 and 0x4 guards, so this single bit forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 23 selects the presenter setter and 33 the view model setter. Unknown ids return false and
     * are ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.FoodSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No guard tests bit 0x1. Clicks read mOnClickPresenter directly, so the next click sees the
     * new presenter.
     */
    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.FoodSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasFoodImage = false;
        java.lang.String viewModelFoodName = null;
        double viewModelEnergy = 0.0;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.FoodSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelFoodImage = null;

        // Runs for a new view model (0x2) or full invalidation (0x4). With a null view model, the
        // name and image stay null and the energy stays 0.0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.foodName
                    viewModelFoodName = viewModel.foodName;
                    // read viewModel.energy
                    viewModelEnergy = viewModel.energy;
                    // read viewModel.foodImage
                    viewModelFoodImage = viewModel.foodImage;
                }

                // read !TextUtils.isEmpty(viewModel.foodImage)
                viewModelHasFoodImage = !android.text.TextUtils.isEmpty(viewModelFoodImage);
        }
        // Only invalidateAll sets 0x4, so the row listener is attached once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
        // An image string that is null or "" gives false to setIsVisible, and any non-empty url
        // gives true. In both cases the url and the no_data_default drawable go to imageLoader,
        // and the energy goes to setEnergy as a double.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView1, viewModelHasFoodImage);
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.mboundView1, viewModelFoodImage, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.no_data_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFoodName);
            com.example.innovation_sj.databinding.ViewDataBinding.setEnergy(this.mboundView3, viewModelEnergy);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single source, so sourceId is ignored. Nothing happens without a presenter;
        // otherwise the presenter receives the clicked view and the current view model, which may
        // be null.
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        boolean onClickPresenterJavaLangObjectNull = false;
        com.example.innovation_sj.vm.FoodSearchViewModel viewModel = mViewModel;

        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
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
