/*
 * Concrete binding for the rv_item_check row: it turns viewModel.model, a CheckMo.CheckInMo, into
 * text for seven views. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock. When either bit is set, it
 * reads the model once, derives the method label from check and the explain text from explain,
 * then writes all seven views. The presenter is only stored and executeBindings does not read it,
 * so changing it redraws nothing. A null view model or model falls back to null strings and zero
 * ints.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.CheckViewModel;

public class RvItemCheckBindingImpl extends RvItemCheckBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the seven title views are registered by id, in slots 8 to 14; the seven value views
        // occupy slots 1 to 7 and are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timeTitle, 8);
        sViewsWithIds.put(R.id.tv_orgTitle, 9);
        sViewsWithIds.put(R.id.tv_personTitle, 10);
        sViewsWithIds.put(R.id.tv_methodTitle, 11);
        sViewsWithIds.put(R.id.tv_resultTitle, 12);
        sViewsWithIds.put(R.id.tv_resultDescTitle, 13);
        sViewsWithIds.put(R.id.tv_explainTitle, 14);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bit 0x2 means the view model was replaced, 0x4 a full invalidate; -1 keeps a rebind pending
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RvItemCheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 is the root in slot 0 plus the fourteen text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RvItemCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around; e.g. tvExplain comes from slot 7 and tvTimeTitle from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExplain.setTag(null);
        this.tvMethod.setTag(null);
        this.tvOrg.setTag(null);
        this.tvPerson.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultDesc.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from the view-model bit 0x2, and the 0x6 mask in
                // executeBindings reacts to either.
                mDirtyFlags = 0x4L;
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
        // Id 23 routes to the presenter and 33 to the view model; any other id returns false
        // without side effects.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((CheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        // Stores the reference only: unlike setViewModel it raises no dirty bit and requests no
        // rebind.
        this.mOnClickPresenter = OnClickPresenter;
    }
    @Override
    public void setViewModel(@Nullable CheckViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the rebind it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock: a setViewModel that runs after the reset leaves
            // its bit set and its own requestRebind runs another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelModelCheckEq1 = false;
        java.lang.String viewModelModelCreatTime = null;
        java.lang.String viewModelModelIsQualifiedName = null;
        java.lang.String viewModelModelCheckMethod = null;
        com.example.innovation_sj.vm.CheckViewModel viewModel = mViewModel;
        java.lang.String viewModelModelExplain = null;
        boolean viewModelModelExplainIsEmpty = false;
        boolean viewModelModelExplainIsNotEmpty = false;
        java.lang.String viewModelModelExplainText = null;
        com.example.innovation_sj.model.CheckMo.CheckInMo viewModelModel = null;
        java.lang.String viewModelModelUserName = null;
        int viewModelModelCheck = 0;
        int viewModelModelConclusion = 0;
        java.lang.String viewModelModelSuperviseName = null;

        // Mask 0x6 covers both a new view model and a full invalidate; either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, viewModelModel stays null, so every string below stays null
                // and check and conclusion stay 0.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                if (viewModelModel != null) {
                    // read viewModel.model.userName
                    viewModelModelUserName = viewModelModel.userName;
                    // read viewModel.model.superviseName
                    viewModelModelSuperviseName = viewModelModel.superviseName;
                    // read viewModel.model.check
                    viewModelModelCheck = viewModelModel.check;
                    // read viewModel.model.conclusion
                    viewModelModelConclusion = viewModelModel.conclusion;
                    // read viewModel.model.isQualifiedName
                    viewModelModelIsQualifiedName = viewModelModel.isQualifiedName;
                    // read viewModel.model.explain
                    viewModelModelExplain = viewModelModel.explain;
                    // read viewModel.model.creatTime
                    viewModelModelCreatTime = viewModelModel.creatTime;
                }


                    // read viewModel.model.check == 1
                    viewModelModelCheckEq1 = (viewModelModelCheck) == (1);
                // read TextUtils.isEmpty(viewModel.model.explain)
                viewModelModelExplainIsEmpty = android.text.TextUtils.isEmpty(viewModelModelExplain);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelModelCheckEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.model.check == 1 ? "在线检查" : "现场检查"
                viewModelModelCheckMethod = ((viewModelModelCheckEq1) ? ("在线检查") : ("现场检查"));


                // read !(TextUtils.isEmpty(viewModel.model.explain))
                viewModelModelExplainIsNotEmpty = !viewModelModelExplainIsEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelModelExplainIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a missing explain shows as
        // empty text rather than null, while a non-empty explain passes through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !(TextUtils.isEmpty(viewModel.model.explain)) ? viewModel.model.explain : ""
                viewModelModelExplainText = ((viewModelModelExplainIsNotEmpty) ? (viewModelModelExplain) : (""));
        }
        // All seven views are written together whenever either bit was set, even if only one value
        // differs.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, viewModelModelExplainText);
            // A check value of 1 selects the first fixed label; any other value, including the 0
            // used for a missing model, selects the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, viewModelModelCheckMethod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, viewModelModelSuperviseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelModelIsQualifiedName);
            // The conclusion int goes to setCheckResult unchanged rather than through a text
            // adapter; with no model it receives 0.
            ViewDataBinding.setCheckResult(this.tvResultDesc, viewModelModelConclusion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelModelCreatTime);
        }
    }
}
