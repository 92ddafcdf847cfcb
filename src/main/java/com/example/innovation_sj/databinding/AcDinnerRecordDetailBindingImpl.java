/*
 * Concrete binding for the dinner record detail screen. The constructor maps the inflated tree
 * into a 26-slot array, keeps the views it writes, and calls invalidateAll so that the first pass
 * fills every view. setRecord, setHasFoodImg and the observable callback each OR a bit into
 * mDirtyFlags and request a rebind: 0x1 for hasFoodImg, 0x2 for record, 0x4 for a full refresh.
 * executeBindings then copies and clears those bits under the lock. It rewrites only the views
 * whose inputs changed: the record's fields go into 15 TextViews, and the flag goes into the
 * visibility of one View.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcDinnerRecordDetailBindingImpl extends AcDinnerRecordDetailBinding  {

    /**
     * Null because the layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives id-only views array slots 17 to 25; slots 0 to 16 hold the views that the binding
        // pass writes to, so mapBindings needs 26 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 17);
        sViewsWithIds.put(R.id.tv_restart, 18);
        sViewsWithIds.put(R.id.iv_status, 19);
        sViewsWithIds.put(R.id.tv_undertaking, 20);
        sViewsWithIds.put(R.id.pic_rv, 21);
        sViewsWithIds.put(R.id.heldSign_layout, 22);
        sViewsWithIds.put(R.id.iv_heldSign, 23);
        sViewsWithIds.put(R.id.reason_layout, 24);
        sViewsWithIds.put(R.id.reject_rv, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array; slot 15 is tvCooks, which the
     * base class exposes publicly.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * A plain View whose only bound property is visibility, driven by hasFoodImg.
     */
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AcDinnerRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one past the highest slot index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcDinnerRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the ObservableBoolean registered in setHasFoodImg.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, which frees the tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCooks.setTag(null);
        // Links the binding to the root view so that a later bind call on that view can find this
        // object.
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: 0x4 & 0x6 and 0x4 & 0x5 are both non-zero, so every block
                // in executeBindings runs and both the texts and the visibility are written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any non-zero bit is the only sign that a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setRecord and setHasFoodImg pass to notifyPropertyChanged;
        // any other id returns false and leaves the state as it was.
        if (26 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setRecord((com.example.innovation_sj.model.RegisterRecordMo) variable);
        }
        else if (9 == variableId) {
            setHasFoodImg((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored, and nothing is registered on the record. Later edits to its
     * fields are not watched; only another setRecord or invalidateAll refreshes the texts.
     */
    public void setRecord(@Nullable com.example.innovation_sj.model.RegisterRecordMo Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setHasFoodImg(@Nullable android.databinding.ObservableBoolean HasFoodImg) {
        // Registers this object in local slot 0, so changes to the observable arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, HasFoodImg);
        this.mHasFoodImg = HasFoodImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasFoodImg((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasFoodImg(android.databinding.ObservableBoolean HasFoodImg, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so a set call on the flag marks
        // bit 0x1 and the visibility is recomputed.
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
        // The bits are copied and reset together under the lock. A change that arrives during the
        // pass sets fresh bits and triggers another pass, instead of being wiped out at the end of
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordCode = null;
        java.lang.String recordApplicantPhone = null;
        java.lang.String recordTypeVal = null;
        java.lang.String recordMealTime = null;
        java.lang.String recordAttendNumber = null;
        java.lang.String recordChefSourceVal = null;
        java.lang.String recordCreateTime = null;
        java.lang.String recordStartTime = null;
        java.lang.String recordEndTime = null;
        java.lang.String recordDetailAddress = null;
        java.lang.String recordSuperviseName = null;
        java.lang.String recordVillageName = null;
        java.lang.String recordApplicantName = null;
        com.example.innovation_sj.model.RegisterRecordMo record = mRecord;
        int recordCheNum = 0;
        java.lang.String recordPartyFamilyName = null;
        java.lang.String stringValueOfRecordAttendNumber = null;
        java.lang.String stringValueOfRecordCheNum = null;
        java.lang.String cookElementstringValueofrecordPartyFamilyName = null;
        android.databinding.ObservableBoolean hasFoodImg = mHasFoodImg;
        boolean hasFoodImgGet = false;
        boolean recordpartyFamilyNameIsEmptyRecordPartyFamilyName = false;

        // Mask 0x6: the record was replaced, or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves every string null and cheNum 0, so the text views are given
                // null text.
                if (record != null) {
                    // read record.code
                    recordCode = record.code;
                    // read record.applicantPhone
                    recordApplicantPhone = record.applicantPhone;
                    // read record.typeVal
                    recordTypeVal = record.typeVal;
                    // read record.mealTime
                    recordMealTime = record.mealTime;
                    // read record.attendNumber
                    recordAttendNumber = record.attendNumber;
                    // read record.chefSourceVal
                    recordChefSourceVal = record.chefSourceVal;
                    // read record.createTime
                    recordCreateTime = record.createTime;
                    // read record.startTime
                    recordStartTime = record.startTime;
                    // read record.endTime
                    recordEndTime = record.endTime;
                    // read record.detailAddress
                    recordDetailAddress = record.detailAddress;
                    // read record.superviseName
                    recordSuperviseName = record.superviseName;
                    // read record.villageName
                    recordVillageName = record.villageName;
                    // read record.applicantName
                    recordApplicantName = record.applicantName;
                    // read record.cheNum
                    recordCheNum = record.cheNum;
                    // read record.partyFamilyName
                    recordPartyFamilyName = record.partyFamilyName;
                }


                // read android.text.TextUtils.isEmpty(record.partyFamilyName)
                recordpartyFamilyNameIsEmptyRecordPartyFamilyName = android.text.TextUtils.isEmpty(recordPartyFamilyName);
            // Records in the local copy only whether the party family name was empty (0x8) or not
            // (0x10); mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(recordpartyFamilyNameIsEmptyRecordPartyFamilyName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (record.attendNumber) + ("人")
                stringValueOfRecordAttendNumber = (recordAttendNumber) + ("人");


                // read (record.cheNum) + ("人")
                stringValueOfRecordCheNum = (recordCheNum) + ("人");
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read recordpartyFamilyNameIsEmptyRecordPartyFamilyName ? "" : record.partyFamilyName
                cookElementstringValueofrecordPartyFamilyName = recordpartyFamilyNameIsEmptyRecordPartyFamilyName ? "" : recordPartyFamilyName;
        }
        // Mask 0x5: the flag object was replaced or changed, or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null flag object leaves hasFoodImgGet false.
                if (hasFoodImg != null) {
                    // read hasFoodImg.get()
                    hasFoodImgGet = hasFoodImg.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The only visibility binding: the flag's value goes to ViewVisibleBinding.setIsGone
            // for mboundView16.
            ViewVisibleBinding.setIsGone(this.mboundView16, hasFoodImgGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All 15 texts are written together, so a new record rewrites every field even if only
            // one value differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, recordApplicantPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, recordTypeVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, recordMealTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfRecordAttendNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, recordChefSourceVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recordSuperviseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordVillageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cookElementstringValueofrecordPartyFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recordApplicantName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCooks, stringValueOfRecordCheNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
