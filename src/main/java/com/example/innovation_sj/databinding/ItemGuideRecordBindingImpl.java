/*
 * Fills one guide-record list row from a GuideRecordViewModel and forwards row clicks to an
 * OnClickPresenter. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views the bits call for.
 * The three text views get fixed label prefixes joined with the view model's organizationName,
 * approvalTime and approvalUsername. The root layout gets one click listener that reads the
 * current presenter and view model at the moment of the click.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets mCallback17 route root-layout clicks back into
 * _internalCallbackOnClick.
 */
public class ItemGuideRecordBindingImpl extends ItemGuideRecordBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings is given no included-layout table and no id lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemGuideRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: index 0 is the root LinearLayout and 1 to 3 are the three
        // text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuideRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit before any variable is set, so the first executeBindings
        // attaches the click listener and writes the labels even while the view model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone means a full refresh, and because
                // executeBindings tests 0x6 and 0x4 it reaches every branch.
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
        // Ids 23 and 33 are the ones the setters below announce through notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.GuideRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings, because the click callback reads
            // mOnClickPresenter when the click happens; the rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.innovation_sj.vm.GuideRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings rewrite all three texts.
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
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String viewModelOrganizationName = null;
        com.example.innovation_sj.vm.GuideRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelApprovalTime = null;
        java.lang.String viewModelApprovalUsername = null;
        java.lang.String organizationNameText = null;
        java.lang.String approvalTimeText = null;
        java.lang.String approvalUsernameText = null;

        // Runs for a view model change (0x2) or a full refresh (0x4). With a null view model the
        // fields stay null, and Java string concatenation yields the prefix followed by "null"; an
        // organizationName of "A" gives the prefix followed by "A".
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.organizationName
                    viewModelOrganizationName = viewModel.organizationName;
                    // read viewModel.approvalTime
                    viewModelApprovalTime = viewModel.approvalTime;
                    // read viewModel.approvalUsername
                    viewModelApprovalUsername = viewModel.approvalUsername;
                }


                // read ("指导单位：") + (viewModel.organizationName)
                organizationNameText = ("指导单位：") + (viewModelOrganizationName);
                // read ("指导日期：") + (viewModel.approvalTime)
                approvalTimeText = ("指导日期：") + (viewModelApprovalTime);
                // read ("指导人员：") + (viewModel.approvalUsername)
                approvalUsernameText = ("指导人员：") + (viewModelApprovalUsername);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, approvalTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, approvalUsernameText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the listener object is fixed for the binding's
            // life, so presenter changes need no re-attach.
            this.rootLayout.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;
        // onClickPresenter
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.GuideRecordViewModel viewModel = mViewModel;



        // The fields are read once into locals, so a concurrent setter cannot swap them between
        // the null check and the call. With no presenter the click is dropped, while a null view
        // model is passed on as is.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {

            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickPresenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
