/*
 * Concrete binding for a layout with a single root view, no observable fields and no expressions
 * that update views. Variables arrive either through the typed setters or through setVariable
 * keyed by BR ids, and the setters only store the reference. mDirtyFlags, guarded by synchronizing
 * on this, tracks pending work. The constructor and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.selvarix.recyclerview.databinding;

import adapter.ItemModel;
import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.selvarix.recyclerview.BR;

public class DataBindingVariableIdBindingImpl extends DataBindingVariableIdBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in the layout needs to be looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final View mboundView0;

    /**
     * Starts nonzero, so bindings count as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DataBindingVariableIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view into the array, and it is read back below as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DataBindingVariableIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so onFieldChange is never given an observable field to
        // handle.
        super(bindingComponent, root, 0
        );

        this.mboundView0 = (android.view.View) bindings[0];
        // Clears that view's tag before setRootTag stores the binding's own tag.
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onClickPresenter == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (BR.onLongClickPresenter == variableId) {
            setOnLongClickPresenter((OnLongClickPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it neither sets a dirty flag nor requests a rebind.
     */
    public void setOnClickPresenter(OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
    }
    public void setOnLongClickPresenter(OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
    }
    public void setViewModel(ItemModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
