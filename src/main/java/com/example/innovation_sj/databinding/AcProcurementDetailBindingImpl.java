/*
 * Keeps one procurement record's detail screen in step with two inputs: a plain ProcurementInMo
 * whose fields fill six text views, and an ObservableBoolean that drives the visibility of
 * tvDetail. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits, then recomputes only the group of views whose bit is set.
 * Bit 0x1 belongs to hasDetail, 0x2 to procurement and 0x4 to a full invalidate, so the masks 0x5
 * and 0x6 each mean "this input or everything". Only hasDetail is registered as an observable, so
 * edits made to the procurement's fields in place are not picked up until setProcurement is called
 * again.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * Fills the procurement record from procurement, and shows the goods entry only while
 * hasDetail is true.
 */
public class AcProcurementDetailBindingImpl extends AcProcurementDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without bound expressions to fixed slots 8 through 25 of the
        // bindings array; slots 0 to 7 hold the root and the bound views, which are found by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 8);
        sViewsWithIds.put(R.id.basic_view, 9);
        sViewsWithIds.put(R.id.tv_basic, 10);
        sViewsWithIds.put(R.id.tv_dateTitle, 11);
        sViewsWithIds.put(R.id.line_0, 12);
        sViewsWithIds.put(R.id.tv_userTitle, 13);
        sViewsWithIds.put(R.id.line_1, 14);
        sViewsWithIds.put(R.id.tv_typeTitle, 15);
        sViewsWithIds.put(R.id.line_2, 16);
        sViewsWithIds.put(R.id.tv_resultTitle, 17);
        sViewsWithIds.put(R.id.line_3, 18);
        sViewsWithIds.put(R.id.tv_registerTitle, 19);
        sViewsWithIds.put(R.id.line_4, 20);
        sViewsWithIds.put(R.id.line_5, 21);
        sViewsWithIds.put(R.id.tv_remarkTitle, 22);
        sViewsWithIds.put(R.id.line_6, 23);
        sViewsWithIds.put(R.id.tv_pic, 24);
        sViewsWithIds.put(R.id.pic_rv, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcProcurementDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 26 slots, one more than the highest index used, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcProcurementDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable slot that hasDetail occupies. The
        // view arguments follow the base constructor's parameter order rather than index order,
        // which is why the indices jump around.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the seven bound text views were located through their tags during mapping;
        // each tag is set back to null once its view is held in a field.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRegister.setTag(null);
        this.tvRemark.setTag(null);
        this.tvResult.setTag(null);
        this.tvType.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone passes both the 0x5
                // and the 0x6 checks in executeBindings, so every view is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and again after any setter
        // until the next pass runs.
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
        // 8 and 25 are the same ids the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (8 == variableId) {
            setHasDetail((android.databinding.ObservableBoolean) variable);
        }
        else if (25 == variableId) {
            setProcurement((com.example.innovation_sj.model.ProcurementMo.ProcurementInMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDetail(@Nullable android.databinding.ObservableBoolean HasDetail) {
        // Registers the observable as local field 0, replacing whatever held that slot, so its
        // later changes arrive through onFieldChange; the bit is set under the same lock that
        // executeBindings reads it with.
        updateRegistration(0, HasDetail);
        this.mHasDetail = HasDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setProcurement(@Nullable com.example.innovation_sj.model.ProcurementMo.ProcurementInMo Procurement) {
        // There is no registration here: ProcurementInMo is read as plain fields, so changing them
        // afterwards has no effect on screen until this setter runs again.
        this.mProcurement = Procurement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, and setHasDetail is what registers it.
                return onChangeHasDetail((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasDetail(android.databinding.ObservableBoolean HasDetail, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so this is the path a toggle takes;
        // any other field id is ignored and returns false.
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
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so both halves of the pass see the same
        // objects.
        android.databinding.ObservableBoolean hasDetail = mHasDetail;
        boolean hasDetailGet = false;
        com.example.innovation_sj.model.ProcurementMo.ProcurementInMo procurement = mProcurement;
        java.lang.String procurementCgdate = null;
        java.lang.String procurementCguser = null;
        java.lang.String procurementDtlName = null;
        int procurementStaus = 0;
        boolean procurementStausEqual0 = false;
        java.lang.String resultText = null;
        java.lang.String procurementCreatUser = null;
        java.lang.String procurementExplain = null;
        java.lang.String remarkText = null;

        // This block runs for a hasDetail change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable counts as false and hides the goods entry.
                if (hasDetail != null) {
                    // read hasDetail.get()
                    hasDetailGet = hasDetail.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null procurement every text stays null and staus stays 0, so the result
                // reads 合格 and the remark reads as an empty string.
                if (procurement != null) {
                    // read procurement.cgdate
                    procurementCgdate = procurement.cgdate;
                    // read procurement.cguser
                    procurementCguser = procurement.cguser;
                    // read procurement.dtlName
                    procurementDtlName = procurement.dtlName;
                    // read procurement.staus
                    procurementStaus = procurement.staus;
                    // read procurement.creatUser
                    procurementCreatUser = procurement.creatUser;
                    // read procurement.explain
                    procurementExplain = procurement.explain;
                }


                // read procurement.staus == 0
                procurementStausEqual0 = (procurementStaus) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(procurementStausEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read procurement.staus == 0 ? "合格" : "不合格"
                resultText = ((procurementStausEqual0) ? ("合格") : ("不合格"));
                // read procurement.explain ?? ""
                remarkText = (((procurementExplain) != (null)) ? (procurementExplain) : (""));
        }
        // Example: setProcurement with staus 1 and a null explain sets only 0x2. This block then
        // writes all six texts, including 不合格 and an empty remark. The 0x5 block below is skipped,
        // leaving tvDetail's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, procurementCgdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, procurementCreatUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, procurementDtlName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, procurementCguser);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // hasDetailGet stays false when hasDetail is null, so a missing observable and a false
            // one give the same result.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvDetail, hasDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasDetail
        flag 1 (0x2L): procurement
        flag 2 (0x4L): null
        flag 3 (0x8L): procurement.staus == 0 ? "合格" : "不合格"
        flag 4 (0x10L): procurement.staus == 0 ? "合格" : "不合格"
        flag 5 (0x20L): procurement.explain != null ? procurement.explain : ""
    flag mapping end*/
}
