/*
 * Fills the health report screen's text views from a HealthReportMo. The views are located once,
 * at construction, through a fixed slot table. Setting the model or invalidating the binding sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later reads those bits and clears
 * them under the object lock. It then builds each label from string resources around the model's
 * fields and writes all ten texts in one pass. No observable is registered, so the screen only
 * changes when a model is set again or the binding is invalidated.
 */
package com.example.innovation_sj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.HealthReportMo;

public class AcHealthReportDetailBindingImpl extends AcHealthReportDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 11 to 21. Slots 0 to 10
        // hold the root and the views that carry binding expressions, which mapBindings finds by
        // tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 11);
        sViewsWithIds.put(R.id.iv_health_1, 12);
        sViewsWithIds.put(R.id.iv_health_2, 13);
        sViewsWithIds.put(R.id.iv_health_3, 14);
        sViewsWithIds.put(R.id.iv_health_4, 15);
        sViewsWithIds.put(R.id.iv_health_5, 16);
        sViewsWithIds.put(R.id.pb_rni, 17);
        sViewsWithIds.put(R.id.iv_thumb, 18);
        sViewsWithIds.put(R.id.tv_advise, 19);
        sViewsWithIds.put(R.id.tv_diet_plan, 20);
        sViewsWithIds.put(R.id.tv_reset, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-bound views with no id, so they have no public field and are held here only to
     * receive text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * 22 slots: 11 tag-located views (0 to 10) plus the 11 id entries in sViewsWithIds.
     */
    public AcHealthReportDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcHealthReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the model is observed. Each cast takes the slot given
        // in sViewsWithIds or the tag index; for example ivThumb takes slot 18 and pbRni slot 17,
        // so the order here differs from the id table.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each expression-bound view once its slot has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBmi.setTag(null);
        this.tvFatRate.setTag(null);
        this.tvIn.setTag(null);
        this.tvOut.setTag(null);
        this.tvRni.setTag(null);
        this.tvRni1.setTag(null);
        this.tvWeight.setTag(null);
        // Links the root view back to this binding so that bind() on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the resource text appears even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 1, the "everything" bit. Since executeBindings
                // tests the mask 0x3, this bit and the model bit (0x1) cause the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until executeBindings has copied and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setHealthReportMo also reports to notifyPropertyChanged. Any
        // other id returns false and leaves the binding untouched; a wrongly typed value throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setHealthReportMo((HealthReportMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthReportMo(@Nullable HealthReportMo HealthReportMo) {
        // The field is written before the dirty bit is set, so the pass that follows sees the new
        // model.
        this.mHealthReportMo = HealthReportMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules a pass rather than updating views at
        // once.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a set that arrives during this pass
        // leaves a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if the field is
        // replaced meanwhile.
        com.example.innovation_sj.model.HealthReportMo healthReportMo = mHealthReportMo;
        java.lang.String healthyWeightStr2 = null;
        java.lang.String mboundView5AndroidTextFigureStartMboundView5AndroidTextFigureTypeAndroidStringFigureTypeEnd = null;
        java.lang.String healthyWeightStr1 = null;
        java.lang.String targetStr = null;
        java.lang.String weight = null;
        java.lang.String estimateHeat = null;
        java.lang.String tvOutAndroidStringUnitKilocalorie2 = null;
        java.lang.String tvWeightAndroidStringUnitKilogram2 = null;
        java.lang.String mboundView10AndroidTextRationalIntakeRangeMboundView10AndroidStringRationalIntakeRange = null;
        java.lang.String tvOutAndroidStringUnitKilocalorie1 = null;
        java.lang.String healthyWeightStr3 = null;
        java.lang.String healthRange = null;
        java.lang.String constitutionStr = null;
        java.lang.String heatRange = null;
        java.lang.String mboundView5AndroidTextFigureStartHealthReportMoConstitutionStr2 = null;
        java.lang.String minHeatRange = null;
        java.lang.String healthReportMoMaxHeatRange = null;
        java.lang.String bmi = null;

        // Both flag bits lead to the same work, so every label is rebuilt whenever anything is
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field local stays null. Java string concatenation then
                // renders it as the text "null" next to the resource text, while tvBmi, tvFatRate
                // and the two RNI views get null itself. The names healthyWeightStr1 and
                // healthyWeightStr2 are reused: at the end the first holds the weight-range label
                // for mboundView6, and the second holds the intake-range label for mboundView10.
                if (healthReportMo != null) {
                    // read healthReportMo.bmi
                    bmi = healthReportMo.bmi;
                    // read healthReportMo.healthRange
                    healthRange = healthReportMo.healthRange;
                    // read healthReportMo.estimateHeat
                    estimateHeat = healthReportMo.estimateHeat;
                    // read healthReportMo.weight
                    weight = healthReportMo.weight;
                    // read healthReportMo.constitutionStr
                    constitutionStr = healthReportMo.constitutionStr;
                    // read healthReportMo.maxHeatRange
                    healthReportMoMaxHeatRange = healthReportMo.maxHeatRange;
                    // read healthReportMo.heatRange
                    heatRange = healthReportMo.heatRange;
                    // read healthReportMo.minHeatRange
                    minHeatRange = healthReportMo.minHeatRange;
                    // read healthReportMo.targetStr
                    targetStr = healthReportMo.targetStr;
                }


                // read @string/healthy_weight_range
                healthyWeightStr1 = mboundView6.getResources().getString(R.string.healthy_weight_range);
                // read @string/healthy_weight_range + healthReportMo.healthRange
                healthyWeightStr2 = healthyWeightStr1 + healthRange;
                // read healthReportMo.weight + @string/unit_kilogram
                tvWeightAndroidStringUnitKilogram2 = weight + tvWeight.getResources().getString(R.string.unit_kilogram);
                // read @string/figure_type_start
                mboundView5AndroidTextFigureStartHealthReportMoConstitutionStr2 = mboundView5.getResources().getString(R.string.figure_type_start);
                // read @string/figure_type_start + healthReportMo.constitutionStr
                mboundView5AndroidTextFigureStartMboundView5AndroidTextFigureTypeAndroidStringFigureTypeEnd = mboundView5AndroidTextFigureStartHealthReportMoConstitutionStr2 + constitutionStr;
                // read healthReportMo.maxHeatRange + @string/unit_kilocalorie
                tvOutAndroidStringUnitKilocalorie2 = healthReportMoMaxHeatRange + tvOut.getResources().getString(R.string.unit_kilocalorie);
                // read @string/rational_intake_range
                mboundView10AndroidTextRationalIntakeRangeMboundView10AndroidStringRationalIntakeRange = mboundView10.getResources().getString(R.string.rational_intake_range);
                // read @string/rational_intake_range + healthReportMo.heatRange
                healthyWeightStr3 = mboundView10AndroidTextRationalIntakeRangeMboundView10AndroidStringRationalIntakeRange + heatRange;
                // read healthReportMo.minHeatRange + @string/unit_kilocalorie
                tvOutAndroidStringUnitKilocalorie1 = minHeatRange + tvIn.getResources().getString(R.string.unit_kilocalorie);
                // read (@string/healthy_weight_range + healthReportMo.healthRange) + @string/unit_kilogram
                healthyWeightStr1 = healthyWeightStr2 + mboundView6.getResources().getString(R.string.unit_kilogram);
                // read (@string/figure_type_start + healthReportMo.constitutionStr) + @string/figure_type_end
                mboundView5AndroidTextFigureStartMboundView5AndroidTextFigureTypeAndroidStringFigureTypeEnd = mboundView5AndroidTextFigureStartMboundView5AndroidTextFigureTypeAndroidStringFigureTypeEnd + mboundView5.getResources().getString(R.string.figure_type_end);
                // read ((@string/rational_intake_range + healthReportMo.heatRange) + @string/rational_intake_range_end)
                healthyWeightStr2 = healthyWeightStr3 + mboundView10.getResources().getString(R.string.rational_intake_range_end);
        }
        // Example: if healthRange is "18.5-24", mboundView6 reads healthy_weight_range, then
        // "18.5-24", then unit_kilogram. If minHeatRange is "1500", tvIn reads "1500" followed by
        // unit_kilocalorie.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, healthyWeightStr2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidTextFigureStartMboundView5AndroidTextFigureTypeAndroidStringFigureTypeEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, healthyWeightStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, bmi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFatRate, targetStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIn, tvOutAndroidStringUnitKilocalorie1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOut, tvOutAndroidStringUnitKilocalorie2);
            // tvRni and tvRni1 both show estimateHeat unchanged, with no unit appended.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRni, estimateHeat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRni1, estimateHeat);
            // Only weight gets a unit here; bmi and targetStr are shown as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightAndroidStringUnitKilogram2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthReportMo
        flag 1 (0x2L): null
    flag mapping end*/
}
