/*
 * Binds one food row to a view model and a click presenter: a name, an energy value, a count line,
 * a tap on the whole row and a tap on the add image. Each setter stores its variable, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings then takes those bits and
 * rewrites only the views they cover. Both tap sources hand the tapped view and the current view
 * model to the presenter. The presenter and view model are read when the tap happens, not when the
 * views were bound.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Shows the food name, its energy and, from one upwards, the chosen count. The row and the add
 * button report to the presenter.
 */
public class ItemAddFoodBindingImpl extends ItemAddFoodBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the view with id item_layout slot 0 of the array that mapBindings fills, which the
        // private constructor casts to the row LinearLayout.
        sViewsWithIds.put(R.id.item_layout, 0);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAddFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five view slots, and the private constructor casts
        // each slot by index, so slot 0 must be the row layout, slots 1 to 3 the text views and
        // slot 4 the add image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag each mapped view carried, once mapBindings has used it to find the view.
        this.itemLayout.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Source id 1 marks row taps and id 2 add-button taps, per the listeners attached in
        // executeBindings, and _internalCallbackOnClick switches on these ids.
        mCallback2 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4. The first pass then attaches both listeners,
        // and because 0x4 also lies inside mask 0x6, it fills the three text views too.
        invalidateAll();
    }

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
            // Any bit still set means the views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the presenter and 33 the view model. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.AddFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // The lock matters because a setter and executeBindings can meet. The pass copies and
            // zeroes the bits inside the same lock, so a bit set during a pass survives for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.AddFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false and no field change ever forces a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one step means each change is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.AddFoodViewModel viewModel = mViewModel;
        java.lang.String viewModelFoodName = null;
        double viewModelEnergy = 0.0;
        long viewModelFoodNum = 0;
        boolean viewModelFoodNumJavaLangLongNum = false;
        java.lang.String viewModelNumMultipleSignJavaLangString = null;

        // Mask 0x6 is the view model bit or the invalidate bit. A pass caused only by
        // setOnClickPresenter (0x1) skips the texts, because none of them read the presenter.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults stay: name null, energy 0.0, count 0.
                if (viewModel != null) {
                    // read viewModel.foodName
                    viewModelFoodName = viewModel.foodName;
                    // read viewModel.energy
                    viewModelEnergy = viewModel.energy;
                    // read viewModel.foodNum
                    viewModelFoodNum = viewModel.foodNum;
                }


                // read viewModel.foodNum >= 1
                viewModelFoodNumJavaLangLongNum = (viewModelFoodNum) >= (1L);
                // read @string/num_multiple_sign + viewModel.foodNum
                viewModelNumMultipleSignJavaLangString = this.mboundView3.getResources().getString(R.string.num_multiple_sign) + viewModelFoodNum;
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once. A presenter set later
        // still takes effect, because the callbacks read it at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
            this.ivAdd.setOnClickListener(mCallback2);
        }
        // Example: foodNum 3 gives setIsVisible true and a count text of the num_multiple_sign
        // string followed by 3. foodNum 0, or a null view model, gives false and a text ending in
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFoodName);
            // The energy goes to setEnergy as the raw double; this class does no formatting of it.
            com.example.innovation_sj.databinding.ViewDataBinding.setEnergy(this.mboundView2, viewModelEnergy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumMultipleSignJavaLangString);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView3, viewModelFoodNumJavaLangLongNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing, so the presenter can tell a row tap from an add tap only
        // by the view argument.
        switch(sourceId) {
            case 1: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.AddFoodViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                // With no presenter set, the tap is dropped.
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.AddFoodViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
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
