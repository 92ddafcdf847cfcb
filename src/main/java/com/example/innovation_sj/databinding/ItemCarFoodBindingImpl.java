/*
 * Keeps one food row in step with its CarFoodViewModel. Setters record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the name, energy, count text and count visibility. Listeners are attached only
 * on the full-refresh bit set by invalidateAll, which the constructor calls last. Clicks on the
 * row, the add icon and the subtract icon all reach _internalCallbackOnClick by source id, which
 * hands them to the current presenter along with the current view model.
 */
package com.example.innovation_sj.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;

public class ItemCarFoodBindingImpl extends ItemCarFoodBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the bound views and no included layouts or extra
     * id views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public ItemCarFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots. The private constructor reads index 0 as the row, 1 to 3 as the text views,
        // and 4 and 5 as the add and subtract icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.ivAdd.setTag(null);
        this.ivSub.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x4 alone passes both the 0x4 and 0x6 tests in
                // executeBindings, so every view is refreshed and the listeners are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 selects the click presenter and 33 the view model. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails on the
        // cast.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.CarFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new presenter changes no view.
            // It still takes effect because the click callback reads mOnClickPresenter when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(com.example.innovation_sj.vm.CarFoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from clean flags this leaves 0x2. Since 0x2 & 0x6 is nonzero, the texts and
            // visibility are rewritten. Since 0x2 & 0x4 is zero, the listeners are left as they
            // were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // @string/num_multiple_sign + viewModel.foodNum
        java.lang.String viewModelNumMultipleSignJavaLangString = null;
        // viewModel
        com.example.innovation_sj.vm.CarFoodViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.foodName
        java.lang.String viewModelFoodName = null;
        // viewModel.foodNum
        long viewModelFoodNum = 0;
        // viewModel.foodNum >= 1
        boolean viewModelFoodNumJavaLangLongNum = false;
        // viewModel.energy
        double viewModelEnergy = 0.0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the defaults stay: null name, count 0 and energy 0.0.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFoodNum = viewModel.foodNum;
                viewModelFoodName = viewModel.foodName;
                viewModelEnergy = viewModel.energy;
            }
            // Example: foodNum 0 gives false and foodNum 2 gives true. The count text is built
            // either way.
            viewModelFoodNumJavaLangLongNum = (viewModelFoodNum) >= (1L);
            // The sign string is fetched from this text view's resources and the count is
            // appended, so foodNum 3 yields the sign followed by 3.
            viewModelNumMultipleSignJavaLangString = this.mboundView3.getResources().getString(R.string.num_multiple_sign) + viewModelFoodNum;
        }


        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full refresh, so setters never reattach listeners. Row, add and
            // subtract get source ids 1, 2 and 3 respectively.
            this.itemLayout.setOnClickListener(mCallback8);
            this.ivAdd.setOnClickListener(mCallback9);
            this.ivSub.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Energy formatting is left to ViewDataBinding.setEnergy. Count visibility depends on
            // the foodNum >= 1 flag passed to ViewVisibleBinding.setIsVisible.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFoodName);
            ViewDataBinding.setEnergy(this.mboundView2, viewModelEnergy);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNumMultipleSignJavaLangString);
            ViewVisibleBinding.setIsVisible(this.mboundView3, viewModelFoodNumJavaLangLongNum);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.CarFoodViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;



        // All three cases make the same call, so the presenter tells row, add and subtract clicks
        // apart only by the View it receives. A null presenter drops the click, and the view model
        // is passed even when null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // onClickPresenter
                onClickPresenter = mOnClickPresenter;
                // viewModel
                viewModel = mViewModel;
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull = (onClickPresenter != null);
                if (onClickPresenterJavaLangObjectNull) {




                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickPresenter
                onClickPresenter = mOnClickPresenter;
                // viewModel
                viewModel = mViewModel;
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull = (onClickPresenter != null);
                if (onClickPresenterJavaLangObjectNull) {




                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClickPresenter
                onClickPresenter = mOnClickPresenter;
                // viewModel
                viewModel = mViewModel;
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull = (onClickPresenter != null);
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
