/*
 * Drives the ac_cooks_list binding. The constructor finds the views, clears their lookup tags and
 * marks everything dirty; each later binding pass reads isShow and sets the add image and save
 * text from it. The shared state is mDirtyFlags, guarded by synchronizing on this. setIsShow and
 * changes inside the registered ObservableBoolean set bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits first, then touches views only when one of them was
 * set.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * Hides the add button and the save action while isShow is true.
 */
public class AcCooksListBindingImpl extends AcCooksListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 and 4. Slot 0 is the root LinearLayout, and slots 1 and
        // 2 hold the two views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcCooksListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcCooksListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the one setIsShow registers.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting all-ones value becomes just 0x2 before
                // the first pass.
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
        // 19 is the same id that setIsShow reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (19 == variableId) {
            setIsShow((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable android.databinding.ObservableBoolean IsShow) {
        // Moves observation slot 0 to this observable, so later changes inside it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(android.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only a whole-object change (BR._all) marks isShow dirty, and returning true asks the
        // base class to rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // the flags again and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean isShow = mIsShow;
        boolean isShowGet = false;

        // Mask 0x3 covers isShow (0x1) and full invalidation (0x2). For example, after
        // invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so isShow is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable counts as false, so both actions show.
                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setIsGone gets the same value for both views, so the add image and save text always
            // change together.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.ivAdd, isShowGet);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.tvSave, isShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
    flag mapping end*/
}
