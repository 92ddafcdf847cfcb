/*
 * Binds the nutrition-analysis layout by mapping view ids into array slots. The static table tells
 * the library's mapBindings which view ids to capture into which slot of an array. The constructor
 * passes slots 1 to 10 to the superclass fields and keeps slot 0 as the root LinearLayout. No
 * variables are bound, so the only state is one dirty flag: invalidateAll sets it and calls
 * requestRebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcNutritionAnalysisBindingImpl extends AcNutritionAnalysisBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a layout id to its slot in the bindings array, and the number must match
        // the index the constructor reads; for example, calendarView is put at 10 and read from
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.noData_layout, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.data_sv, 5);
        sViewsWithIds.put(R.id.data_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_add1, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AcNutritionAnalysisBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus the ten ids in sViewsWithIds at 1 to
        // 10, so a smaller size would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcNutritionAnalysisBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the CalendarView
        // from slot 10 comes second; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (com.applandeo.materialcalendarview.CalendarView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables, and any nonzero value means
                // a rebind is pending.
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
                // Reports every variable id as accepted, though nothing is stored, because the
                // layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // With a local field count of 0 nothing is observed, so no field change ever leads
                // to a rebind.
                return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears the flag under the same lock that invalidateAll uses, and there are no
                // view updates to apply.
                mDirtyFlags = 0;
        }
    }
}
