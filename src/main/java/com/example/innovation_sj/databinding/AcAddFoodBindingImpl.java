/*
 * Concrete binding for ac_add_food: mapBindings fills a 7-slot array from the six ids in the
 * static table, with the root LinearLayout in slot 0. The private constructor then casts each slot
 * into the parent's fields. Afterwards the root is tagged with this binding and marked dirty. The
 * resulting executeBindings pass only clears the flag, since there are no variables or observed
 * fields.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;

public class AcAddFoodBindingImpl extends AcAddFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6; for example R.id.tv_search gets slot 2 and ends up as the parent's last
        // argument, tvSearch.
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.classify_indicator, 3);
        sViewsWithIds.put(R.id.food_vp, 4);
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus root slot 0; the array must exist before super(...) can
        // receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcAddFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, and each cast throws ClassCastException if the view in
        // that slot has another class.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Root from slot 0; its plain tag is cleared, then setRootTag links this binding to the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because any invalidation here means the whole binding is
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized read matching the locked writes; true until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0 above), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only a reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
