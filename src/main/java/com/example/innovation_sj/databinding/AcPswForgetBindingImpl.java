/*
 * Implements the ac_psw_forget binding: it locates the layout's views into a 15-slot array with
 * mapBindings, passes them to the parent constructor, and tracks pending work in mDirtyFlags. Bit
 * 0x1 means isForget was set or changed, and bit 0x2 means a full invalidation. Both setIsForget
 * and change callbacks from the observed ObservableBoolean set a bit and lead to a rebind.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it passes the
 * flag to forgetLayout's visibility and its inverse to resetLayout's.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.CountDownTextView;

public class AcPswForgetBindingImpl extends AcPswForgetBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are absent because
        // the root and the two toggled layouts are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.code_layout, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.et_psw, 9);
        sViewsWithIds.put(R.id.iv_eyePsw, 10);
        sViewsWithIds.put(R.id.et_sure_psw, 11);
        sViewsWithIds.put(R.id.iv_eyePswSure, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AcPswForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14: the twelve id-mapped views plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcPswForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the isForget observable.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CountDownTextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Clears the tags on the views located by tag, so they carry no binding marker once
        // mapping is done.
        this.forgetLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass so the initial state is applied: with isForget still null,
        // forgetLayout gets false and resetLayout gets true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the isForget variable
        if (17 == variableId) {
            setIsForget((ObservableBoolean) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForget(@Nullable ObservableBoolean IsForget) {
        // Moves the listener in slot 0 from the previous observable to this one, so later flips
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, IsForget);
        this.mIsForget = IsForget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id returns false.
                return onChangeIsForget((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsForget(ObservableBoolean IsForget, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; other field ids leave the
            // flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForgetGet = false;
        ObservableBoolean isForget = mIsForget;
        boolean isForgeInvertGet = false;

        // 0x3 covers both bits; for example, flags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2,
        // so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null observable leaves isForgetGet false, so resetLayout receives true.
            if (isForget != null) {
                // read isForget.get()
                isForgetGet = isForget.get();
            }

            // read !isForget.get()
            isForgeInvertGet = !isForgetGet;
        }

        // The two layouts always receive opposite values, so the shown pane depends on the
        // isForget state.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibleBinding.setIsVisible(this.forgetLayout, isForgetGet);
            ViewVisibleBinding.setIsVisible(this.resetLayout, isForgeInvertGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = -1L;
}
