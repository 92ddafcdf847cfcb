/*
 * Keeps the undertaking screen in step with two ObservableBoolean values. isChecked sets the
 * read-mark image, the add view's background and whether it is enabled; isShow goes to a
 * visibility helper for the add view and two views without ids. Each observable sits in its own
 * slot (0 for isShow, 1 for isChecked), so replacing it or changing its value marks a dirty bit.
 * Bit 0x1 belongs to isShow, 0x2 to isChecked and 0x4 to invalidateAll. executeBindings takes a
 * snapshot of these bits and touches only the views whose inputs match a set bit.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcUndertakingBindingImpl extends AcUndertakingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids occupy slots 5 to 12. Slots 0 to 4 hold the root, the text and layout
        // without ids, the add view and the read-mark image.
        sViewsWithIds.put(R.id.base_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.heldSign_layout, 8);
        sViewsWithIds.put(R.id.iv_heldSign, 9);
        sViewsWithIds.put(R.id.cookSign_layout, 10);
        sViewsWithIds.put(R.id.iv_cookSign, 11);
        sViewsWithIds.put(R.id.tv_protocol, 12);
    }

    public AcUndertakingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AcUndertakingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the updateRegistration calls for isShow
        // and isChecked.
        super(bindingComponent, root, 2
            , (com.example.innovation_sj.view.TitleToolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Tags of the views without ids are cleared once they are held in fields.
        this.ivRead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full invalidation refreshes every bound
                // view.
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
        // 19 and 16 are the ids the setters report through notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (19 == variableId) {
            setIsShow((android.databinding.ObservableBoolean) variable);
        }
        else if (16 == variableId) {
            setIsChecked((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable android.databinding.ObservableBoolean IsShow) {
        // Moves slot 0 to the new observable before storing it, so its value changes are routed to
        // onChangeIsShow.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable android.databinding.ObservableBoolean IsChecked) {
        // Slot 1 follows the new isChecked the same way, routing its changes to onChangeIsChecked.
        updateRegistration(1, IsChecked);
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable fired. An unknown slot returns false, so the base
        // class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(android.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only field id 0 marks isShow dirty; returning true lets the base class schedule the
        // rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChecked(android.databinding.ObservableBoolean IsChecked, int fieldId) {
        // Same rule for isChecked, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so changes that arrive mid-pass set
            // them again for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean isShow = mIsShow;
        android.databinding.ObservableBoolean isChecked = mIsChecked;
        boolean isShowGet = false;
        boolean isCheckedGet = false;
        android.graphics.drawable.Drawable ivReadAndroidDrawableGreen_bg_with_white_tick_checkedXwhite_bg_with_gray_tick_normal = null;
        android.graphics.drawable.Drawable tvAddAndroidDrawableIc_solid_main_greenXic_solid_light_green = null;

        // Example: isShow.set(true) raises bit 0x1. Then 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // zero, so only the visibility calls below run.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves isShowGet false.
                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null isChecked reads as false, which gives the gray tick, the light green
                // background and a disabled add view.
                if (isChecked != null) {
                    // read isChecked.get()
                    isCheckedGet = isChecked.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read isChecked.get() ? @drawable/green_bg_with_white_tick_checked : @drawable/white_bg_with_gray_tick_normal
                ivReadAndroidDrawableGreen_bg_with_white_tick_checkedXwhite_bg_with_gray_tick_normal = ((isCheckedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(ivRead.getContext(), R.drawable.green_bg_with_white_tick_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(ivRead.getContext(), R.drawable.white_bg_with_gray_tick_normal)));
                // read isChecked.get() ? @drawable/ic_solid_main_green : @drawable/ic_solid_light_green
                tvAddAndroidDrawableIc_solid_main_greenXic_solid_light_green = ((isCheckedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvAdd.getContext(), R.drawable.ic_solid_main_green)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvAdd.getContext(), R.drawable.ic_solid_light_green)));
        }
        // Example: isChecked true gives the green tick, the main green background and an enabled
        // add view. False selects the other drawable of each pair and disables the view.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRead, ivReadAndroidDrawableGreen_bg_with_white_tick_checkedXwhite_bg_with_gray_tick_normal);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAdd, tvAddAndroidDrawableIc_solid_main_greenXic_solid_light_green);
            this.tvAdd.setEnabled(isCheckedGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same isShowGet value is passed for all three views.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.mboundView1, isShowGet);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.mboundView3, isShowGet);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.tvAdd, isShowGet);
        }
    }
}
