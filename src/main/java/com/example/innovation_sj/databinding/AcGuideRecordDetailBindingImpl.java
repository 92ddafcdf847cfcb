/*
 * Binds one GuideRecordMo to ac_guide_record_detail by turning its fields into eight labelled
 * strings on unnamed TextViews. setRecord stores the record, raises flag 0x1 and requests a
 * rebind, while invalidateAll raises 0x2. executeBindings takes and clears the flags under a lock.
 * If either flag is set, it reads the record once and writes all eight texts in a single pass. The
 * views with ids are only handed to the parent class and are never written here.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Writes the fields of record into the labelled rows of the detail.
 */
public class AcGuideRecordDetailBindingImpl extends AcGuideRecordDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 go to the text rows, which are found by their binding tags rather than by
        // id. The named views therefore start at slot 9 and end at 18.
        sViewsWithIds.put(R.id.base_toolbar, 9);
        sViewsWithIds.put(R.id.tv_guideTable, 10);
        sViewsWithIds.put(R.id.tv_guidePic, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.heldSign_layout, 13);
        sViewsWithIds.put(R.id.iv_heldSign, 14);
        sViewsWithIds.put(R.id.cookSign_layout, 15);
        sViewsWithIds.put(R.id.iv_cookSign, 16);
        sViewsWithIds.put(R.id.guideSign_layout, 17);
        sViewsWithIds.put(R.id.iv_guideSign, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public AcGuideRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0, eight text rows, and ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AcGuideRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row's tag is cleared once it is taken from the array. In order, rows 1 to 8 receive
        // the organization, username, time, meal count, people count, poisoning count, check
        // result and remark.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // setRootTag records this binding on the root. invalidateAll then queues the first pass,
        // so the rows are filled even if setRecord is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and record changes use 0x1. executeBindings treats
                // either one as a reason to rewrite every text.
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
        // 26 is the id this class uses for record, the same one setRecord passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (26 == variableId) {
            setRecord((com.example.innovation_sj.model.GuideRecordMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.example.innovation_sj.model.GuideRecordMo Record) {
        // A null record is accepted. The next pass writes each label with its string field shown
        // as the text null, its count as 0, and the remark as empty.
        this.mRecord = Record;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit. The lock pairs with executeBindings, so a flag
            // raised while a pass is running is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new record right away, before the texts
        // change on the later pass.
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it. Several setRecord calls
        // before the next frame therefore cost one pass, which uses the last record.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable objects are registered, so a field change never triggers a rebind. Editing
        // a field of the same record shows up only after setRecord or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so any flag raised after this point
            // belongs to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordGuideOrganization = null;
        java.lang.String recordApprovalUsername = null;
        java.lang.String recordApprovalTime = null;
        int recordMealNum = 0;
        int recordPeopleNum = 0;
        int recordPoisoningPeopleNum = 0;
        java.lang.String recordCheckResultName = null;
        java.lang.String recordApprovalRemark = null;
        java.lang.String organizationText = null;
        java.lang.String usernameText = null;
        java.lang.String timeText = null;
        java.lang.String mealNumText = null;
        java.lang.String peopleNumText = null;
        java.lang.String poisoningText = null;
        java.lang.String checkResultText = null;
        java.lang.String remarkText = null;
        // Read once into a local so the whole pass works from a single record, even if setRecord
        // runs meanwhile.
        com.example.innovation_sj.model.GuideRecordMo record = mRecord;

        // 0x3 covers both the record bit and the full-refresh bit, so either path computes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // When record is null, the locals keep their defaults: null strings and 0 counts.
                if (record != null) {
                    // read record.guideOrganization
                    recordGuideOrganization = record.guideOrganization;
                    // read record.approvalUsername
                    recordApprovalUsername = record.approvalUsername;
                    // read record.approvalTime
                    recordApprovalTime = record.approvalTime;
                    // read record.mealNum
                    recordMealNum = record.mealNum;
                    // read record.peopleNum
                    recordPeopleNum = record.peopleNum;
                    // read record.poisoningPeopleNum
                    recordPoisoningPeopleNum = record.poisoningPeopleNum;
                    // read record.checkResultName
                    recordCheckResultName = record.checkResultName;
                    // read record.approvalRemark
                    recordApprovalRemark = record.approvalRemark;
                }


                // read ("培训组织单位：") + (record.guideOrganization)
                organizationText = ("培训组织单位：") + (recordGuideOrganization);
                // read ("指导人员：") + (record.approvalUsername)
                usernameText = ("指导人员：") + (recordApprovalUsername);
                // read ("指导日期：") + (record.approvalTime)
                timeText = ("指导日期：") + (recordApprovalTime);
                // read ("就餐人数：") + (record.mealNum)
                mealNumText = ("就餐人数：") + (recordMealNum);
                // read ("参餐人次：") + (record.peopleNum)
                peopleNumText = ("参餐人次：") + (recordPeopleNum);
                // read ("出现食物中毒症状人数：") + (record.poisoningPeopleNum)
                poisoningText = ("出现食物中毒症状人数：") + (recordPoisoningPeopleNum);
                // read ("现场检查结果：") + (record.checkResultName)
                checkResultText = ("现场检查结果：") + (recordCheckResultName);
                // read ("审批意见：") + (record.approvalRemark ?? "")
                remarkText = ("审批意见：") + (((recordApprovalRemark) != (null)) ? (recordApprovalRemark) : (""));
        }
        // Uses the same mask, so the texts are set only when they were just computed. For example,
        // a record with mealNum 12 gives its row the label followed by 12, and a null
        // approvalRemark leaves only the label in row 8.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a repeat pass with an unchanged record does not reset the rows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, usernameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mealNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, peopleNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, poisoningText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, checkResultText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, remarkText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
        flag 2 (0x4L): record.approvalRemark != null ? record.approvalRemark : ""
    flag mapping end*/
}
