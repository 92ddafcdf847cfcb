/*
 * Renders one title item by passing the view model's sort, title and isImport values to an
 * imageLoader binding adapter in this package, applied to the single text view. Dirty bits 0x1
 * (view model) and 0x2 (full refresh) share one 0x3 mask, so any change or refresh reruns that one
 * call.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.vm.TitleViewModel;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    private final TextView mboundView1;

    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout, stored as itemLayout, and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 mask, so the first
                // pass runs the adapter.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted here; any other id returns false and leaves the binding
        // unchanged.
        if (33 == variableId) {
            setViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        int viewModelSort = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsImport = false;
        TitleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model sends the defaults 0, null and false to the adapter rather
                // than skipping the call.
                if (viewModel != null) {
                    // read viewModel.sort
                    viewModelSort = viewModel.sort;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.isImport
                    viewModelIsImport = viewModel.isImport;
                }
        }
        // This ViewDataBinding is a class in this package, not the framework base class, and it
        // receives the three values read above.
        if ((dirtyFlags & 0x3L) != 0) {
            // project binding adapter in this package
            ViewDataBinding.imageLoader(this.mboundView1, viewModelSort, viewModelTitle, viewModelIsImport);
        }
    }
}
