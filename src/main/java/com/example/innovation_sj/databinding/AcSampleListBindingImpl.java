/*
 * Shows or hides the selection toolbar and divider line of the sample list from one
 * ObservableBoolean. setShowSelect registers the observable in local slot 0 and marks bit 0x1
 * dirty. Later changes to its value arrive through onFieldChange, which marks the same bit, and
 * executeBindings reads the value and passes it to setIsVisible for both views. invalidateAll uses
 * bit 0x2 to force the same pass without a new value.
 */
package com.example.innovation_sj.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.example.innovation_sj.R;

public class AcSampleListBindingImpl extends AcSampleListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 3 to 10 are found by id. Slots 0 to 2 are the root, the divider and the
     * toolbar row, which carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.iv_desc, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.iv_sample, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcSampleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcSampleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ObservableBoolean watched in slot 0.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.lineHorizontal.setTag(null);
        this.llTool.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with 0x2. That bit passes the 0x3 test in
                // executeBindings, so visibility is applied once even before setShowSelect is
                // called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30: binding variable id of showSelect
        if (30 == variableId) {
            setShowSelect((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSelect(ObservableBoolean ShowSelect) {
        // Registers this binding as a listener on the new observable in slot 0, replacing the
        // earlier one. Calling set on that observable later triggers a rebind without another
        // setShowSelect call.
        updateRegistration(0, ShowSelect);
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSelect(ObservableBoolean ShowSelect, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        // Changes reported under other field ids are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSelect = false;
        ObservableBoolean localShowSelect = mShowSelect;

        // With no observable set, showSelect keeps its default of false, so both views are given
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (localShowSelect != null) {
                    // read ShowSelect.get()
                    showSelect = localShowSelect.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same flag, so they always change together.
            ViewVisibleBinding.setIsVisible(this.lineHorizontal, showSelect);
            ViewVisibleBinding.setIsVisible(this.llTool, showSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
