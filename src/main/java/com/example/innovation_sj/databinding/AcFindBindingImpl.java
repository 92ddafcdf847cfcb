package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * Tracks pending work as bit flags in mDirtyFlags (see the flag mapping) and applies only the
 * groups whose flags are set.
 */
public class AcFindBindingImpl extends AcFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 4 are
        // the text views that carry expressions; those four are found by tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_news, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.ptr_frame, 9);
        sViewsWithIds.put(R.id.root_layout, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.banner_news, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.view_new, 15);
        sViewsWithIds.put(R.id.iv_noData, 16);
        sViewsWithIds.put(R.id.shadow, 17);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root, 4 tagged views and 13 id-mapped views, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for index, which setIndex registers at slot 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout) bindings[9]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[14]
            , (android.support.design.widget.CoordinatorLayout) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvNewInfo.setTag(null);
        this.tvNewest.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so this one flag redoes the colours
                // and the text.
                mDirtyFlags = 4L;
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
        // Ids 22 and 15 must match the BR constants for newsCount and index. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        // 22: newsCount, 15: index
        if (22 == variableId) {
            // The cast throws ClassCastException if variable is not an Integer.
            setNewsCount((Integer) variable);
        }
        else if (15 == variableId) {
            setIndex((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCount(@Nullable Integer NewsCount) {
        this.mNewsCount = NewsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable ObservableInt Index) {
        // Moves the change listener from the previous ObservableInt to this one before storing it.
        // Passing null only unregisters.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, index.
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // Only whole-object notifications, such as those from ObservableInt.set, mark index dirty.
        // Returning true schedules a rebind.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a setter racing with this pass sets fresh flags
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCountJavaLangObjectNullJavaLangStringNewsCountTextViewAndroidStringMsgOfWeiduTextViewTextString = null;
        ObservableInt index = mIndex;
        boolean indexIs2 = false;
        boolean indexIs3 = false;
        java.lang.Integer newsCountJavaLangObjectNull = mNewsCount;
        int tvPraiseTextColor = 0;
        int tvCommentTextColor = 0;
        int indexGet = 0;
        int tvNewestTextColor = 0;

        // This is string concatenation: a null newsCount gives "null" followed by the suffix, and
        // 5 gives "5" followed by it.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read NewsCount + " 条未读消息"
                    newsCountJavaLangObjectNullJavaLangStringNewsCountTextViewAndroidStringMsgOfWeiduTextViewTextString = (newsCountJavaLangObjectNull) + (" 条未读消息");
        }
        // A null index counts as 0. That matches none of 1, 2 or 3, so all three labels get the
        // inactive colour.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read index != null
                    indexGet = (index != null) ? index.get() : 0;


                    // read index == (2)
                    indexIs2 = (indexGet) == (2);
                    // read index == (3)
                    indexIs3 = (indexGet) == (3);
                    // read index == (1)
                    boolean indexIs1 = (indexGet) == (1);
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


                    // read index == (2) ? R.color.colorMainGreen : R.color.notice_undertaking_text2
                    tvPraiseTextColor = ((indexIs2) ? (getColorFromResource(tvPraise, R.color.colorMainGreen)) : (getColorFromResource(tvPraise, R.color.notice_undertaking_text2)));
                    // read index == (3) ? R.color.colorMainGreen : R.color.notice_undertaking_text2
                    tvCommentTextColor = ((indexIs3) ? (getColorFromResource(tvComment, R.color.colorMainGreen)) : (getColorFromResource(tvComment, R.color.notice_undertaking_text2)));
                    // read index == (1) ? R.color.colorMainGreen : R.color.notice_undertaking_text2
                    tvNewestTextColor = ((indexIs1) ? (getColorFromResource(tvNewest, R.color.colorMainGreen)) : (getColorFromResource(tvNewest, R.color.notice_undertaking_text2)));
        }
        // At most one of tvNewest (index 1), tvPraise (2) and tvComment (3) gets colorMainGreen;
        // the rest get notice_undertaking_text2. Each colour is resolved through the view it is
        // applied to.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvComment.setTextColor(tvCommentTextColor);
            this.tvNewest.setTextColor(tvNewestTextColor);
            this.tvPraise.setTextColor(tvPraiseTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the first bind and on every setNewsCount call, even when the value is
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewInfo, newsCountJavaLangObjectNullJavaLangStringNewsCountTextViewAndroidStringMsgOfWeiduTextViewTextString);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): newsCount
        flag 2 (0x4L): null
        flag 3 (0x8L): index == 2 false
        flag 4 (0x10L): index == 2 true
        flag 5 (0x20L): index == 3 false
        flag 6 (0x40L): index == 3 true
        flag 7 (0x80L): index == 1 false
        flag 8 (0x100L): index == 1 true
    flag mapping end*/
}
