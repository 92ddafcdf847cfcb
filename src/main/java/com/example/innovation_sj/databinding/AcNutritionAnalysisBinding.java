/*
 * Exposes the views of the ac_nutrition_analysis layout as final fields set once in the
 * constructor. These are a toolbar, a CalendarView from the applandeo library, two LinearLayouts
 * (dataLayout and noDataLayout), a NestedScrollView, a RecyclerView, a plain shadow View and three
 * text views. No bindable variables are declared. Creation goes through the inflate and bind
 * factories. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one, which alone name the layout id.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;

public abstract class AcNutritionAnalysisBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final com.applandeo.materialcalendarview.CalendarView calendarView;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final NestedScrollView dataSv;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAdd1;
    @NonNull
    public final TextView tvDate;

    /**
     * Subclasses pass the ten views already cast from the mapped array. The parameter order
     * follows the field order, which a subclass must respect when passing them.
     */
    protected AcNutritionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , com.applandeo.materialcalendarview.CalendarView calendarView
        , LinearLayout dataLayout
        , NestedScrollView dataSv
        , LinearLayout noDataLayout
        , RecyclerView recyclerView
        , View shadow
        , TextView tvAdd
        , TextView tvAdd1
        , TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.calendarView = calendarView;
        this.dataLayout = dataLayout;
        this.dataSv = dataSv;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.shadow = shadow;
        this.tvAdd = tvAdd;
        this.tvAdd1 = tvAdd1;
        this.tvDate = tvDate;
    }
    //region inflate
    @NonNull
    public static AcNutritionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNutritionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull Object bindingComponent) {
       // Inflates with no parent and without attaching, so the caller places the returned root
       // itself.
       return android.databinding.ViewDataBinding.<AcNutritionAnalysisBinding>inflateInternal(inflater, R.layout.ac_nutrition_analysis, null, false, bindingComponent);
    }

    @NonNull
    public static AcNutritionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent, boolean attachToParent) {
       return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNutritionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable android.view.ViewGroup parent,boolean attachToParent, @NonNull Object bindingComponent) {
       // When attachToParent is true, the new root is added to parent here, so the caller must not
       // add it again.
       return (AcNutritionAnalysisBinding)android.databinding.ViewDataBinding.<AcNutritionAnalysisBinding>inflateInternal(inflater, R.layout.ac_nutrition_analysis, parent, attachToParent, bindingComponent);
    }
    //endregion
    public static AcNutritionAnalysisBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNutritionAnalysisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from ac_nutrition_analysis; the layout id picks the
        // binding class.
        return (AcNutritionAnalysisBinding)bind(bindingComponent, view, R.layout.ac_nutrition_analysis);
    }
}
