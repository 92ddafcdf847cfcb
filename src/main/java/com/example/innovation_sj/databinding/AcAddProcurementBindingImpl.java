package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Shows one ObservableBoolean as two exclusive checks. tvQualified is checked when the value is
 * true, and tvUnqualified is checked when it is false.
 */
public class AcAddProcurementBindingImpl extends AcAddProcurementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 and 2 are tvQualified and tvUnqualified, found without
        // ids. The id map covers slots 3–31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 3);
        sViewsWithIds.put(R.id.basic_view, 4);
        sViewsWithIds.put(R.id.tv_basic, 5);
        sViewsWithIds.put(R.id.must_fill_0, 6);
        sViewsWithIds.put(R.id.tv_dateTitle, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.line_0, 9);
        sViewsWithIds.put(R.id.must_fill_1, 10);
        sViewsWithIds.put(R.id.tv_userTitle, 11);
        sViewsWithIds.put(R.id.et_user, 12);
        sViewsWithIds.put(R.id.line_1, 13);
        sViewsWithIds.put(R.id.must_fill_2, 14);
        sViewsWithIds.put(R.id.tv_typeTitle, 15);
        sViewsWithIds.put(R.id.fl_type, 16);
        sViewsWithIds.put(R.id.line_2, 17);
        sViewsWithIds.put(R.id.must_fill_3, 18);
        sViewsWithIds.put(R.id.tv_resultTitle, 19);
        sViewsWithIds.put(R.id.line_3, 20);
        sViewsWithIds.put(R.id.rv_detail, 21);
        sViewsWithIds.put(R.id.iv_addDetail, 22);
        sViewsWithIds.put(R.id.remark_view, 23);
        sViewsWithIds.put(R.id.tv_remark, 24);
        sViewsWithIds.put(R.id.et_remark, 25);
        sViewsWithIds.put(R.id.pic_view, 26);
        sViewsWithIds.put(R.id.tv_pic, 27);
        sViewsWithIds.put(R.id.pic_rv, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.tv_photoTip, 30);
        sViewsWithIds.put(R.id.iv_complete, 31);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AcAddProcurementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AcAddProcurementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: isQualified in slot 0.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the two result views are cleared once they are captured.
        this.tvQualified.setTag(null);
        this.tvUnqualified.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. Together with isQualified's 0x1 it makes the mask 0x3, so a full
                // invalidate redraws both result views.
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
        // 18 matches notifyPropertyChanged(18) in setIsQualified. Any other id returns false.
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
        // Moves the listener in slot 0 to the new observable, so set() on it marks bit 0x1 through
        // onChangeIsQualified.
        updateRegistration(0, IsQualified);
        this.mIsQualified = IsQualified;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsQualified((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsQualified(android.databinding.ObservableBoolean IsQualified, int fieldId) {
        // A fieldId of 0 is the whole-value change an ObservableBoolean reports on set().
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
        // Flags are read and cleared under the lock, so a change during the bind is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean isQualified = mIsQualified;
        android.graphics.drawable.Drawable tvQualifiedAndroidBooleanTrueTvQualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvQualifiedContextGetDrawableR_drawableGreen_single_check_normal = null;
        android.graphics.drawable.Drawable tvUnqualifiedAndroidBooleanTrueTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_normal = null;
        boolean isQualifiedGet = false;
        boolean notIsQualifiedGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable counts as false. tvQualified then shows the normal drawable
                // and tvUnqualified shows the checked one.
                if (isQualified != null) {
                    // read isQualified.get()
                    isQualifiedGet = isQualified.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isQualifiedGet) {
                        // Bits 0x8/0x4 and 0x20/0x10 only record the chosen drawables. Nothing
                        // below reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (isQualified.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                tvQualifiedAndroidBooleanTrueTvQualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvQualifiedContextGetDrawableR_drawableGreen_single_check_normal = ((isQualifiedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvQualified.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvQualified.getContext(), R.drawable.green_single_check_normal)));
                // read !isQualified.get()
                notIsQualifiedGet = !isQualifiedGet;
            if((dirtyFlags & 0x3L) != 0) {
                if(notIsQualifiedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (!isQualified.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                tvUnqualifiedAndroidBooleanTrueTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_normal = ((notIsQualifiedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvUnqualified.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvUnqualified.getContext(), R.drawable.green_single_check_normal)));
        }
        // Both drawables are set under the same mask, so the two views always show opposite states
        // after a bind.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvQualified, tvQualifiedAndroidBooleanTrueTvQualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvQualifiedContextGetDrawableR_drawableGreen_single_check_normal);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvUnqualified, tvUnqualifiedAndroidBooleanTrueTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_checkedTvUnqualifiedContextGetDrawableR_drawableGreen_single_check_normal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isQualified
        flag 1 (0x2L): null
        flag 2 (0x4L): tvQualified.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 3 (0x8L): tvQualified.getContext().getDrawable(R.drawable.green_single_check_checked)
        flag 4 (0x10L): tvUnqualified.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 5 (0x20L): tvUnqualified.getContext().getDrawable(R.drawable.green_single_check_checked)
    flag mapping end*/
}
