/*
 * Implements the ac_perfect_infomation binding. mapBindings collects twelve id-tagged views plus
 * the root into a 13-slot array. The constructor passes slots 1 to 12 to the superclass fields in
 * that class's parameter order and keeps slot 0 as the root LinearLayout. There are no variables
 * or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag, always under the instance lock.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcPerfectInfomationBindingImpl extends AcPerfectInfomationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes read back in the constructor; rg_sex at 2 is cast
        // to RadioGroup, so renumbering without changing the matching cast breaks at runtime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.rg_sex, 2);
        sViewsWithIds.put(R.id.rb_woman, 3);
        sViewsWithIds.put(R.id.rb_man, 4);
        sViewsWithIds.put(R.id.year_pv, 5);
        sViewsWithIds.put(R.id.month_pv, 6);
        sViewsWithIds.put(R.id.day_pv, 7);
        sViewsWithIds.put(R.id.hour_pv, 8);
        sViewsWithIds.put(R.id.hour_text, 9);
        sViewsWithIds.put(R.id.minute_pv, 10);
        sViewsWithIds.put(R.id.minute_text, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is reported as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AcPerfectInfomationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 covers slot 0 for the root and the ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcPerfectInfomationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot numbers: day_pv is slot
        // 7 yet comes second, and year_pv, slot 5, comes last.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView) bindings[7]
            , (com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.example.innovation_sj.util.datepicter.newdatapic.NewDatePickerView) bindings[5]
            );
        // Slot 0 holds the layout root and is cast to LinearLayout, so the layout's root element
        // must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root once its plain tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used since the layout binds no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but nothing is stored because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, and there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
