/*
 * Binds the company news list layout and keeps three filter tabs and the search field in step with
 * two variables. setIndex and setShowFilter store the value, set flag 0x1 or 0x2, announce the
 * property and request a rebind. setIndex also registers the ObservableInt as local field 0, so
 * later set() calls arrive through onFieldChange. executeBindings takes and clears the flags under
 * the lock. It then recomputes tab colours when index or the catch-all bit 0x4 is set, and
 * visibility when showFilter or the catch-all bit is set.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcCompanyNewsListBindingImpl extends AcCompanyNewsListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and recycler view need id entries; the search field and tabs fill slots
        // 1 to 4 through the layout tags the constructor clears, and the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcCompanyNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcCompanyNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that were used to locate these views while mapping bindings.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvNewest.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, included in both masks 0x5 and 0x6, so the first pass
                // computes colours and visibility together.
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
        // 15: index, 29: showFilter
        if (15 == variableId) {
            // The ids 15 and 29 match the ones passed to notifyPropertyChanged in the two setters.
            setIndex((ObservableInt) variable);
        }
        else if (29 == variableId) {
            setShowFilter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable ObservableInt Index) {
        // Moves the observer from any previous ObservableInt to this one, or drops it when null,
        // so only the current instance drives onFieldChange.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowFilter(@Nullable Boolean ShowFilter) {
        // No registration is made because a Boolean is not observable; a new value only counts
        // when this setter is called again.
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // fieldId 0 is the whole-value change id raised by ObservableInt.set(); it sets flag 0x1
        // so the next pass recolours the tabs.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh flags and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt index = mIndex;
        Boolean showFilter = mShowFilter;
        int indexGet = 0;
        boolean indexIs2 = false;
        boolean indexIs3 = false;
        boolean indexIs1 = false;
        int tvPraiseTextColor = 0;
        int tvCommentTextColor = 0;
        int tvNewestTextColor = 0;
        boolean showFilterUnboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null index leaves indexGet at 0, so no tab matches and all three get the plain
                // colour.
                if (index != null) {
                    indexGet = index.get();
                }

                // Tab mapping is 1 for newest, 2 for praise and 3 for comment. For example, index
                // 2 makes tvPraise colorMainGreen while tvNewest and tvComment get
                // notice_undertaking_text2.
                indexIs2 = indexGet == 2;
                indexIs3 = indexGet == 3;
                indexIs1 = indexGet == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(indexIs2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(indexIs3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(indexIs1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the tab matching the selected index is highlighted
                tvPraiseTextColor = ((indexIs2) ? (getColorFromResource(this.tvPraise, R.color.colorMainGreen)) : (getColorFromResource(this.tvPraise, R.color.notice_undertaking_text2)));
                tvCommentTextColor = ((indexIs3) ? (getColorFromResource(this.tvComment, R.color.colorMainGreen)) : (getColorFromResource(this.tvComment, R.color.notice_undertaking_text2)));
                tvNewestTextColor = ((indexIs1) ? (getColorFromResource(this.tvNewest, R.color.colorMainGreen)) : (getColorFromResource(this.tvNewest, R.color.notice_undertaking_text2)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false, so a missing showFilter passes false to all
                // four visibility calls.
                showFilterUnboxed = android.databinding.ViewDataBinding.safeUnbox(showFilter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The search field and all three tabs share this one flag; no view has its own
                // visibility control.
                ViewVisibleBinding.setIsVisible(this.etSearch, showFilterUnboxed);
                ViewVisibleBinding.setIsVisible(this.tvComment, showFilterUnboxed);
                ViewVisibleBinding.setIsVisible(this.tvNewest, showFilterUnboxed);
                ViewVisibleBinding.setIsVisible(this.tvPraise, showFilterUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Colours are applied only when 0x5 was dirty, so a change to showFilter alone
                // leaves the tab colours as they were.
                this.tvComment.setTextColor(tvCommentTextColor);
                this.tvNewest.setTextColor(tvNewestTextColor);
                this.tvPraise.setTextColor(tvPraiseTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): showFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
