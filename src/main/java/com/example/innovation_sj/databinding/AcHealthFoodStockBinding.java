/*
 * Exposes the views of the ac_health_food_stock layout as final fields and holds three bindable
 * inputs: two ObservableBoolean flags and a HealthReportMo. Their setters are abstract, so the
 * concrete subclass can record dirty bits, observe the booleans and request a rebind. The getters
 * read the protected fields, returning what the last setter stored, or null before any setter ran.
 * The factory methods follow the same pattern as other binding types, ending in inflateInternal or
 * bind with this layout's id.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.HealthReportMo;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcHealthFoodStockBinding extends ViewDataBinding {
    /**
     * The concrete binding drives visibility from the boolean inputs for addAnalysis,
     * addDietaryProgram, addReport and llDataReportv, and fills text from the report for tvBmi,
     * tvFatRate, tvIn, tvOut, tvRni, tvRni1 and tvWeight; the remaining fields are only handed
     * out.
     */
    public final LinearLayout addAnalysis;
    public final LinearLayout addDietaryProgram;
    public final LinearLayout addReport;
    public final TitleToolbar baseToolbar;
    public final LinearLayout foodClassify;
    public final LinearLayout foodClassifyLine;
    public final ImageView ivSearch;
    public final ImageView ivThumb;
    public final LinearLayout llDataReportv;
    public final ProgressBar pbRni;
    public final WrapperRecyclerView recyclerView;
    public final TextView tvAdvise;
    public final TextView tvBmi;
    public final TextView tvFatRate;
    public final TextView tvIn;
    public final TextView tvNutritionalAnalysis;
    public final TextView tvOut;
    public final TextView tvRni;
    public final TextView tvRni1;
    public final TextView tvWeight;
    /**
     * Written only by setHasAnalysis in the subclass, which also subscribes to its changes so that
     * flipping the value redraws the views that depend on it.
     */
    @Bindable
    protected ObservableBoolean mHasAnalysis;
    /**
     * Not observed: changing fields inside the same report object does nothing until
     * setHealthReportMo is called again.
     */
    @Bindable
    protected HealthReportMo mHealthReportMo;
    /**
     * Like mHasAnalysis, written and observed through setHasReport in the subclass.
     */
    @Bindable
    protected ObservableBoolean mHasReport;

    /**
     * localFieldCount is how many observable inputs the subclass registers; the concrete binding
     * passes 2, for the two booleans.
     */
    protected AcHealthFoodStockBinding(Object bindingComponent, View root,
                                       int localFieldCount, LinearLayout addAnalysis, LinearLayout addDietaryProgram,
                                       LinearLayout addReport, TitleToolbar baseToolbar, LinearLayout foodClassify,
                                       LinearLayout foodClassifyLine, ImageView ivSearch, ImageView ivThumb,
                                       LinearLayout llDataReportv, ProgressBar pbRni, WrapperRecyclerView recyclerView,
                                       TextView tvAdvise, TextView tvBmi, TextView tvFatRate, TextView tvIn,
                                       TextView tvNutritionalAnalysis, TextView tvOut, TextView tvRni, TextView tvRni1,
                                       TextView tvWeight) {
        super(bindingComponent, root, localFieldCount);
        this.addAnalysis = addAnalysis;
        this.addDietaryProgram = addDietaryProgram;
        this.addReport = addReport;
        this.baseToolbar = baseToolbar;
        this.foodClassify = foodClassify;
        this.foodClassifyLine = foodClassifyLine;
        this.ivSearch = ivSearch;
        this.ivThumb = ivThumb;
        this.llDataReportv = llDataReportv;
        this.pbRni = pbRni;
        this.recyclerView = recyclerView;
        this.tvAdvise = tvAdvise;
        this.tvBmi = tvBmi;
        this.tvFatRate = tvFatRate;
        this.tvIn = tvIn;
        this.tvNutritionalAnalysis = tvNutritionalAnalysis;
        this.tvOut = tvOut;
        this.tvRni = tvRni;
        this.tvRni1 = tvRni1;
        this.tvWeight = tvWeight;
    }

    /**
     * Implemented by the subclass, which must register the new value for change callbacks before
     * storing it.
     */
    public abstract void setHasAnalysis(ObservableBoolean hasAnalysis);

    /**
     * Returns null until setHasReport has been called.
     */
    public ObservableBoolean getHasReport() {
        return mHasReport;
    }

    /**
     * Storing a new report marks only the text views dirty in the concrete binding.
     */
    public abstract void setHealthReportMo(HealthReportMo healthReportMo);

    public ObservableBoolean getHasAnalysis() {
        return mHasAnalysis;
    }

    public HealthReportMo getHealthReportMo() {
        return mHealthReportMo;
    }

    public abstract void setHasReport(ObservableBoolean hasReport);

    /**
     * Uses the default component; root and attachToRoot behave as for LayoutInflater.
     */
    public static AcHealthFoodStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AcHealthFoodStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_stock, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller attaches the root view.
     */
    public static AcHealthFoodStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodStockBinding inflate(LayoutInflater inflater, Object component) {
        return (AcHealthFoodStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac_health_food_stock, null, false, component);
    }

    /**
     * Binds a view already inflated from ac_health_food_stock.
     */
    public static AcHealthFoodStockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcHealthFoodStockBinding bind(View view, Object component) {
        return (AcHealthFoodStockBinding) bind(component, view, R.layout.ac_health_food_stock);
    }
}
