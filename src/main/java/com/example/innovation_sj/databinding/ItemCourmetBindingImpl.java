/*
 * Binds one gourmet row. It shows the view model's image, name and description, and sends clicks
 * on the row to an OnClickPresenter along with the view model. Setters mark dirty bits and request
 * a rebind; executeBindings takes and clears the bits under the lock and refreshes the views those
 * bits cover. The row has no observable fields, so only setter calls or invalidateAll trigger
 * work.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemCourmetBindingImpl extends ItemCourmetBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCourmetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing is observed. Of the four views mapBindings found,
     * bindings[0] is itemLayout, and 1 to 3 are the image view and the two text views.
     */
    private ItemCourmetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists so the first pass can attach it.
        invalidateAll();
    }

    /**
     * Bit 0x4 appears in both guards of executeBindings (0x6 and 0x4), so it alone forces a full
     * pass.
     */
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

    /**
     * Id 23 goes to the presenter and 33 to the view model. Any other id returns false with no
     * effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.GourmetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No guard tests bit 0x1. The presenter is read when a click arrives, so no view needs
     * updating.
     */
    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.GourmetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so the switch has no cases and every change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescribe = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String viewModelImageUrl = null;
        com.example.innovation_sj.vm.GourmetViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // 0x6 covers a new view model (0x2) or full invalidation (0x4); a presenter-only change
        // (0x1) skips all view work. A null view model leaves the url, name and description null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.describe
                    viewModelDescribe = viewModel.describe;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
        }
        // Only invalidateAll sets 0x4, so the row listener is attached once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image url goes to the imageLoader helper with the flag true. The name and
            // description go straight into mboundView2 and mboundView3.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.mboundView1, viewModelImageUrl, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescribe);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single source id, so sourceId is ignored. With no presenter the click does
        // nothing; otherwise the presenter gets the view and the view model as it stands at click
        // time, which may be null.
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        boolean onClickPresenterJavaLangObjectNull = false;
        com.example.innovation_sj.vm.GourmetViewModel viewModel = mViewModel;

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
