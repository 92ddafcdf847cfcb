/*
 * Concrete binding that keeps the ac_edit_ncjc_record form in step with three meal flags and a
 * record. Each setter stores its variable, sets its dirty bit and requests a rebind. The flag
 * setters also register a listener, so a later change to an ObservableBoolean comes back through
 * onFieldChange and sets the same bit. executeBindings takes and clears the bits under the lock,
 * then, per bit, swaps a meal's left check drawable or copies the record's fields into the text
 * views. invalidateAll sets 0x10, which overlaps every mask, so the first pass refreshes
 * everything.
 */
package com.example.innovation_sj.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.RegisterRecordMo;

public class AcEditNcjcRecordBindingImpl extends AcEditNcjcRecordBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 16 to 22 are views that only need references. Slots 1 to 15 are the views with
        // bound expressions, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.base_toolbar, 16);
        sViewsWithIds.put(R.id.cooks_layout, 17);
        sViewsWithIds.put(R.id.pic_rv, 18);
        sViewsWithIds.put(R.id.heldSign_layout, 19);
        sViewsWithIds.put(R.id.iv_heldSign, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
        sViewsWithIds.put(R.id.shadow, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcEditNcjcRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at slot 0 plus every slot up to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcEditNcjcRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. Ids 0, 1 and 2 are the breakfast, lunch
        // and supper flags, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.innovation_sj.view.TitleToolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views with bound expressions. The views looked up through
        // sViewsWithIds keep their tags.
        this.etHeldPerson.setTag(null);
        this.etHeldPersonTel.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBreakfast.setTag(null);
        this.tvCenter.setTag(null);
        this.tvCommunity.setTag(null);
        this.tvCookFrom.setTag(null);
        this.tvCooks.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvLunch.setTag(null);
        this.tvRegulatory.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStreet.setTag(null);
        this.tvSupper.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Starts with a full pending pass, so the form is filled once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 on its own already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id this layout does not declare. A value of the wrong type fails with
     * a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 breakfastChecked, 20 lunchChecked, 31 supperChecked, 26 record
        if (1 == variableId) {
            setBreakfastChecked((ObservableBoolean) variable);
        }
        else if (20 == variableId) {
            setLunchChecked((ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setSupperChecked((ObservableBoolean) variable);
        }
        else if (26 == variableId) {
            setRecord((com.example.innovation_sj.model.RegisterRecordMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreakfastChecked(@Nullable ObservableBoolean BreakfastChecked) {
        // Registers the new flag as local field 0 and drops the listener on the previous one. A
        // later set() on it then reruns the binding without another setter call.
        updateRegistration(0, BreakfastChecked);
        this.mBreakfastChecked = BreakfastChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the breakfast case in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLunchChecked(@Nullable ObservableBoolean LunchChecked) {
        // Uses local field 1 with bit 0x2. setSupperChecked follows the same pattern with field 2
        // and bit 0x4.
        updateRegistration(1, LunchChecked);
        this.mLunchChecked = LunchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSupperChecked(@Nullable ObservableBoolean SupperChecked) {
        updateRegistration(2, SupperChecked);
        this.mSupperChecked = SupperChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setRecord(@Nullable RegisterRecordMo Record) {
        // Unlike the flags, the record is not registered. Only calling this setter again refreshes
        // the form after its fields change.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBreakfastChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLunchChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSupperChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreakfastChecked(ObservableBoolean Breakfast, int fieldId) {
        // ObservableBoolean reports its value changes under field id 0. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLunchChecked(ObservableBoolean Lunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupperChecked(ObservableBoolean Supper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock. A change made while this pass runs then
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        ObservableBoolean Breakfast = mBreakfastChecked;
        ObservableBoolean Lunch = mLunchChecked;
        ObservableBoolean Supper = mSupperChecked;
        RegisterRecordMo record = mRecord;
        Drawable breakfastDrawable = null;
        Drawable lunchDrawable = null;
        Drawable supperDrawable = null;
        boolean breakfastGet = false;
        boolean lunchGet = false;
        boolean supperGet = false;
        java.lang.String recordDetailAddress = null;
        int recordCheNum = 0;
        java.lang.String recordPartyFamilyName = null;
        java.lang.String cooksText = null;
        java.lang.String recordSuperviseName = null;
        java.lang.String recordTypeVal = null;
        java.lang.String centerText = null;
        java.lang.String recordApplicantPhone = null;
        boolean hasPartyFamilyName = false;
        java.lang.String recordEndTime = null;
        java.lang.String recordStartTime = null;
        java.lang.String recordApplicantName = null;
        java.lang.String recordChefSourceVal = null;
        java.lang.String recordVillageName = null;
        java.lang.String recordAttendNumber = null;

        // Mask 0x11 means breakfast changed or a full pass is pending. For example, after only
        // setBreakfastChecked, dirtyFlags is 0x1, so this block and the breakfast drawable update
        // run and the record blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null flag leaves breakfastGet false, so the unchecked drawable is chosen.
            if (Breakfast != null) {
                breakfastGet = Breakfast.get();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(breakfastGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The drawable is loaded through AppCompatResources using the target view's own
            // context.
            breakfastDrawable = breakfastGet ? AppCompatResources.getDrawable(tvBreakfast.getContext(), R.drawable.green_single_check_checked) : AppCompatResources.getDrawable(tvBreakfast.getContext(), R.drawable.green_single_check_normal);
        }
        // Lunch and supper repeat the breakfast steps, with masks 0x12 and 0x14.
        if ((dirtyFlags & 0x12L) != 0) {
            if (Lunch != null) {
                lunchGet = Lunch.get();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(lunchGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            lunchDrawable = lunchGet ? AppCompatResources.getDrawable(tvLunch.getContext(), R.drawable.green_single_check_checked) : AppCompatResources.getDrawable(tvLunch.getContext(), R.drawable.green_single_check_normal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (Supper != null) {
                supperGet = Supper.get();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(supperGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            supperDrawable = supperGet ? AppCompatResources.getDrawable(tvSupper.getContext(), R.drawable.green_single_check_checked) : AppCompatResources.getDrawable(tvSupper.getContext(), R.drawable.green_single_check_normal);
        }
        // Mask 0x18 means the record changed or a full pass is pending.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null record, every string stays null and cheNum stays 0. The cooks text
                // is then 0 followed by its suffix.
                if (record != null) {
                    // read record.detailAddress
                    recordDetailAddress = record.detailAddress;
                    // read record.applicantPhone
                    recordApplicantPhone = record.applicantPhone;
                    // read record.partyFamilyName
                    recordPartyFamilyName = record.partyFamilyName;
                    // read record.superviseName
                    recordSuperviseName = record.superviseName;
                    // read record.typeVal
                    recordTypeVal = record.typeVal;
                    // read record.endTime
                    recordEndTime = record.endTime;
                    // read record.startTime
                    recordStartTime = record.startTime;
                    // read record.applicantName
                    recordApplicantName = record.applicantName;
                    // read record.chefSourceVal
                    recordChefSourceVal = record.chefSourceVal;
                    // read record.villageName
                    recordVillageName = record.villageName;
                    // read record.attendNumber
                    recordAttendNumber = record.attendNumber;
                    // read record.cheNum
                    recordCheNum = record.cheNum;
                }


            // read !TextUtils.isEmpty(record.partyFamilyName)
            hasPartyFamilyName = !TextUtils.isEmpty(recordPartyFamilyName);
            // read record.cheNum + "人"
            cooksText = recordCheNum + "\u4eba";
            if((dirtyFlags & 0x18L) != 0) {
                if(hasPartyFamilyName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // centerText falls back to an empty string, so tvCenter is cleared whenever
        // partyFamilyName is null or empty.
        if ((dirtyFlags & 0x18L) != 0) {

                // read !TextUtils.isEmpty(record.partyFamilyName) ? record.partyFamilyName : ""
                centerText = hasPartyFamilyName ? recordPartyFamilyName : "";
        }

        // The text views are written only under this mask. Toggling a meal flag therefore leaves
        // text the user typed into the EditTexts untouched, while a new setRecord overwrites it.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.etHeldPerson, recordApplicantName);
            TextViewBindingAdapter.setText(this.etHeldPersonTel, recordApplicantPhone);
            TextViewBindingAdapter.setText(this.etNumber, recordAttendNumber);
            TextViewBindingAdapter.setText(this.tvCenter, centerText);
            TextViewBindingAdapter.setText(this.tvCommunity, recordVillageName);
            TextViewBindingAdapter.setText(this.tvCookFrom, recordChefSourceVal);
            TextViewBindingAdapter.setText(this.tvCooks, cooksText);
            TextViewBindingAdapter.setText(this.tvEndDate, recordEndTime);
            TextViewBindingAdapter.setText(this.tvRegulatory, recordSuperviseName);
            TextViewBindingAdapter.setText(this.tvStartDate, recordStartTime);
            TextViewBindingAdapter.setText(this.tvStreet, recordDetailAddress);
            TextViewBindingAdapter.setText(this.tvType, recordTypeVal);
        }
        // Each drawable is applied under the same mask it was computed with, so the null defaults
        // of skipped meals are never applied.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvBreakfast, breakfastDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvLunch, lunchDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvSupper, supperDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakfastChecked
        flag 1 (0x2L): lunchChecked
        flag 2 (0x4L): supperChecked
        flag 3 (0x8L): record
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(record.partyFamilyName) false
        flag 6 (0x40L): !TextUtils.isEmpty(record.partyFamilyName) true
        flag 7 (0x80L): breakfastChecked.get() false
        flag 8 (0x100L): breakfastChecked.get() true
        flag 9 (0x200L): lunchChecked.get() false
        flag 10 (0x400L): lunchChecked.get() true
        flag 11 (0x800L): supperChecked.get() false
        flag 12 (0x1000L): supperChecked.get() true
    flag mapping end*/
}
