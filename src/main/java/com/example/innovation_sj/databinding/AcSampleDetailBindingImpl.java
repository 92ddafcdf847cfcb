/*
 * Binds one sample record (a SampleMo.SampleInMo) onto the views of the sample detail screen. The
 * constructor gathers the views into a 34-slot array through mapBindings, hands most of them to
 * the base class and keeps the rest in private fields, then calls invalidateAll so a first pass is
 * queued. setSampleMo or setVariable stores a new record and marks it dirty. executeBindings later
 * snapshots and clears the dirty bits, derives display strings and visibility flags from the
 * record, and pushes them into the views. The record is not observed, so edits to its fields reach
 * the screen only after setSampleMo or invalidateAll is called again.
 */
package com.example.innovation_sj.databinding;

import android.view.View;

import com.example.innovation_sj.R;

public class AcSampleDetailBindingImpl extends AcSampleDetailBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 15 to 33 of the bindings array. Those views are found by id
     * and carry no expressions, while slots 0 to 14 are filled from the views tagged for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 15);
        sViewsWithIds.put(R.id.basic_view, 16);
        sViewsWithIds.put(R.id.tv_basic, 17);
        sViewsWithIds.put(R.id.tv_dateTitle, 18);
        sViewsWithIds.put(R.id.line_0, 19);
        sViewsWithIds.put(R.id.tv_userTitle, 20);
        sViewsWithIds.put(R.id.line_1, 21);
        sViewsWithIds.put(R.id.tv_mealTitle, 22);
        sViewsWithIds.put(R.id.line_3, 23);
        sViewsWithIds.put(R.id.tv_numTitle, 24);
        sViewsWithIds.put(R.id.line_4, 25);
        sViewsWithIds.put(R.id.tv_timeTitle, 26);
        sViewsWithIds.put(R.id.line_5, 27);
        sViewsWithIds.put(R.id.tv_foodTitle, 28);
        sViewsWithIds.put(R.id.line_6, 29);
        sViewsWithIds.put(R.id.tv_remarkTitle, 30);
        sViewsWithIds.put(R.id.line_7, 31);
        sViewsWithIds.put(R.id.tv_pic, 32);
        sViewsWithIds.put(R.id.pic_rv, 33);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These bound text views are kept only in this class because the base class exposes no field
     * for them; the number in each name is its slot in the bindings array.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public AcSampleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count, indices 0 to 33, and it must cover every slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AcSampleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable, which is why
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the lookup tag on each view that carries an expression, now that the view is held
        // in a field.
        this.ivStatus.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        this.tvFood.setTag(null);
        this.tvRegisterTitle.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime0.setTag(null);
        // Tags the root view with this binding so the library can find this instance from the
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flag word with bit 0x2 alone and queues the first pass, so
        // the views are filled even if setSampleMo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone reruns every setter; with no record set, the views get the empty-record
                // values.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later binding pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked because the layout includes no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28: binding variable id of sampleMo
        if (28 == variableId) {
            // The cast throws ClassCastException when a value of another type is passed under id
            // 28; null passes through and clears the record.
            setSampleMo((com.example.innovation_sj.model.SampleMo.SampleInMo) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSampleMo(com.example.innovation_sj.model.SampleMo.SampleInMo SampleMo) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new record.
        this.mSampleMo = SampleMo;
        synchronized(this) {
            // ORs in bit 0x1 without clearing other bits, so a pending full refresh stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 28 on this binding, then schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sampleMoMatureTime = null;
        com.example.innovation_sj.model.SampleMo.SampleInMo sampleMo = mSampleMo;
        java.lang.String sampleMoSampleTime = null;
        java.lang.String stringChilledSampleMoTime = null;
        boolean sampleMoMatureTimeBoolean = false;
        java.lang.String sampleMoExplainName = null;
        java.lang.String stringEliminationsTimeSampleMoEliminationsTime = null;
        java.lang.String sampleMoGoodsId = null;
        java.lang.String sampleMoMealTimeName = null;
        int SampleMoTime = 0;
        java.lang.String sampleMoAuditorName = null;
        java.lang.String stringRealSampleTimeSampleMoMatureTime = null;
        boolean sampleMoAuditorNameBoolean = false;
        java.lang.String sampleMoWeight = null;
        boolean sampleMoExplainBoolean = false;
        java.lang.String sampleMoEliminationsTime = null;
        java.lang.String sampleMoUser = null;
        java.lang.String stringValueOfSampleMoTime = null;
        // Entered for a new record (bit 0x1) or a full refresh (bit 0x2). With a null record the
        // field reads are skipped, so every string stays null and the time stays 0. For a time of
        // 48, the storage text becomes the first fixed word, two spaces, 48, two spaces, then the
        // unit word. A weight of "250" becomes "250g". The auditor flag is true only for a
        // non-empty auditor name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sampleMo != null) {
                // read sampleMo.sampleTime
                sampleMoSampleTime = sampleMo.sampleTime;
                // read sampleMo.matureTime
                sampleMoMatureTime = sampleMo.matureTime;
                // read sampleMo.sampleUser
                sampleMoUser = sampleMo.sampleUser;
                // read sampleMo.eliminationsTime
                sampleMoEliminationsTime = sampleMo.eliminationsTime;
                // read SampleMo.time
                SampleMoTime = sampleMo.time;
                // read sampleMo.auditorName
                sampleMoAuditorName = sampleMo.auditorName;
                // read sampleMo.explain
                sampleMoExplainName = sampleMo.explain;
                // read sampleMo.goodsId
                sampleMoGoodsId = sampleMo.goodsId;
                // read sampleMo.mealTimeName
                sampleMoMealTimeName = sampleMo.mealTimeName;
                // read sampleMo.weight
                sampleMoWeight = sampleMo.weight;
            }


            // read TextUtils.isEmpty(sampleMo.matureTime)
            sampleMoMatureTimeBoolean = android.text.TextUtils.isEmpty(sampleMoMatureTime);
            // read "到期销样时间：" + sampleMo.eliminationsTime
            stringEliminationsTimeSampleMoEliminationsTime = "到期销样时间：" + sampleMoEliminationsTime;
            // read "冷藏" + "  " + SampleMo.time
            stringChilledSampleMoTime = "冷藏" + "  " + SampleMoTime;
            // read !TextUtils.isEmpty(sampleMo.auditorName)
            sampleMoAuditorNameBoolean = !android.text.TextUtils.isEmpty(sampleMoAuditorName);
            // read TextUtils.isEmpty(sampleMo.explain)
            sampleMoExplainBoolean = android.text.TextUtils.isEmpty(sampleMoExplainName);
            // read "冷藏" + "  " + sampleMo.time + "  " + "小时"
            stringValueOfSampleMoTime = stringChilledSampleMoTime + "  " + "小时";
            // read String.valueOf(sampleMo.weight) + "g"
            sampleMoWeight = String.valueOf(sampleMoWeight) + "g";

            // These bits record, in the local copy only, which branch of the empty test applies
            // (0x10 for an empty mature time, 0x20 otherwise). The choices below branch on the
            // booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(sampleMoMatureTimeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The same for the remark: 0x4 when explain is empty or null, 0x8 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(sampleMoExplainBoolean) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or null mature time shows the fixed prefix followed by a fixed placeholder
            // instead of a date; otherwise the prefix is followed by the mature time itself.
            if(sampleMoMatureTimeBoolean) {
                // read "实际销样时间：" + "尚未销样"
                stringRealSampleTimeSampleMoMatureTime = "实际销样时间：" + "尚未销样";
            }
            else {
                // read "实际销样时间：" + sampleMo.matureTime
                stringRealSampleTimeSampleMoMatureTime = "实际销样时间：" + sampleMoMatureTime;
            }
            // An empty or null remark is bound as an empty string.
            if(sampleMoExplainBoolean) {
                // read ""
                sampleMoExplainName = "";
            }
        }
        // Every view is written on each pass, whichever bit triggered it, because all of them
        // depend on the one record.
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole record, possibly null, is passed to setSampleStatus for both the status
            // image and the status text.
            ViewDataBinding.setSampleStatus(this.ivStatus, sampleMo);
            // The auditor flag is passed to setIsVisible for line2, the auditor name text and
            // tvRegisterTitle, so all three follow one condition.
            ViewVisibleBinding.setIsVisible(this.line2, sampleMoAuditorNameBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfSampleMoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringRealSampleTimeSampleMoMatureTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sampleMoUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sampleMoAuditorName);
            ViewVisibleBinding.setIsVisible(this.mboundView6, sampleMoAuditorNameBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sampleMoMealTimeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sampleMoWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, sampleMoSampleTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFood, sampleMoGoodsId);
            ViewVisibleBinding.setIsVisible(this.tvRegisterTitle, sampleMoAuditorNameBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, sampleMoExplainName);
            ViewDataBinding.setSampleStatus(this.tvStatus, sampleMo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime0, stringEliminationsTimeSampleMoEliminationsTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sampleMo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(sampleMo.explain) == true
        flag 3 (0x8L): TextUtils.isEmpty(sampleMo.explain) == false
        flag 4 (0x10L): TextUtils.isEmpty(sampleMo.matureTime) == true
        flag 5 (0x20L): TextUtils.isEmpty(sampleMo.matureTime) == false
    flag mapping end*/
}
