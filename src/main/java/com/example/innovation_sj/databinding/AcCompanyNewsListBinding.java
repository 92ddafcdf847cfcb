/*
 * Base type for the company news list layout, holding its toolbar, search field, recycler view and
 * three filter tabs as final fields assigned in the constructor. It also holds two bound
 * variables: an observable index and a Boolean controlling the filter row. Their setters are
 * abstract, so the concrete binding registers observers, sets dirty flags and requests a rebind.
 * The getters here just return the stored fields. The static inflate and bind overloads resolve
 * DataBindingUtil's default component when none is given, and all of them end at
 * R.layout.ac_company_news_list.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.view.TitleToolbar;
import com.selvarix.recyclerview.WrapperRecyclerView;

public abstract class AcCompanyNewsListBinding extends ViewDataBinding {
    @NonNull
    public final TitleToolbar baseToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final WrapperRecyclerView recyclerView;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvNewest;
    @NonNull
    public final TextView tvPraise;
    // variables
    @Bindable
    @Nullable
    protected ObservableInt mIndex;
    /**
     * Boxed and nullable; a null value is treated as false when the layout is bound.
     */
    @Bindable
    @Nullable
    protected Boolean mShowFilter;

    protected AcCompanyNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleToolbar baseToolbar
        , EditText etSearch
        , WrapperRecyclerView recyclerView
        , TextView tvComment
        , TextView tvNewest
        , TextView tvPraise
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvComment = tvComment;
        this.tvNewest = tvNewest;
        this.tvPraise = tvPraise;
    }
    public abstract void setIndex(@Nullable ObservableInt Index);
    @Nullable
    public ObservableInt getIndex() {
        return mIndex;
    }
    public abstract void setShowFilter(@Nullable Boolean ShowFilter);
    @Nullable
    public Boolean getShowFilter() {
        return mShowFilter;
    }

    @NonNull
    public static AcCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root when attachToRoot is true; the cast relies on the layout resolving
        // to this binding type.
        return (AcCompanyNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_company_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcCompanyNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_company_news_list, null, false, bindingComponent);
    }
    public static AcCompanyNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCompanyNewsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of ac_company_news_list rather than inflating a new one.
        return (AcCompanyNewsListBinding)bind(bindingComponent, view, R.layout.ac_company_news_list);
    }
}
