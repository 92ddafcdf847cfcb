/*
 * Implements the add-sample binding: it resolves 42 views by id, tracks one observable flag and
 * runs a binding pass that evaluates no view expressions. The constructor maps ids to slots,
 * passes the views to the superclass in its parameter order, tags the root and invalidates
 * everything. setVariable routes one id to setIsQualified. onFieldChange receives changes from
 * observable slot 0 and sets dirty bit 0. Every method that reads or writes mDirtyFlags does so
 * under the instance lock, and executeBindings just resets it.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcAddSampleBindingImpl extends AcAddSampleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 because mapBindings puts the root at index 0; each id here
        // must be unique.
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.basic_view, 2);
        sViewsWithIds.put(R.id.tv_basic, 3);
        sViewsWithIds.put(R.id.must_fill_0, 4);
        sViewsWithIds.put(R.id.tv_dateTitle, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.line_0, 7);
        sViewsWithIds.put(R.id.must_fill_1, 8);
        sViewsWithIds.put(R.id.tv_userTitle, 9);
        sViewsWithIds.put(R.id.et_user, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.tv_checkTitle, 12);
        sViewsWithIds.put(R.id.et_check, 13);
        sViewsWithIds.put(R.id.line_2, 14);
        sViewsWithIds.put(R.id.must_fill_3, 15);
        sViewsWithIds.put(R.id.tv_typeTitle, 16);
        sViewsWithIds.put(R.id.fl_meal, 17);
        sViewsWithIds.put(R.id.line_3, 18);
        sViewsWithIds.put(R.id.must_fill_4, 19);
        sViewsWithIds.put(R.id.tv_weightTitle, 20);
        sViewsWithIds.put(R.id.radioGroup, 21);
        sViewsWithIds.put(R.id.number_radio1, 22);
        sViewsWithIds.put(R.id.number_radio2, 23);
        sViewsWithIds.put(R.id.number_radio3, 24);
        sViewsWithIds.put(R.id.number_radio4, 25);
        sViewsWithIds.put(R.id.line_4, 26);
        sViewsWithIds.put(R.id.must_fill_5, 27);
        sViewsWithIds.put(R.id.sp_hour, 28);
        sViewsWithIds.put(R.id.tv_hourRight, 29);
        sViewsWithIds.put(R.id.line_5, 30);
        sViewsWithIds.put(R.id.must_fill_6, 31);
        sViewsWithIds.put(R.id.tv_foodTitle, 32);
        sViewsWithIds.put(R.id.et_food, 33);
        sViewsWithIds.put(R.id.line_6, 34);
        sViewsWithIds.put(R.id.remark_view, 35);
        sViewsWithIds.put(R.id.tv_remark, 36);
        sViewsWithIds.put(R.id.et_remark, 37);
        sViewsWithIds.put(R.id.pic_view, 38);
        sViewsWithIds.put(R.id.tv_pic, 39);
        sViewsWithIds.put(R.id.pic_rv, 40);
        sViewsWithIds.put(R.id.tv_tips, 41);
        sViewsWithIds.put(R.id.iv_complete, 42);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcAddSampleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 43 is the 42 mapped ids plus the root slot, giving indexes 0 through 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private AcAddSampleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, the one onFieldChange handles. The casts after it
        // follow the superclass parameter order, so bindings[13] comes before bindings[10].
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[40]
            , (android.view.View) bindings[38]
            , (android.widget.RadioGroup) bindings[21]
            , (android.view.View) bindings[35]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The root is a ConstraintLayout; its tag is cleared, and then the root is tagged with
        // this binding so the binding can be found from the view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the isQualified observable, so the invalidate-all flag uses the
                // next bit, bit 1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and its value is cast to ObservableBoolean. Any other
        // id returns false so the caller knows the variable does not belong here; a value of the
        // wrong type throws ClassCastException.
        if (18 == variableId) {
            setIsQualified((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsQualified(@Nullable android.databinding.ObservableBoolean IsQualified) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested here.
        this.mIsQualified = IsQualified;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is an observable slot; only slot 0 exists, since the constructor
        // requested one local field.
        switch (localFieldId) {
            case 0 :
                // Any other slot falls through to false.
                return onChangeIsQualified((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsQualified(android.databinding.ObservableBoolean IsQualified, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets bit 0, separate from the invalidate-all bit 1, for example leaving
                    // 0x3 after both. Returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported under other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits. No expression uses isQualified to update a view, so nothing else
            // happens in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
