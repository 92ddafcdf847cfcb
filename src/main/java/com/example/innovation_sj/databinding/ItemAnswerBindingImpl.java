/*
 * Binds one answer row: a check image, a title, a divider and a tap on the whole row. Each setter
 * stores its variable, sets a dirty bit under the lock and requests a rebind. executeBindings
 * reads isChecked, title and showLine once per pass, then writes the image, the text and the
 * divider's visibility. One tap source hands the tapped view and the current view model to the
 * presenter, both read when the tap happens.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Shows the answer text with its checked mark, and the divider under the last answer of a
 * question.
 */
public class ItemAnswerBindingImpl extends ItemAnswerBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No entry maps an id to a slot; the four views are found by mapBindings alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row layout, the check image, the title and the divider view, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // The single listener carries source id 1, but the callback below never checks the id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the first pass loads the drawable, title and
                // divider flag and attaches the row listener.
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
        // Id 23 selects the presenter and 33 the view model; any other id makes this return false.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bits are set under the same lock executeBindings uses to copy and zero them, so no
            // change is lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.AnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so each change is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.AnswerViewModel viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        android.graphics.drawable.Drawable viewModelIsCheckedDrawable = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowLine = false;

        // Mask 0x6 covers the view model and invalidate bits. A presenter-only change (0x1) leaves
        // the three views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model keeps the defaults: unchecked, null title and showLine false.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.showLine
                    viewModelShowLine = viewModel.showLine;
                }
            // Marks in the local copy which drawable branch applies, bit 0x10 for checked and 0x8
            // for unchecked. No later test in this method reads those two bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isChecked ? @drawable/single_choose_checked : @drawable/single_choose_normal
                viewModelIsCheckedDrawable = ((viewModelIsChecked) ? (android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.single_choose_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.single_choose_normal)));
        }
        // Only invalidateAll sets 0x4, so the row listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isChecked true loads single_choose_checked and false loads
            // single_choose_normal. Either drawable is fetched fresh on every pass that reaches
            // this point.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsCheckedDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            // The divider's visibility follows showLine through setIsVisible.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView3, viewModelShowLine);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // sourceId is not checked here, so any source id reaches the presenter.
        boolean onClickPresenterJavaLangObjectNull = false;
        com.example.innovation_sj.vm.AnswerViewModel viewModel = mViewModel;

        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        // With no presenter set, the tap does nothing.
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
        flag 3 (0x8L): mboundView1.getContext().getDrawable(R.drawable.single_choose_normal)
        flag 4 (0x10L): mboundView1.getContext().getDrawable(R.drawable.single_choose_checked)
    flag mapping end*/
}
