/*
 * Concrete binding for the search layout, whose only bound view is the root LinearLayout. The
 * constructor takes the root from mapBindings, ties it to this binding and calls invalidateAll. A
 * binding pass then just clears the dirty flag, because there are no variables or observed fields.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class AcHealthFoodSerachBindingImpl extends AcHealthFoodSerachBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id is needed; the single slot holds the root.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public AcHealthFoodSerachBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is requested, index 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AcHealthFoodSerachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run after the super call; this sets the flag
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran since the last pass; 0x1 is the only value written
            // besides zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and answers true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
