/*
 * Binds one SampleViewModel item to its row. executeBindings copies fields of viewModel.model into
 * a selector image, two status views and three labelled text views, and wires row clicks and long
 * clicks to the presenters. Each setter sets a bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views that the bits cover. Two listener stubs route clicks back into
 * _internalCallbackOnClick and _internalCallbackOnLongClick, which read the current presenter and
 * view model when the event fires.
 */
package com.example.innovation_sj.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Implements both callback Listener interfaces so that the listener stubs built in the constructor
 * can route events back into this instance.
 */
public class RvItemSampleBindingImpl extends RvItemSampleBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener, com.example.innovation_sj.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The placeholder view and the horizontal line take the fixed slots 7 and 8 in the
        // nine-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_view, 7);
        sViewsWithIds.put(R.id.line_horizontal, 8);
    }
    /**
     * Bits of pending work: 0x1 for the long-click presenter, 0x2 for the click presenter, 0x4 for
     * the view model and 0x8 for a full rebind. Bits 0x10 to 0x80 are set only on the local copy
     * inside executeBindings. The field starts with all bits set until invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Status image at slot 4; the base class has no public field for it, so it is kept here.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback28;

    public RvItemSampleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the nine views placed at their slot indices, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvItemSampleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each captured view after mapping; setRootTag then ties this binding to
        // root.
        this.ivSelect.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.tvMeal.setTag(null);
        this.tvPerson.setTag(null);
        this.tvPinSample.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.example.innovation_sj.generated.callback.OnLongClickListener(this, 2);
        // Requests a full rebind, so the first executeBindings fills every view and attaches the
        // row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x8 alone is enough for every 0xc and
                // 0x8 branch in executeBindings to run.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three handled ones, so the caller can tell that
        // the variable does not belong to this layout. The ids match those the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (24 == variableId) {
            setOnLongClickPresenter((adapter.OnLongClickPresenter) variable);
        }
        else if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.SampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLongClickPresenter(@Nullable adapter.OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            // A presenter change sets only 0x1, and no view update in executeBindings tests that
            // bit, because the click stubs read mOnLongClickPresenter when the event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.SampleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new view model refreshes every data-driven view
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with a local field count of 0, so this method has no field to react
        // to and always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during binding sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.SampleViewModel viewModel = mViewModel;
        java.lang.String tvTimeAndroidStringSamplePrefixSampleTim = null;
        java.lang.String tvPersonAndroidStringSamplePrefixSampleUs = null;
        java.lang.String tvMealAndroidStringSamplePrefixMealTimeNa = null;
        com.example.innovation_sj.model.SampleMo.SampleInMo viewModelModel = null;
        java.lang.String viewModelModelSampleUser = null;
        java.lang.String viewModelModelSampleTime = null;
        boolean viewModelModelShowSelect = false;
        java.lang.String viewModelModelMealTimeName = null;
        boolean viewModelModelIsSelected = false;
        Drawable ivSelectViewModelModelIsSelectedSingleChooseCheckedSingleChooseNormal = null;
        int viewModelModelEliminate = 0;
        boolean viewModelModelEliminateInt0 = false;
        boolean viewModelModelShowSelectViewModelModelEliminateInt0BooleanFalse = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // If the view model or its model is null, the defaults stay in place: false flags,
                // null strings and an eliminate value of 0.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }

                if (viewModelModel != null) {
                    // read viewModel.model.showSelect
                    viewModelModelShowSelect = viewModelModel.showSelect;
                    // read viewModel.model.mealTimeName
                    viewModelModelMealTimeName = viewModelModel.mealTimeName;
                    // read viewModel.model.isSelected
                    viewModelModelIsSelected = viewModelModel.isSelected;
                    // read viewModel.model.sampleTime
                    viewModelModelSampleTime = viewModelModel.sampleTime;
                    // read viewModel.model.sampleUser
                    viewModelModelSampleUser = viewModelModel.sampleUser;
                }

                // Records the showSelect branch as 0x80 when true or 0x40 when false; only 0x80
                // later causes eliminate to be read.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelModelShowSelect) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Each label is a fixed prefix joined to the matching model value.
                tvMealAndroidStringSamplePrefixMealTimeNa = ("留样餐次："  +  viewModelModelMealTimeName);
                // Uses the checked drawable when isSelected is true and the normal one otherwise,
                // loaded through the context of ivSelect.
                ivSelectViewModelModelIsSelectedSingleChooseCheckedSingleChooseNormal = AppCompatResources.getDrawable(ivSelect.getContext(), viewModelModelIsSelected ? R.drawable.single_choose_checked : R.drawable.single_choose_normal);
                tvTimeAndroidStringSamplePrefixSampleTim = ("留样时间："  +  viewModelModelSampleTime);
                tvPersonAndroidStringSamplePrefixSampleUs = ("留样人员："  +  viewModelModelSampleUser);
        }
        // the eliminate flag only matters while the selector is shown
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.model.eliminate
                    viewModelModelEliminate = viewModelModel.eliminate;
                }
                // For example, eliminate 0 gives true and eliminate 1 gives false; if this block
                // is skipped, the value stays false.
                viewModelModelEliminateInt0 = (viewModelModelEliminate) == (0);
        }

        // Decides whether the selector is visible. showSelect true with eliminate 0 gives true;
        // showSelect true with eliminate 2 gives false; showSelect false gives false without
        // eliminate being read.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.model.showSelect ? viewModel.model.eliminate == 0 : false
                viewModelModelShowSelectViewModelModelEliminateInt0BooleanFalse = ((viewModelModelShowSelect) ? (viewModelModelEliminateInt0) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectViewModelModelIsSelectedSingleChooseCheckedSingleChooseNormal);
            ViewVisibleBinding.setIsVisible(this.ivSelect, viewModelModelShowSelectViewModelModelEliminateInt0BooleanFalse);
            // The status image and tvPinSample both receive the whole model, which may be null.
            ViewDataBinding.setSampleStatus(this.mboundView4, viewModelModel);
            TextViewBindingAdapter.setText(this.tvMeal, tvMealAndroidStringSamplePrefixMealTimeNa);
            TextViewBindingAdapter.setText(this.tvPerson, tvPersonAndroidStringSamplePrefixSampleUs);
            ViewDataBinding.setSampleStatus(this.tvPinSample, viewModelModel);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringSamplePrefixSampleTim);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind, because the stubs never change and
            // look up the presenters on each event.
            this.rootLayout.setOnClickListener(mCallback27);
            this.rootLayout.setOnLongClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.SampleViewModel viewModel = mViewModel;
        // mOnClickPresenter != null
        boolean OnClickPresenterJavaLangObjectNull = false;

        // Works from the snapshots taken above, so a presenter replaced during the call cannot mix
        // old and new values. With no presenter the click is ignored; the view model is passed
        // even when it is null.
        OnClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (OnClickPresenterJavaLangObjectNull) {

            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        com.example.innovation_sj.vm.SampleViewModel viewModel = mViewModel;
        // mOnLongClickPresenter != null
        boolean OnLongClickPresenterJavaLangObjectNull = false;

        OnLongClickPresenterJavaLangObjectNull = (onLongClickPresenter) != (null);
        if (OnLongClickPresenterJavaLangObjectNull) {

            // When no presenter is set, the method returns false and the long press is not
            // consumed.
            return onLongClickPresenter.onLongClick(callbackArg_0, viewModel);
        }
        return false;
    }
}
