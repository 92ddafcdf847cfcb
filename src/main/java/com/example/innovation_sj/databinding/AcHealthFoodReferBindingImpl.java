/*
 * Concrete binding for the refer layout. The constructor fetches the root LinearLayout and the
 * toolbar through mapBindings, ties the root to this binding and marks everything dirty. The
 * layout binds no variables, so a binding pass only clears the dirty flag. hasPendingBindings
 * stays true from each invalidateAll until that pass runs.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public class AcHealthFoodReferBindingImpl extends AcHealthFoodReferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and lands in slot 1 of the bindings array; the root
        // always takes slot 0.
        sViewsWithIds.put(R.id.base_toolbar, 1);
    }
    private final LinearLayout mboundView0;

    public AcHealthFoodReferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for two slots, 0 for the root and 1 for the toolbar, and passes the result to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AcHealthFoodReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once it has been found; setRootTag then associates the
        // root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so this replaces the all-ones
        // starting value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored and true comes back for every id, since no variable is
            // stored here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a value, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
