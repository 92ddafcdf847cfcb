/*
 * Builds the concrete binding for ac_add_disinfection. A static table maps each view id to a slot,
 * mapBindings walks the inflated root and fills a 53-slot array, and the private constructor casts
 * each slot into the parent's fields. Slot 0 is the root ConstraintLayout, which is kept
 * privately. After wiring, the constructor tags the root with this binding and marks it dirty,
 * which schedules a pass of executeBindings. With no variables or observed fields, that pass only
 * clears the dirty flag, so hasPendingBindings turns false once it has run.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;

public class AcAddDisinfectionBindingImpl extends AcAddDisinfectionBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings reads each view's id, looks it up here and stores the view at the slot found;
     * views whose ids are absent from the table are not stored.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 52 with none repeated, and slot 0 is left for the root. That makes 52 ids
        // plus the root, which is the 53 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.must_fill_0, 2);
        sViewsWithIds.put(R.id.tv_dateTitle, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.line_0, 5);
        sViewsWithIds.put(R.id.must_fill_1, 6);
        sViewsWithIds.put(R.id.tv_userTitle, 7);
        sViewsWithIds.put(R.id.et_user, 8);
        sViewsWithIds.put(R.id.line_1, 9);
        sViewsWithIds.put(R.id.must_fill_2, 10);
        sViewsWithIds.put(R.id.tv_mealTitle, 11);
        sViewsWithIds.put(R.id.fl_meal, 12);
        sViewsWithIds.put(R.id.line_2, 13);
        sViewsWithIds.put(R.id.must_fill_3, 14);
        sViewsWithIds.put(R.id.tv_situation, 15);
        sViewsWithIds.put(R.id.tv_utensilsLeft, 16);
        sViewsWithIds.put(R.id.et_utensils, 17);
        sViewsWithIds.put(R.id.tv_utensilsRight, 18);
        sViewsWithIds.put(R.id.tv_utensils, 19);
        sViewsWithIds.put(R.id.line_3, 20);
        sViewsWithIds.put(R.id.tv_containerLeft, 21);
        sViewsWithIds.put(R.id.et_container, 22);
        sViewsWithIds.put(R.id.tv_containerRight, 23);
        sViewsWithIds.put(R.id.tv_container, 24);
        sViewsWithIds.put(R.id.line_4, 25);
        sViewsWithIds.put(R.id.tv_boardLeft, 26);
        sViewsWithIds.put(R.id.et_board, 27);
        sViewsWithIds.put(R.id.tv_boardRight, 28);
        sViewsWithIds.put(R.id.tv_board, 29);
        sViewsWithIds.put(R.id.line_5, 30);
        sViewsWithIds.put(R.id.tv_cleaningLeft, 31);
        sViewsWithIds.put(R.id.et_cleaning, 32);
        sViewsWithIds.put(R.id.tv_cleaningRight, 33);
        sViewsWithIds.put(R.id.tv_cleaning, 34);
        sViewsWithIds.put(R.id.line_6, 35);
        sViewsWithIds.put(R.id.tv_handsLeft, 36);
        sViewsWithIds.put(R.id.et_hands, 37);
        sViewsWithIds.put(R.id.tv_handsRight, 38);
        sViewsWithIds.put(R.id.tv_hands, 39);
        sViewsWithIds.put(R.id.line_7, 40);
        sViewsWithIds.put(R.id.tv_otherLeft, 41);
        sViewsWithIds.put(R.id.et_other, 42);
        sViewsWithIds.put(R.id.tv_otherRight, 43);
        sViewsWithIds.put(R.id.tv_other, 44);
        sViewsWithIds.put(R.id.line_8, 45);
        sViewsWithIds.put(R.id.tv_airTitle, 46);
        sViewsWithIds.put(R.id.rv_air, 47);
        sViewsWithIds.put(R.id.iv_addAir, 48);
        sViewsWithIds.put(R.id.must_fill_4, 49);
        sViewsWithIds.put(R.id.tv_tips, 50);
        sViewsWithIds.put(R.id.pic_rv, 51);
        sViewsWithIds.put(R.id.iv_complete, 52);
    }
    /**
     * Root view from slot 0; only its tag is touched in this class.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the Object[53] in this delegating call because super(...) must be the
     * first statement and needs the views as arguments.
     */
    public AcAddDisinfectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private AcAddDisinfectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order:
        // baseToolbar is bindings[1], and etBoard is bindings[27], the slot given to R.id.et_board
        // above. The 0 means no observed fields. A view whose class does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[51]
            , (android.support.v7.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapping has read it; setRootTag then links this
        // binding to the root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all flag bits after super() returns and before this body
        // runs; invalidateAll narrows them to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the binding's lock, then requestRebind schedules
     * executePendingBindings; the lock keeps this write from interleaving with the reset in
     * executeBindings on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags; the read takes the same lock
     * as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variables, so nothing is stored; the result is true for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, and returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock; there are no expressions, so a pending rebind
     * does no view work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
