/*
 * Concrete binding for the stock layout. It turns the two ObservableBoolean inputs into view
 * visibility and the HealthReportMo fields into text. Each setter ORs a dirty bit and requests a
 * rebind. Observed booleans report changes through onFieldChange, which sets the same bits.
 * executeBindings takes a snapshot of the bits and updates only the views whose inputs changed.
 * Bit 0x8, set by invalidateAll, forces every group to refresh.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.HealthReportMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public class AcHealthFoodStockBindingImpl extends AcHealthFoodStockBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 13 to 21; slots 0 to 12 hold the bound views, which are
        // located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.pb_rni, 15);
        sViewsWithIds.put(R.id.iv_thumb, 16);
        sViewsWithIds.put(R.id.tv_advise, 17);
        sViewsWithIds.put(R.id.tv_nutritional_analysis, 18);
        sViewsWithIds.put(R.id.food_classify, 19);
        sViewsWithIds.put(R.id.food_classify_line, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
    }
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView8;

    public AcHealthFoodStockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indices 0 through 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcHealthFoodStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches registration ids 0 and 1 used by setHasAnalysis and setHasReport.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (TitleToolbar) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[15]
            , (WrapperRecyclerView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Each view that receives values has its lookup tag cleared once it has been assigned.
        this.addAnalysis.setTag(null);
        this.addDietaryProgram.setTag(null);
        this.addReport.setTag(null);
        this.llDataReportv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView8 has no public field; its visibility follows hasReport like llDataReportv.
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBmi.setTag(null);
        this.tvFatRate.setTag(null);
        this.tvIn.setTag(null);
        this.tvOut.setTag(null);
        this.tvRni.setTag(null);
        this.tvRni1.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, replacing the all-ones initializer, and schedules the first pass;
        // since 0x8 is in every mask in executeBindings, all views are filled at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a field change or invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 14 and 13 are the same ids the setters pass to notifyPropertyChanged; any other
        // id leaves state untouched and returns false.
        if (6 == variableId) {
            setHasAnalysis((ObservableBoolean) variable);
        }
        else if (14 == variableId) {
            setHealthReportMo((HealthReportMo) variable);
        }
        else if (13 == variableId) {
            setHasReport((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasAnalysis(ObservableBoolean HasAnalysis) {
        // Slot 0 swaps the observation to the new object, so later get/set changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, HasAnalysis);
        this.mHasAnalysis = HasAnalysis;
        synchronized(this) {
            // Bit 0x1 belongs to hasAnalysis; the lock guards against a pass running on another
            // thread at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHealthReportMo(HealthReportMo HealthReportMo) {
        // No updateRegistration call here: the report is read again only when this setter or
        // invalidateAll marks it dirty.
        this.mHealthReportMo = HealthReportMo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHasReport(ObservableBoolean HasReport) {
        // Registers under slot 1, matching case 1 in onFieldChange.
        updateRegistration(1, HasReport);
        this.mHasReport = HasReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for hasAnalysis, 1 for hasReport. Anything else
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHasAnalysis((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasReport((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasAnalysis(ObservableBoolean HasAnalysis, int fieldId) {
        // Only fieldId 0 counts as a change; the method then returns true after setting the bit,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasReport(ObservableBoolean HasReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthReportMoBmi = null;
        java.lang.String healthReportMoWeight = null;
        java.lang.String healthReportMoMaxHeatRange = null;
        boolean hasReportGet = false;
        boolean hasAnalysisGetValueInverse = false;
        boolean hasReportGetValueInverse = false;
        java.lang.String healthReportMoEstimateHeat = null;
        java.lang.String healthReportMoMinHeatRange = null;
        boolean hasAnalysisGet = false;
        java.lang.String healthReportMoTargetStr = null;
        HealthReportMo healthReportMo = mHealthReportMo;
        java.lang.String healthReportMoMinHeatRangeStringVarIn = null;
        java.lang.String healthReportMoMaxHeatRangeStringVarOut = null;
        java.lang.String healthReportMoWeightStringVarWeight = null;
        ObservableBoolean hasAnalysis = mHasAnalysis;
        ObservableBoolean hasReport = mHasReport;

        // 0xc is the report bit 0x4 plus 0x8. For example, after only setHealthReportMo the flags
        // are 0x4, so this block and the text block run, while the visibility blocks (masks 0x9
        // and 0xa) are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            healthReportMoBmi = (healthReportMo != null) ? healthReportMo.bmi : null;
            healthReportMoWeight = (healthReportMo != null) ? healthReportMo.weight : null;
            healthReportMoMaxHeatRange = (healthReportMo != null) ? healthReportMo.maxHeatRange : null;
            healthReportMoEstimateHeat = (healthReportMo != null) ? healthReportMo.estimateHeat : null;
            healthReportMoMinHeatRange = (healthReportMo != null) ? healthReportMo.minHeatRange : null;
            healthReportMoTargetStr = (healthReportMo != null) ? healthReportMo.targetStr : null;

            // values with their unit suffix
            healthReportMoMaxHeatRangeStringVarOut = (healthReportMoMaxHeatRange) + (tvOut.getResources().getString(R.string.unit_kilocalorie));
            // A null report or range gives the text "null" followed by the unit, since Java
            // concatenation renders a null reference that way.
            healthReportMoMinHeatRangeStringVarIn = (healthReportMoMinHeatRange) + (tvIn.getResources().getString(R.string.unit_kilocalorie));
            healthReportMoWeightStringVarWeight = (healthReportMoWeight) + (tvWeight.getResources().getString(R.string.unit_kg));
        }

        // Runs for bit 0x1 or 0x8; a null hasAnalysis counts as false, so the inverse passed on is
        // true.
        if ((dirtyFlags & 0x9L) != 0) {
            if(hasAnalysis != null) {
                hasAnalysisGet = hasAnalysis.get();
            }
                hasAnalysisGetValueInverse = !hasAnalysisGet;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Same null rule: a missing hasReport is read as false, making hasReportGet false and
            // its inverse true.
            if(hasReport != null) {
                hasReportGet = hasReport.get();
            }
                hasReportGetValueInverse = !hasReportGet;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // addAnalysis receives the negated flag, so a true hasAnalysis passes false to
            // setIsVisible.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.addAnalysis, hasAnalysisGetValueInverse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // addReport gets the inverse of hasReport, while addDietaryProgram, llDataReportv and
            // mboundView8 get hasReport itself, so exactly one of the two sides receives true.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.addDietaryProgram, hasReportGet);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.addReport, hasReportGetValueInverse);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.llDataReportv, hasReportGet);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView8, hasReportGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvFatRate shows targetStr, while tvBmi shows bmi as stored, with no unit added.
            TextViewBindingAdapter.setText(this.tvBmi, healthReportMoBmi);
            TextViewBindingAdapter.setText(this.tvFatRate, healthReportMoTargetStr);
            TextViewBindingAdapter.setText(this.tvIn, healthReportMoMinHeatRangeStringVarIn);
            TextViewBindingAdapter.setText(this.tvOut, healthReportMoMaxHeatRangeStringVarOut);
            // tvRni and tvRni1 both show estimateHeat with no unit added.
            TextViewBindingAdapter.setText(this.tvRni, healthReportMoEstimateHeat);
            TextViewBindingAdapter.setText(this.tvRni1, healthReportMoEstimateHeat);
            TextViewBindingAdapter.setText(this.tvWeight, healthReportMoWeightStringVarWeight);
        }
    }
    // dirty flag: 0x1 hasAnalysis, 0x2 hasReport, 0x4 healthReportMo, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
