/*
 * Concrete binding for the disinfection detail screen. The constructor maps 19 view slots, keeps
 * the views that expressions write, and forces a full first pass. setHasAir, setDisinfection and
 * the observable callback OR bits into mDirtyFlags (0x1 for hasAir, 0x2 for disinfection, 0x4 for
 * a full refresh) and request a rebind. executeBindings copies and clears the flags under the
 * lock, sends hasAir to the visibility of line4, rvAir and tvAirTitle, and copies three text
 * fields of the entry into tvDate, tvMeal and tvUser.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcDisinfectionDetailBindingImpl extends AcDisinfectionDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 18 hold views found by id alone; slots 0 to 6 are the root and the views the
        // binding pass writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 7);
        sViewsWithIds.put(R.id.tv_dateTitle, 8);
        sViewsWithIds.put(R.id.line_0, 9);
        sViewsWithIds.put(R.id.tv_userTitle, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.tv_mealTitle, 12);
        sViewsWithIds.put(R.id.line_2, 13);
        sViewsWithIds.put(R.id.tv_situationTitle, 14);
        sViewsWithIds.put(R.id.tv_situation, 15);
        sViewsWithIds.put(R.id.line_3, 16);
        sViewsWithIds.put(R.id.tv_photo, 17);
        sViewsWithIds.put(R.id.pic_rv, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcDisinfectionDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AcDisinfectionDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot that setHasAir registers.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views, which frees them for other
        // use.
        this.line4.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAir.setTag(null);
        this.tvAirTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvMeal.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings (0x4 & 0x5 and 0x4 & 0x6), so the first
                // pass writes both the visibility and the texts.
                mDirtyFlags = 0x4L;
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
        // 5 and 3 are the ids that setHasAir and setDisinfection pass to notifyPropertyChanged;
        // any other id returns false.
        if (5 == variableId) {
            setHasAir((android.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setDisinfection((com.example.innovation_sj.model.DisinfectionMo.DisinfectionInMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasAir(@Nullable android.databinding.ObservableBoolean HasAir) {
        // Moves the change listener in local slot 0 to this object, so its later set calls reach
        // onFieldChange.
        updateRegistration(0, HasAir);
        this.mHasAir = HasAir;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDisinfection(@Nullable com.example.innovation_sj.model.DisinfectionMo.DisinfectionInMo Disinfection) {
        // Only the reference is kept; edits to the entry's fields do not trigger a rebind until
        // setDisinfection or invalidateAll is called again.
        this.mDisinfection = Disinfection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasAir((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasAir(android.databinding.ObservableBoolean HasAir, int fieldId) {
        // ObservableBoolean reports changes with field id 0; marking 0x1 makes the next pass
        // recompute only the air visibility.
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
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so bits set during the pass lead to
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean hasAir = mHasAir;
        java.lang.String disinfectionDftionUser = null;
        java.lang.String disinfectionTypeName = null;
        java.lang.String disinfectionDateTime = null;
        com.example.innovation_sj.model.DisinfectionMo.DisinfectionInMo disinfection = mDisinfection;
        boolean hasAirGet = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null flag object leaves hasAirGet false.
                if (hasAir != null) {
                    // read hasAir.get()
                    hasAirGet = hasAir.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves all three strings null, so the text views are given null
                // text.
                if (disinfection != null) {
                    // read disinfection.dftionUser
                    disinfectionDftionUser = disinfection.dftionUser;
                    // read disinfection.typeName
                    disinfectionTypeName = disinfection.typeName;
                    // read disinfection.dateTime
                    disinfectionDateTime = disinfection.dateTime;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One value drives all three views, so the air title, list and line always share the
            // same visibility state.
            ViewVisibleBinding.setIsVisible(this.line4, hasAirGet);
            ViewVisibleBinding.setIsVisible(this.rvAir, hasAirGet);
            ViewVisibleBinding.setIsVisible(this.tvAirTitle, hasAirGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only under mask 0x6, so toggling hasAir alone never rewrites these texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, disinfectionDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeal, disinfectionTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, disinfectionDftionUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
