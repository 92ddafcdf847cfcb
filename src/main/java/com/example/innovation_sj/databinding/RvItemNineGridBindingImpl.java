/*
 * Binds a grid cell to NineGridViewModel.pic. It loads the picture into a private image view,
 * shows the no_data_default drawable as the fallback, and sends taps on the cell to the click
 * presenter. Bits in mDirtyFlags record what changed: 0x1 for the presenter, 0x2 for the view
 * model and 0x4 for a full refresh. executeBindings reads and clears them under the lock, then
 * refreshes the image on 0x2 or 0x4 and attaches the listener only on 0x4.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;

public class RvItemNineGridBindingImpl extends RvItemNineGridBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * The picture view at binding index 1 is kept private because the parent class declares no
     * view fields.
     */
    private final android.widget.ImageView ivPic;
    private final View.OnClickListener mCallback1;

    public RvItemNineGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root layout and slot 1 is the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemNineGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.ivPic.setTag(null);
        setRootTag(root);
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // The first pass loads the picture and attaches the shared listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, the full-refresh bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // variable ids: 23 onClickPresenter, 33 viewModel
        boolean variableSet = true;
        // Only ids 23 and 33 are accepted; any other id returns false.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.NineGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 matches neither 0x6 nor 0x4, so the pass changes nothing visible; the
            // presenter is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.example.innovation_sj.vm.NineGridViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches 0x6, so the picture reloads on the next pass; for example, bits 0x2
            // give 0x2 & 0x6 = 2.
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
        // Taking and clearing the bits together keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.NineGridViewModel viewModel = mViewModel;
        java.lang.String viewModelPic = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, pic stays null and the loader receives null together
                // with the fallback drawable.
                if (viewModel != null) {
                    // read viewModel.pic
                    viewModelPic = viewModel.pic;
                }
        }
        // The listener is attached only on a full refresh, because it is the same object every
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Unlike the news rows, this call passes no dp size; it gives only the view, the pic
            // string and the no_data_default drawable.
            ViewDataBinding.imageLoader(this.ivPic, viewModelPic, AppCompatResources.getDrawable(ivPic.getContext(), R.drawable.no_data_default));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.NineGridViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;



        // Copies the presenter to a local once, so the null check and the call agree; without a
        // presenter the tap is dropped.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {


            // Hands the presenter the tapped view and the current view model, which may be null.
            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
