/*
 * Binds one procurement list row to a ProcurementViewModel and sends its clicks and long clicks to
 * presenter objects. Each setter stores a variable, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views those bits cover. The four text views show fixed label prefixes joined to fields of
 * viewModel.model. The click and long-click listeners are attached to rootLayout on a full
 * invalidation, and they read the current presenter and view model each time they fire.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.ProcurementViewModel;

public class RvItemProcurementBindingImpl extends RvItemProcurementBinding implements com.example.innovation_sj.generated.callback.OnLongClickListener.Listener, com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the six slots that mapBindings fills is found through the line_horizontal id.
        sViewsWithIds.put(R.id.line_horizontal, 5);
    }

    /**
     * Slots 1 and 4 are held here rather than in the base class; slot 1 receives the cgdate line
     * and slot 4 the dtlName line.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    // callbacks
    private final android.view.View.OnLongClickListener mCallback47;
    /**
     * Both listeners are created once in the constructor with source ids 2 and 1. The ids come
     * back to the _internalCallback methods, which ignore them because there is only one listener
     * of each kind.
     */
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemProcurementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from root; slot 0 is the ConstraintLayout handed up
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemProcurementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.tvPerson.setTag(null);
        this.tvUser.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this object
        // instead of mapping the views again.
        setRootTag(root);
        // Long clicks report source id 2 and clicks report id 1; both listeners call back into
        // this object.
        mCallback47 = new com.example.innovation_sj.generated.callback.OnLongClickListener(this, 2);
        mCallback46 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Marks the row fully dirty, so the first executeBindings fills every text and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and replaces any pending bits. The setters use
                // 0x1 (long-click presenter), 0x2 (click presenter) and 0x4 (view model).
                // executeBindings tests only the masks 0xc and 0x8, so 0x8 reaches both the texts
                // and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. For a known id, a value of the wrong type fails in the cast.
        boolean variableSet = true;
        // onLongClickPresenter
        if (24 == variableId) {
            setOnLongClickPresenter((OnLongClickPresenter) variable);
        }
        // onClickPresenter
        else if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        // viewModel
        else if (33 == variableId) {
            setViewModel((ProcurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLongClickPresenter(@Nullable OnLongClickPresenter OnLongClickPresenter) {
        // Bit 0x1 is in no mask that executeBindings tests, so a new long-click presenter redraws
        // nothing. The listener reads mOnLongClickPresenter when it fires and so uses the new
        // value anyway.
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        // Bit 0x2 also falls outside every tested mask; the click listener picks up the new
        // presenter at click time.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProcurementViewModel ViewModel) {
        // Bit 0x4 falls inside mask 0xc, so setting a view model, even null, rewrites all four
        // texts on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass raises its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelCgdate = null;
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        java.lang.String viewModelModelCgdate2 = null;
        java.lang.String viewModelModelCguser2 = null;
        java.lang.String viewModelModelCreatUser2 = null;
        java.lang.String viewModelModelDtlName2 = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.ProcurementViewModel viewModel = mViewModel;
        com.example.innovation_sj.model.ProcurementMo.ProcurementInMo viewModelModel = null;
        java.lang.String viewModelModelCreatUser = null;
        java.lang.String viewModelModelCguser = null;
        java.lang.String viewModelModelDtlName = null;

        // This branch runs when the view model changed (0x4) or on a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }

                // With a null view model or null model, every field stays null. String
                // concatenation then turns each null into the text "null", so a missing cgdate
                // yields the date label followed by "null".
                if (viewModelModel != null) {
                    // read viewModel.model.cgdate
                    viewModelModelCgdate = viewModelModel.cgdate;
                    // read viewModel.model.cguser
                    viewModelModelCguser = viewModelModel.cguser;
                    // read viewModel.model.creatUser
                    viewModelModelCreatUser = viewModelModel.creatUser;
                    // read viewModel.model.dtlName
                    viewModelModelDtlName = viewModelModel.dtlName;
                }

                // read (`采购日期：` + viewModel.model.cgdate)
                viewModelModelCgdate2 = ("\u91c7\u8d2d\u65e5\u671f\uff1a" + viewModelModelCgdate);
                // read (`采购人员：` + viewModel.model.cguser)
                viewModelModelCguser2 = ("\u91c7\u8d2d\u4eba\u5458\uff1a" + viewModelModelCguser);
                // read (`登记人员：` + viewModel.model.creatUser)
                viewModelModelCreatUser2 = ("\u767b\u8bb0\u4eba\u5458\uff1a" + viewModelModelCreatUser);
                // read (`品种：` + viewModel.model.dtlName)
                viewModelModelDtlName2 = ("\u54c1\u79cd\uff1a" + viewModelModelDtlName);
        }
        // Uses the same mask as the block above, so the four labels are written only in passes
        // that computed them.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelModelCgdate2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModelDtlName2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelModelCreatUser2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, viewModelModelCguser2);
        }

        // Listeners are attached only on a full invalidation, which the constructor performs;
        // setter calls never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback46);
            this.rootLayout.setOnLongClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onLongClickPresenter
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.ProcurementViewModel viewModel = mViewModel;
        // onLongClickPresenter != null
        boolean onLongClickPresenterJavaLangObjectNull = false;

        // The fields are read into locals when the event fires, so a presenter set after binding
        // is used without a rebind, and the null check tests the same value that is then called.
        onLongClickPresenterJavaLangObjectNull = (onLongClickPresenter) != (null);
        if (onLongClickPresenterJavaLangObjectNull) {

            // Returns the presenter's result, so the presenter decides whether the long click is
            // consumed; with no presenter the method returns false.
            return onLongClickPresenter.onLongClick(callbackArg_0, viewModel);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.ProcurementViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;

        // Without a presenter the click is ignored. The view model is passed as read at click time
        // and may be null.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {

            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable field is
        // registered and there is never a field change to handle.
        return false;
    }
}
