/*
 * Keeps the visibility of the operation pager and its dot indicator in step with one
 * ObservableBoolean. The setter stores the observable and registers this binding on it as local
 * field 0. After that, either a new observable or a set() on the current one marks flag 0 dirty
 * and schedules a rebind. executeBindings copies the flags and clears them under the object lock.
 * It reads the boolean, using false when no observable is set, and passes it to ViewVisibleBinding
 * for both views. All other views are only located and exposed through fields.
 */
package com.example.innovation_sj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;

public class AcHomeBindingImpl extends AcHomeBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 3 to 20. Slots 0 to 2 are the root, operationVp and dotView,
        // which carry expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.ptr_frame, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.banner_vp, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.tv_check, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.tv_meal, 13);
        sViewsWithIds.put(R.id.tv_kitchen, 14);
        sViewsWithIds.put(R.id.tv_area, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_sort, 17);
        sViewsWithIds.put(R.id.ranking_line, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.shadow, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * 21 slots: 3 tag-located plus the 18 ids in sViewsWithIds.
     */
    public AcHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AcHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the hasOperationImg observable that
        // updateRegistration uses. The casts read slots per the table, for example dotView from
        // slot 2 and operationVp from slot 1.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (com.example.innovation_sj.view.viewpager.BannerViewPager) bindings[9]
            , (com.example.innovation_sj.view.viewpager.ViewPageDotView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout) bindings[7]
            , (android.view.View) bindings[18]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the expression-bound views once their slots have been resolved.
        this.dotView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operationVp.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views get a visibility (false) even before an observable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the "everything" bit. executeBindings treats it the same as the
                // observable bit through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id this binding itself reports via notifyPropertyChanged is accepted; other ids
        // return false. A non-ObservableBoolean value throws ClassCastException at the cast.
        if (12 == variableId) {
            setHasOperationImg((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasOperationImg(@Nullable android.databinding.ObservableBoolean HasOperationImg) {
        // Moves slot 0's listener to the new observable before storing it, so later set() calls on
        // the new value reach onFieldChange. A null value leaves the slot without a target.
        updateRegistration(0, HasOperationImg);
        this.mHasOperationImg = HasOperationImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change, then schedules a pass rather than touching views directly.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false and
                // causes no rebind.
                return onChangeHasOperationImg((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasOperationImg(android.databinding.ObservableBoolean HasOperationImg, int fieldId) {
        // An ObservableBoolean reports its value changes with field id 0. That sets flag 0 and
        // returns true, which leads the base class to schedule a rebind.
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
        synchronized(this) {
            // The snapshot-and-clear under the lock means a change that arrives mid-pass leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean hasOperationImg = mHasOperationImg;
        boolean hasOperationImgGet = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null observable leaves the flag false, so both views are handled as not
                // visible.
                if (hasOperationImg != null) {
                    // read hasOperationImg.get()
                    hasOperationImgGet = hasOperationImg.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always receive the same flag: dotView and operationVp show or hide
            // together.
            ViewVisibleBinding.setIsVisible(this.dotView, hasOperationImgGet);
            ViewVisibleBinding.setIsVisible(this.operationVp, hasOperationImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasOperationImg
        flag 1 (0x2L): null
    flag mapping end*/
}
