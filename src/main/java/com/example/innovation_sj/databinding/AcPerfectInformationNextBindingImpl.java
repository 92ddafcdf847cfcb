/*
 * Implements the ac_perfect_information_next binding. A static id-to-slot table lets mapBindings
 * fill a 9-slot array. Slots 1 to 8 go to the superclass fields, and slot 0 is kept as the root
 * LinearLayout. The layout binds no variables, so the dirty flag only records whether a rebind was
 * requested since the last executeBindings.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcPerfectInformationNextBindingImpl extends AcPerfectInformationNextBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes here must equal those the constructor reads; for example, rb_reduce is slot 5
        // and is read from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.hegiht_wheelview, 2);
        sViewsWithIds.put(R.id.weight_wheelview, 3);
        sViewsWithIds.put(R.id.rg_target, 4);
        sViewsWithIds.put(R.id.rb_reduce, 5);
        sViewsWithIds.put(R.id.rb_keep, 6);
        sViewsWithIds.put(R.id.rb_muscle, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Begins at -1 so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AcPerfectInformationNextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcPerfectInformationNextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 5 supply rbKeep, rbMuscle and rbReduce in that order, matching the
        // alphabetical parameters rather than slot numbers.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (com.wx.wheelview.widget.WheelView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.wx.wheelview.widget.WheelView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first rebind.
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
        // Returns true for any id without storing the value, as there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock used by invalidateAll, and no views are updated.
            mDirtyFlags = 0;
        }
    }
}
