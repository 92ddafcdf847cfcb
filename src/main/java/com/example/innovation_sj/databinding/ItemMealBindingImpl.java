/*
 * Binds one meal chip: the view model's name fills the text, and its observable isChecked picks a
 * green or white outlined background and a green or deep black text colour. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-registers the listener on isChecked on each pass that handles a view model change, and
 * updates only the parts whose bits are set. A click on the root passes the current view model to
 * the OnClickPresenter if one is set.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class ItemMealBindingImpl extends ItemMealBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; both bound views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public ItemMealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 2: index 0 is the root LinearLayout and index 1 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for the isChecked observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and 0xc masks and is the root listener bit, so it redraws
                // the styling, the name and the listener.
                mDirtyFlags = 0x8L;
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
        // variable ids: 23 = onClickPresenter, 33 = viewModel
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.ui.health.MealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // The presenter is read only at click time, so bit 0x2 is in no mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.innovation_sj.ui.health.MealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new view model refreshes the checked styling and
            // the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the isChecked field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(android.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is only in the 0xd mask, so toggling isChecked restyles the text
                        // but does not reread the name.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        boolean viewModelIsCheckedGet = false;
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable mboundView1AndroidAppDrawableHollowMainGreenCorner5ViewModelIsCheckedGetMboundView1AndroidAppDrawableHollowWhiteCorner5 = null;
        int mboundView1AndroidColorColorMainGreenViewModelIsCheckedGetMboundView1AndroidColorTextDeepBlack = 0;
        com.example.innovation_sj.ui.health.MealViewModel viewModel = mViewModel;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        android.databinding.ObservableBoolean viewModelIsChecked = null;

        // 0xd covers an isChecked change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
                // Called even when the observable is null, so a listener left on the previous view
                // model's observable is dropped; later changes arrive through onFieldChange with
                // slot 0.
                updateRegistration(0, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
            // These branch bits are not tested later in this pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsCheckedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isChecked.get() ? @drawable/hollow_main_green_corner_5 : @drawable/hollow_white_corner_5
                mboundView1AndroidAppDrawableHollowMainGreenCorner5ViewModelIsCheckedGetMboundView1AndroidAppDrawableHollowWhiteCorner5 = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsCheckedGet ? R.drawable.hollow_main_green_corner_5 : R.drawable.hollow_white_corner_5);
                // read viewModel.isChecked.get() ? @color/colorMainGreen : @color/text_deep_black
                mboundView1AndroidColorColorMainGreenViewModelIsCheckedGetMboundView1AndroidColorTextDeepBlack = getColorFromResource(mboundView1, viewModelIsCheckedGet ? R.color.colorMainGreen : R.color.text_deep_black);
            // name is a plain field, not an observable, so it is reread only for a new view model
            // or a full invalidate. Example: isChecked.set(true) sets only 0x1, so the next pass
            // switches to the green drawable and colorMainGreen and leaves the text as it is.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            }
        }
        // The root listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidAppDrawableHollowMainGreenCorner5ViewModelIsCheckedGetMboundView1AndroidAppDrawableHollowWhiteCorner5);
            this.mboundView1.setTextColor(mboundView1AndroidColorColorMainGreenViewModelIsCheckedGetMboundView1AndroidColorTextDeepBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.example.innovation_sj.ui.health.MealViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;



        // With no presenter a click does nothing; a null view model is still passed through.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {






            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): onClickPresenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isChecked.get() ? @drawable/hollow_main_green_corner_5 : @drawable/hollow_white_corner_5
        flag 5 (0x20L): viewModel.isChecked.get() ? @drawable/hollow_main_green_corner_5 : @drawable/hollow_white_corner_5
        flag 6 (0x40L): viewModel.isChecked.get() ? @color/colorMainGreen : @color/text_deep_black
        flag 7 (0x80L): viewModel.isChecked.get() ? @color/colorMainGreen : @color/text_deep_black
    flag mapping end*/
}
