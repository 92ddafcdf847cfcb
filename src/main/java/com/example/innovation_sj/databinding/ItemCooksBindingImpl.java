/*
 * Binds one row of a cooks list. It fills four text views from a CooksViewModel, swaps the tick
 * image when the view model's mIsChecked ObservableBoolean changes, and forwards row clicks, row
 * long clicks and tick clicks to presenter objects. Setters and the observable change hook only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates just the views whose bits are set. The callback methods read
 * the presenters at event time, so swapping a presenter needs no view update.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;

public class ItemCooksBindingImpl extends ItemCooksBinding implements com.example.innovation_sj.generated.callback.OnLongClickListener.Listener, com.example.innovation_sj.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and returns an array of six views indexed by their binding tag
     * number, which the private constructor unpacks.
     */
    public ItemCooksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the single observable slot that updateRegistration uses
     * for mIsChecked. bindings[0] becomes rootLayout and bindings[1] becomes ivChecked in the base
     * class.
     */
    private ItemCooksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag of each bound view, which mapBindings used to find it, is cleared here. The four
        // text views get private fields because the base class exposes only ivChecked and
        // rootLayout.
        this.ivChecked.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.example.innovation_sj.generated.callback.OnLongClickListener(this, 2);
        // Source ids route events to the cases in the two callback methods: 2 is the row long
        // click, 1 the row click and 3 the tick image click. executeBindings attaches these
        // listeners only under bit 0x10.
        mCallback5 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. That bit alone forces a full pass because each guard
     * in executeBindings (0x19, 0x18, 0x10) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed. The read is locked because setters and
     * onChangeViewModelMIsChecked write the flags under the same lock.
     */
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
     * Routes a variable id to its typed setter: 24 to the long-click presenter, 23 to the click
     * presenter, 33 to the view model. An unknown id returns false and changes nothing. A value of
     * the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnLongClickPresenter((adapter.OnLongClickPresenter) variable);
        }
        else if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.CooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no guard in executeBindings tests, so no view changes. The new presenter
     * is picked up by _internalCallbackOnLongClick on the next long click.
     */
    @Override
    public void setOnLongClickPresenter(@Nullable adapter.OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in both the 0x19 and 0x18 masks. A new view model therefore rereads every
     * field, re-registers mIsChecked, and redraws the tick image and all four texts.
     */
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.CooksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Local field 0, the mIsChecked ObservableBoolean, is the only observed field. Any other id
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeViewModelMIsChecked(android.databinding.ObservableBoolean ViewModelMIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while views are being
     * updated then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHasHealthCertificate = null;
        java.lang.String viewModelPhone = null;
        android.graphics.drawable.Drawable checkedDrawable = null;
        java.lang.String viewModelTypeStr = null;
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String phoneText = null;
        boolean viewModelMIsCheckedGet = false;
        com.example.innovation_sj.vm.CooksViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelMIsChecked = null;
        java.lang.String healthCertificateText = null;
        java.lang.String viewModelName = null;
        java.lang.String typeText = null;
        java.lang.String nameText = null;

        // 0x19 means mIsChecked (0x1), viewModel (0x8) or full invalidation (0x10). For example,
        // toggling only mIsChecked gives flags 0x1: this block runs and the tick image is redrawn,
        // but 0x1 & 0x18 is 0, so the four texts stay as they were.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsChecked
                    viewModelMIsChecked = viewModel.mIsChecked;
                    // read viewModel.hasHealthCertificate
                    viewModelHasHealthCertificate = viewModel.hasHealthCertificate;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                    // read viewModel.typeStr
                    viewModelTypeStr = viewModel.typeStr;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            // Runs even when the value is null. This makes local field 0 observe the current
            // mIsChecked in place of any earlier one, so its later changes reach onFieldChange.
            updateRegistration(0, viewModelMIsChecked);

            // Each text is a fixed label joined to a field by string concatenation, so a null
            // field shows as the label followed by "null". For example, a null view model gives
            // the phone label followed by "null".
            if ((dirtyFlags & 0x18L) != 0) {

                        // read ("健康证明：") + (viewModel.hasHealthCertificate)
                        healthCertificateText = ("健康证明：") + (viewModelHasHealthCertificate);
                        // read ("联系电话：") + (viewModel.phone)
                        phoneText = ("联系电话：") + (viewModelPhone);
                        // read ("类型：") + (viewModel.typeStr)
                        typeText = ("类型：") + (viewModelTypeStr);
                        // read ("姓名：") + (viewModel.name)
                        nameText = ("姓名：") + (viewModelName);
            }

                // A null mIsChecked leaves the flag false, which picks ic_hollow_gray_normal. Only
                // a true value picks ic_green_bg_with_white_tick_checked.
                if (viewModelMIsChecked != null) {
                    // read viewModel.mIsChecked.get()
                    viewModelMIsCheckedGet = viewModelMIsChecked.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMIsCheckedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.mIsChecked.get() ? @drawable/ic_green_bg_with_white_tick_checked : @drawable/ic_hollow_gray_normal
                checkedDrawable = viewModelMIsCheckedGet ? AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ic_green_bg_with_white_tick_checked) : AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ic_hollow_gray_normal);
        }
        // Bit 0x10 is set only by invalidateAll. Listeners are therefore attached on the first
        // pass and after a full invalidation, never on an ordinary data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivChecked.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback3);
            this.rootLayout.setOnLongClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChecked, checkedDrawable);
        }
        // mboundView2 to mboundView5 receive the name, health certificate, phone and type texts in
        // that order.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, healthCertificateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, typeText);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Long click has a single source, so sourceId is not checked. Returning false when no
        // presenter is set leaves the long click unconsumed; otherwise the presenter's result
        // decides.
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        boolean onLongClickPresenterJavaLangObjectNull = false;
        com.example.innovation_sj.vm.CooksViewModel viewModel = mViewModel;

        onLongClickPresenterJavaLangObjectNull = (onLongClickPresenter) != (null);
        if (onLongClickPresenterJavaLangObjectNull) {

            return onLongClickPresenter.onLongClick(callbackArg_0, viewModel);
        }
        return false;
    }
    /**
     * Row click (1) and tick click (3) run the same code, and the presenter tells them apart by
     * the clicked view it receives. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.CooksViewModel viewModel = mViewModel;

                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {

                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
                boolean onClickPresenterJavaLangObjectNull = false;
                com.example.innovation_sj.vm.CooksViewModel viewModel = mViewModel;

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
        flag 0 (0x1L): viewModel.mIsChecked
        flag 1 (0x2L): onLongClickPresenter
        flag 2 (0x4L): onClickPresenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mIsChecked.get() ? @drawable/ic_green_bg_with_white_tick_checked : @drawable/ic_hollow_gray_normal
        flag 6 (0x40L): viewModel.mIsChecked.get() ? @drawable/ic_green_bg_with_white_tick_checked : @drawable/ic_hollow_gray_normal
    flag mapping end*/
}
