/*
 * Keeps the history block's visibility in step with an ObservableBoolean. setHasLately registers
 * the observable as local field 0 and sets bit 0x1, a later change to its value returns through
 * onFieldChange and sets the same bit, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and, if either bit is set, reads the value and applies it to
 * mboundView1.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * Shows the search history block only while hasLately is true.
 */
public class AcMerchantSearchBindingImpl extends AcMerchantSearchBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 go to views with ids. Slots 0 and 1 hold the root and the history
        // container, which are found without these ids, so mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.fl_lately, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AcMerchantSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcMerchantSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves room for the one observable that setHasLately
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // This is the same id that setHasLately passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (11 == variableId) {
            setHasLately((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLately(@Nullable android.databinding.ObservableBoolean HasLately) {
        // Registering again on slot 0 drops the observer on the previous ObservableBoolean, so
        // only the current one can mark this binding dirty.
        updateRegistration(0, HasLately);
        this.mHasLately = HasLately;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasLately((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasLately(android.databinding.ObservableBoolean HasLately, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
        // rebind, and any other fieldId is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean hasLately = mHasLately;
        boolean hasLatelyGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null hasLately leaves hasLatelyGet false, so the block is treated as if the
                // flag were false.
                if (hasLately != null) {
                    // read hasLately.get()
                    hasLatelyGet = hasLately.get();
                }
        }
        // Mask 0x3 covers both the variable bit and the full-invalidation bit. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the container is updated even
        // before setHasLately is called.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView1, hasLatelyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLately
        flag 1 (0x2L): null
    flag mapping end*/
}
