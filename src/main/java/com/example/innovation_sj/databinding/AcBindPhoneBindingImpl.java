/*
 * Binds the phone-binding screen layout. The constructor collects the root LinearLayout and five
 * id-tagged views into a six-slot array and hands five of them to the parent, then marks
 * everything dirty and asks for a rebind. One observable variable, hasBindPhone, can be supplied
 * through setVariable or its setter. Changes to it reach onFieldChange, which only sets a dirty
 * bit. All state changes go through mDirtyFlags under the object's lock, and executeBindings
 * clears it without writing to any view.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcBindPhoneBindingImpl extends AcBindPhoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its slot in the bindings array; slot 0 is kept for
        // the root, so these ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.tv_changePhone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching local field 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.example.innovation_sj.view.CountDownTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit, so the next pass counts as a full rebind and
                // hasPendingBindings reports true until it runs.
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
        // 7: hasBindPhone
        if (7 == variableId) {
            // The cast throws ClassCastException if a non-null value other than an
            // ObservableBoolean is passed under id 7.
            setHasBindPhone((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasBindPhone(@Nullable ObservableBoolean HasBindPhone) {
        this.mHasBindPhone = HasBindPhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasBindPhone((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasBindPhone(ObservableBoolean HasBindPhone, int fieldId) {
        // Field id 0 means the whole observable changed; only then is flag 0 (0x1) set and true
        // returned to signal that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so a pass just resets the flags, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasBindPhone
        flag 1 (0x2L): null
    flag mapping end*/
}
