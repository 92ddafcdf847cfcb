/*
 * Implements the meal dialog binding with two dirty bits: 0x1 for a change reported on index and
 * 0x2 for a full refresh. Construction maps four views, passes the list and the two buttons to the
 * base class and calls invalidateAll. setVariable routes id 15 to setIndex, and onFieldChange
 * routes slot 0 to onChangeIndex. executeBindings clears both bits without touching any view, so
 * hasPendingBindings is true only between a mark and the next pass.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * index is stored but bound to no view, so a binding pass only clears its flag.
 */
public class DialogSelectMealBindingImpl extends DialogSelectMealBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cancel, confirm and list take slots 1 to 3; the private constructor casts slot 3 to the
        // list and slots 1 and 2 to the two text views, so the order must stay in step.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.meal_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectMealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectMealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observable slot 0 for index, the one case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, so any pending 0x1 is dropped at the same
                // time.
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
        // Only id 15 is taken, cast to ObservableInt, so a value of another type throws
        // ClassCastException; any other id leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setIndex((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable android.databinding.ObservableInt Index) {
        // Stores the field only; no dirty bit is set and no rebind is requested here.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is index, the only slot the constructor reserved.
            case 0 :
                return onChangeIndex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(android.databinding.ObservableInt Index, int fieldId) {
        // Only a BR._all notice marks bit 0x1 and returns true; a notice for any other field id
        // returns false and marks nothing.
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
        // Resets bits 0x1 and 0x2 together; since no view reads index, nothing else is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
