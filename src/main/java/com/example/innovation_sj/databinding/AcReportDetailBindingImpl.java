/*
 * Fills the text views of the report detail screen from one ReportMo. Setting the model through
 * setReportMo or setVariable stores it, raises bit 0x1 in the shared dirty mask and asks for a
 * rebind, while invalidateAll raises 0x2 instead. executeBindings later takes and clears that mask
 * under the instance lock, reads the model's fields once, and writes them to thirteen text views,
 * turning empty or null values into "" for ten of them. The toolbar and picture list are only
 * looked up by id and receive no data here.
 */
package com.example.innovation_sj.databinding;

import android.view.View;

import com.example.innovation_sj.R;

public class AcReportDetailBindingImpl extends AcReportDetailBinding {

    /**
     * Null because the layout includes no other layouts that would need their own binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array: the
     * toolbar takes slot 14 and the picture list slot 15, after the root (0) and the thirteen text
     * views (1 to 13).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 14);
        sViewsWithIds.put(R.id.pic_rv, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one entry for each slot 0 to 15 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, which is why onFieldChange has
        // no cases; the slots are passed in the order the base constructor lists its views, not in
        // slot order.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[14]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the bound views while the bindings array was
        // being filled.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvHandleDate.setTag(null);
        this.tvHandleExplain.setTag(null);
        this.tvHandlePerson.setTag(null);
        this.tvHandleResult.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvProject.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvSupervision.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before any model is set;
        // with a null model the ten guarded views receive "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting mask with only the invalidate
                // bit 0x2, which executeBindings handles the same way as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of reportMo
        if (27 == variableId) {
            // The cast is unchecked, so passing an object of another type under id 27 throws
            // ClassCastException.
            setReportMo((com.example.innovation_sj.model.ReportMo) variable);
        }
        else {
            // Any other id is reported as not handled and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportMo(com.example.innovation_sj.model.ReportMo ReportMo) {
        // The reference is stored before the dirty bit is raised, so a pass that snapshots the bit
        // also sees the new model.
        this.mReportMo = ReportMo;
        synchronized(this) {
            // OR keeps a pending invalidate bit 0x2 rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners that property 27 changed.
        notifyPropertyChanged(27);
        // The dirty bits accumulate, so several setter calls made before the pass runs are all
        // covered by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no tracked fields every change notice is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets bits for
            // the next pass instead of having them wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reportMoManageProjectNewNameIsEmpty = false;
        java.lang.String reportMoManageProjectNewName = null;
        boolean reportMoUpdateUserNameIsEmpty = false;
        java.lang.String reportMoUpdateUserName = null;
        java.lang.String reportMoAddress = null;
        boolean reportMoUpdateTimeIsEmpty = false;
        java.lang.String reportMoUpdateTime = null;
        java.lang.String reportMoBusinessAddress = null;
        boolean reportMoInstructionsIsEmpty = false;
        java.lang.String reportMoInstructions = null;
        boolean reportMoResultNameIsEmpty = false;
        java.lang.String reportMoResultName = null;
        java.lang.String reportMoStoreName = null;
        boolean reportMoTelIsEmpty = false;
        java.lang.String reportMoTel = null;
        boolean reportMoSuperviseNameIsEmpty = false;
        java.lang.String reportMoSuperviseName = null;
        boolean reportMoManageTypeNewNameIsEmpty = false;
        java.lang.String reportMoManageTypeNewName = null;
        boolean reportMoExplainIsEmpty = false;
        java.lang.String reportMoExplain = null;
        boolean reportMoProblemNewNameIsEmpty = false;
        java.lang.String reportMoProblemNewName = null;
        // The model is read once into a local so every value below comes from the same object even
        // if setReportMo runs at the same time.
        com.example.innovation_sj.model.ReportMo reportMo = mReportMo;
        // These hold the strings actually shown, which are "" whenever the matching source field
        // is empty or null.
        java.lang.String reportMoExplainJavaLangObjectNull = null;
        java.lang.String reportMoProblemNewNameJavaLangObjectNull = null;
        java.lang.String reportMoInstructionsJavaLangObjectNull = null;
        java.lang.String reportMoUpdateUserNameJavaLangObjectNull = null;
        java.lang.String reportMoTelJavaLangObjectNull = null;
        java.lang.String reportMoUpdateTimeJavaLangObjectNull = null;
        java.lang.String reportMoManageTypeNewNameJavaLangObjectNull = null;
        java.lang.String reportMoManageProjectNewNameJavaLangObjectNull = null;
        java.lang.String reportMoSuperviseNameJavaLangObjectNull = null;
        java.lang.String reportMoResultNameJavaLangObjectNull = null;

        // 0x3 covers both the model-changed and invalidate-all bits, so either one causes a full
        // reread of the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null; TextUtils.isEmpty(null) is true, so
                // the ten guarded views get "" while address, business address and store name are
                // passed on as null.
                if (reportMo != null) {
                    // read reportMo.manageProjectNewName
                    reportMoManageProjectNewName = reportMo.manageProjectNewName;
                    // read reportMo.updateUserName
                    reportMoUpdateUserName = reportMo.updateUserName;
                    // read reportMo.address
                    reportMoAddress = reportMo.address;
                    // read reportMo.updateTime
                    reportMoUpdateTime = reportMo.updateTime;
                    // read reportMo.getBusinessAddress()
                    reportMoBusinessAddress = reportMo.getBusinessAddress();
                    // read reportMo.instructions
                    reportMoInstructions = reportMo.instructions;
                    // read reportMo.resultName
                    reportMoResultName = reportMo.resultName;
                    // read reportMo.storeName
                    reportMoStoreName = reportMo.storeName;
                    // read reportMo.tel
                    reportMoTel = reportMo.tel;
                    // read reportMo.superviseName
                    reportMoSuperviseName = reportMo.superviseName;
                    // read reportMo.manageTypeNewName
                    reportMoManageTypeNewName = reportMo.manageTypeNewName;
                    // read reportMo.explain
                    reportMoExplain = reportMo.explain;
                    // read reportMo.problemNewName
                    reportMoProblemNewName = reportMo.problemNewName;
                }


                // read TextUtils.isEmpty(reportMo.manageProjectNewName)
                reportMoManageProjectNewNameIsEmpty = android.text.TextUtils.isEmpty(reportMoManageProjectNewName);
                // read TextUtils.isEmpty(reportMo.updateUserName)
                reportMoUpdateUserNameIsEmpty = android.text.TextUtils.isEmpty(reportMoUpdateUserName);
                // read TextUtils.isEmpty(reportMo.updateTime)
                reportMoUpdateTimeIsEmpty = android.text.TextUtils.isEmpty(reportMoUpdateTime);
                // read TextUtils.isEmpty(reportMo.instructions)
                reportMoInstructionsIsEmpty = android.text.TextUtils.isEmpty(reportMoInstructions);
                // read TextUtils.isEmpty(reportMo.resultName)
                reportMoResultNameIsEmpty = android.text.TextUtils.isEmpty(reportMoResultName);
                // read TextUtils.isEmpty(reportMo.tel)
                reportMoTelIsEmpty = android.text.TextUtils.isEmpty(reportMoTel);
                // read TextUtils.isEmpty(reportMo.superviseName)
                reportMoSuperviseNameIsEmpty = android.text.TextUtils.isEmpty(reportMoSuperviseName);
                // read TextUtils.isEmpty(reportMo.manageTypeNewName)
                reportMoManageTypeNewNameIsEmpty = android.text.TextUtils.isEmpty(reportMoManageTypeNewName);
                // read TextUtils.isEmpty(reportMo.explain)
                reportMoExplainIsEmpty = android.text.TextUtils.isEmpty(reportMoExplain);
                // read TextUtils.isEmpty(reportMo.problemNewName)
                reportMoProblemNewNameIsEmpty = android.text.TextUtils.isEmpty(reportMoProblemNewName);
            // Each empty test sets one of a pair of bits in the local copy of the mask, for
            // example 0x10000 when the project name is empty and 0x20000 otherwise; the shared
            // field is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoManageProjectNewNameIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoUpdateUserNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoUpdateTimeIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoInstructionsIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoResultNameIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoTelIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoSuperviseNameIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoManageTypeNewNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoExplainIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportMoProblemNewNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: explain being null or "" gives isEmpty true and tvDescribe shows "",
                // while explain "abc" is passed through unchanged.
                reportMoExplainJavaLangObjectNull = ((reportMoExplainIsEmpty) ? ("") : (reportMoExplain));
                reportMoProblemNewNameJavaLangObjectNull = ((reportMoProblemNewNameIsEmpty) ? ("") : (reportMoProblemNewName));
                reportMoInstructionsJavaLangObjectNull = ((reportMoInstructionsIsEmpty) ? ("") : (reportMoInstructions));
                reportMoUpdateUserNameJavaLangObjectNull = ((reportMoUpdateUserNameIsEmpty) ? ("") : (reportMoUpdateUserName));
                reportMoTelJavaLangObjectNull = ((reportMoTelIsEmpty) ? ("") : (reportMoTel));
                reportMoUpdateTimeJavaLangObjectNull = ((reportMoUpdateTimeIsEmpty) ? ("") : (reportMoUpdateTime));
                reportMoManageTypeNewNameJavaLangObjectNull = ((reportMoManageTypeNewNameIsEmpty) ? ("") : (reportMoManageTypeNewName));
                reportMoManageProjectNewNameJavaLangObjectNull = ((reportMoManageProjectNewNameIsEmpty) ? ("") : (reportMoManageProjectNewName));
                reportMoSuperviseNameJavaLangObjectNull = ((reportMoSuperviseNameIsEmpty) ? ("") : (reportMoSuperviseName));
                reportMoResultNameJavaLangObjectNull = ((reportMoResultNameIsEmpty) ? ("") : (reportMoResultName));
        }
        // Same 0x3 test as above, so views are written only in passes where the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Address, detail address and merchant name skip the emptiness check; business address
            // comes from getBusinessAddress() while the other two read fields directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, reportMoBusinessAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, reportMoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, reportMoExplainJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandleDate, reportMoUpdateTimeJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandleExplain, reportMoInstructionsJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandlePerson, reportMoUpdateUserNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandleResult, reportMoResultNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, reportMoStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, reportMoTelJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, reportMoManageProjectNewNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, reportMoProblemNewNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupervision, reportMoSuperviseNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, reportMoManageTypeNewNameJavaLangObjectNull);
        }
    }
    // dirty flag: 0x1 reportMo changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
