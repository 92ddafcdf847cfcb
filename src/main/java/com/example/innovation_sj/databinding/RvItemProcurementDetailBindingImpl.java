/*
 * Fills the text views of one procurement detail row from ProcurementDetailViewModel.model
 * whenever the view model is set or the binding is invalidated. Setting the view model raises bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock;
 * if either is set, it reads the model fields and writes seven text views. Production and expiry
 * times are shown as an empty string when null or empty, while the other fields are written as
 * read. The two title views are only looked up, never written.
 */
package com.example.innovation_sj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ProcurementDetailViewModel;

public class RvItemProcurementDetailBindingImpl extends RvItemProcurementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_providerTitle, 8);
        // Only the two title views are found by resource id, into slots 8 and 9 of the ten slots
        // that mapBindings fills. They get no tag clearing and no text from this class.
        sViewsWithIds.put(R.id.tv_nameTitle, 9);
    }

    /**
     * Slot 0, the root ConstraintLayout, is kept only so its tag can be cleared.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RvItemProcurementDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RvItemProcurementDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as tvDate 6, tvExpiration 7, tvName 2, tvNameTitle 9, tvNum 4,
        // tvProvider 1, tvProviderTitle 8, tvSpecification 3 and tvUnit 5. Every argument is a
        // TextView, so a reordering would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvExpiration.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvProvider.setTag(null);
        this.tvSpecification.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it.
        setRootTag(root);
        // Field initializers run before this body even though mDirtyFlags is declared at the end
        // of the class, so here the all-ones start value is replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; with the view-model bit 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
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
        // viewModel
        if (33 == variableId) {
            setViewModel((ProcurementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProcurementDetailViewModel ViewModel) {
        // Bit 0x1 alone satisfies the 0x3 mask, so a new view model, null included, rewrites all
        // seven texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call made during this pass
            // raises its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelProductionTime = null;
        boolean viewModelModelProductionTimeJavaLangStringEmpty = false;
        boolean viewModelModelExpireTimeJavaLangStringEmpty = false;
        com.example.innovation_sj.vm.ProcurementDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelModelName = null;
        java.lang.String viewModelModelModelName = null;
        java.lang.String viewModelModelUnitName = null;
        java.lang.String viewModelModelExpireTime = null;
        java.lang.String viewModelModelSupplierName = null;
        java.lang.String viewModelModelNumber = null;
        com.example.innovation_sj.model.ProcurementMo.ProcurementInMo viewModelModel = null;

        // With a null view model or null model, all seven fields stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }

                if (viewModelModel != null) {
                    // read viewModel.model.productionTime
                    viewModelModelProductionTime = viewModelModel.productionTime;
                    // read viewModel.model.name
                    viewModelModelName = viewModelModel.name;
                    // read viewModel.model.modelName
                    viewModelModelModelName = viewModelModel.modelName;
                    // read viewModel.model.unitName
                    viewModelModelUnitName = viewModelModel.unitName;
                    // read viewModel.model.expireTime
                    viewModelModelExpireTime = viewModelModel.expireTime;
                    // read viewModel.model.supplierName
                    viewModelModelSupplierName = viewModelModel.supplierName;
                    // read viewModel.model.number
                    viewModelModelNumber = viewModelModel.number;
                }

                // read viewModel.model.productionTime.empty
                viewModelModelProductionTimeJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelModelProductionTime);
                // read viewModel.model.expireTime.empty
                viewModelModelExpireTimeJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelModelExpireTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelModelProductionTimeJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelModelExpireTimeJavaLangStringEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        long dirtyFlagsBatch2 = dirtyFlags & 0x3L;
        java.lang.String viewModelModelProductionTimeText = null;
        java.lang.String viewModelModelExpireTimeText = null;
        // TextUtils.isEmpty treats null and "" alike, so either becomes "". For example, a null
        // expireTime puts "" in tvExpiration, while a non-empty value is shown unchanged.
        if (dirtyFlagsBatch2 != 0) {

            // read viewModel.model.expireTime.empty ? "" : viewModel.model.expireTime
            viewModelModelExpireTimeText = ((viewModelModelExpireTimeJavaLangStringEmpty) ? ("") : (viewModelModelExpireTime));
            // read viewModel.model.productionTime.empty ? "" : viewModel.model.productionTime
            viewModelModelProductionTimeText = ((viewModelModelProductionTimeJavaLangStringEmpty) ? ("") : (viewModelModelProductionTime));
        }
        // The other five fields skip that check and reach setText as read, null included when the
        // model is missing.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelModelProductionTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiration, viewModelModelExpireTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelModelNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvider, viewModelModelSupplierName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecification, viewModelModelModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelModelUnitName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing needs a rebind
        // from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
