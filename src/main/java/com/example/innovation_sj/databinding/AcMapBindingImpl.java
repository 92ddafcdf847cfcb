/*
 * Concrete binding for ac_map with a LinearLayout root. A static table assigns slots 1 to 10 to
 * view ids, mapBindings fills an 11-slot array in one traversal, and the private constructor casts
 * the entries and reorders them for the parent. There are no variables or observables, so the
 * overridden methods only maintain the dirty flag that hasPendingBindings reads.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;

public class AcMapBindingImpl extends AcMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mix naming styles, such as llRange and bmapView next to snake_case ids. Each must
        // match the layout's id exactly, or mapBindings leaves its slot null.
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.ll_range_hunt, 3);
        sViewsWithIds.put(R.id.edt_address, 4);
        sViewsWithIds.put(R.id.llRange, 5);
        sViewsWithIds.put(R.id.edt_space, 6);
        sViewsWithIds.put(R.id.btn_range, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.bmapView, 9);
        sViewsWithIds.put(R.id.btn_my_location, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AcMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.bmapView is slot 9 and R.id.btn_my_location is slot 10, so bindings[9]
        // becomes bmapView and bindings[10] becomes btnMyLocation, even though they are second and
        // third in the parameter list.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass; hasPendingBindings returns true
        // until that pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
