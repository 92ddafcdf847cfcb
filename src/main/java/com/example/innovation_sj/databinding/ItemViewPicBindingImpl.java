/*
 * Binds one picture tile to a view model and a click presenter; the tile is a FrameLayout root
 * holding the picture and the delete button. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings takes the bits, reads the view model's fields and pushes them
 * into the image loader and the visibility adapter, and on a full rebind it installs the two click
 * callbacks. Clicks from either view pass through _internalCallbackOnClick, which picks its branch
 * by the callback's source id.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Loads viewModel.imageUrl (a local file when isFullUrl, else a server path) and shows the delete
 * button while showDelete. Both the picture and the button report to the presenter.
 */
public class ItemViewPicBindingImpl extends ItemViewPicBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemViewPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by index: 0 the root, 1 the picture, 2 the delete button. No ids
        // are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, so onFieldChange never runs a branch. The delete view
        // goes to the base class, where it becomes public.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Source ids 1 (picture) and 2 (delete) select the branch in _internalCallbackOnClick.
        mCallback2 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, and 0x4 lies inside both masks used by executeBindings (0x4 and
                // 0x6), so a full rebind installs the listeners and also loads the picture.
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
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.PicWithDeleteViewModel) variable);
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
            // A presenter change alone gives 0x1, and 0x1 & 0x6 = 0, so the pass leaves the views
            // unchanged; the presenter is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.PicWithDeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: if only this setter ran since the last pass, the bits are 0x2. 0x2 & 0x6 is
            // nonzero, so image and delete state are redone, while 0x2 & 0x4 is zero, so the
            // listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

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
            // Clearing inside the lock means setters that run during this pass mark bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.PicWithDeleteViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelIsFullUrl = false;
        boolean viewModelShowDelete = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves a null URL and false flags, so the loader gets no URL
                // and the delete view gets false.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.isFullUrl
                    viewModelIsFullUrl = viewModel.isFullUrl;
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.showDelete;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full rebind. The callbacks read the variables when clicked, so they
            // never need replacing.
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A local file is loaded as given; a server path gets the image host and its thumbnail name.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.mboundView1, viewModelImageUrl, android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.no_data_default), viewModelIsFullUrl);
            // The fields are read as plain values with no observer, so a later change to
            // showDelete or imageUrl shows only after setViewModel or invalidateAll.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.ivDelete, viewModelShowDelete);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches pass the clicked view and the current view model, so the presenter tells
        // the picture from the delete button by that view. A null presenter drops the click.
        switch(sourceId) {
            case 1: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.PicWithDeleteViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.PicWithDeleteViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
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
