/*
 * Binds one health food stock row: the root LinearLayout takes clicks, the ImageView shows the
 * view model's typepicture through imageLoader with a no_data_default drawable, and the
 * AutofitTextView shows typeName. Setters OR a bit into mDirtyFlags (0x1 presenter, 0x2 view
 * model) and request a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings
 * takes and clears the bits under the lock and updates only what they call for. Clicks go through
 * mCallback20 into _internalCallbackOnClick, which reads the presenter and view model current at
 * click time.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Acting as the callback Listener lets the OnClickListener built in the constructor call back into
 * this binding.
 */
public class ItemHealthFoodStockBindingImpl extends ItemHealthFoodStockBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemHealthFoodStockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: the root at 0, the image at 1 and the autofit text at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHealthFoodStockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first pass both attaches the click listener and
        // sets the image and text, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 23 and 33 match the notifyPropertyChanged calls in the two setters; other ids return
        // false.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.HealthFoodStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // A presenter change updates no view, because the click handler reads
            // mOnClickPresenter when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.innovation_sj.vm.HealthFoodStockViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String viewModelTypepicture = null;
        java.lang.String viewModelTypeName = null;
        com.example.innovation_sj.vm.HealthFoodStockViewModel viewModel = mViewModel;

        // Both values stay null unless the view model is set, so a full refresh with a null view
        // model still reaches the adapters with null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.typepicture
                    viewModelTypepicture = viewModel.typepicture;
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
        }
        // Attached on a full refresh only; the same listener object serves every presenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The no_data_default drawable is resolved with AppCompatResources from the image
            // view's own context and passed with the picture string to imageLoader.
            ViewDataBinding.imageLoader(this.mboundView1, viewModelTypepicture, android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.no_data_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeName);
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
        com.example.innovation_sj.vm.HealthFoodStockViewModel viewModel = mViewModel;



        // A missing presenter drops the click; the view model is passed even when it is null.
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
