/*
 * Binds the disinfection list item to a DisinfectionViewModel, a click presenter and a long-click
 * presenter. Setters mark bit 0x1 (click), 0x2 (long click) or 0x4 (view model) in mDirtyFlags,
 * and invalidateAll sets 0x8. executeBindings runs the text block on 0x4 or 0x8, writing three
 * fields of viewModel.model behind fixed prefixes into three text views; it attaches both root
 * listeners only on 0x8. Both callbacks read the current presenter and view model when they fire
 * and do nothing useful if the presenter is null.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.generated.callback.OnLongClickListener;

public class RvItemDisinfectionBindingImpl extends RvItemDisinfectionBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line_horizontal has an id but no binding expression, so it is mapped by id to slot 4 and
        // reaches the base class as lineHorizontal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_horizontal, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback19;

    public RvItemDisinfectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five slots: slots 0 to 3 are bound views and slot 4 is the id-mapped
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemDisinfectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0, 3 and 2 are passed in the base constructor's order: lineHorizontal,
        // rootLayout, tvMeal, tvPerson. Slot 1 is kept here as mboundView1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.tvMeal.setTag(null);
        this.tvPerson.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // The source ids 1 and 2 are given to the listeners, but neither callback below reads
        // sourceId.
        mCallback19 = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks that executeBindings tests (0xc and 0x8)
                // contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x1 or 0x2 alone count as pending even though neither selects a block in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 23, 24 and 33 go to the click presenter, long-click presenter and view-model
        // setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (24 == variableId) {
            setOnLongClickPresenter((adapter.OnLongClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.DisinfectionViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickPresenter(@Nullable adapter.OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            // A new long-click presenter needs no rebind, since the long-click callback reads the
            // field when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.DisinfectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelModelDateTime = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        com.example.innovation_sj.vm.DisinfectionViewModel viewModel = mViewModel;
        com.example.innovation_sj.model.DisinfectionMo.DisinfectionInMo viewModelModel = null;
        java.lang.String viewModelModelTypeName = null;
        java.lang.String viewModelModelDftionUser = null;
        java.lang.String typeNameText = null;
        java.lang.String dftionUserText = null;
        java.lang.String dateTimeText = null;

        // Mask 0xc means view model changed (0x4) or full invalidation (0x8). If viewModel or its
        // model is null, the three fields stay null and Java string concatenation appends "null"
        // after each prefix; for example, dftionUser "A" gives the prefix followed by "A".
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                // Checked separately because a non-null view model may still hold a null model.
                if (viewModelModel != null) {
                    // read viewModel.model.dftionUser
                    viewModelModelDftionUser = viewModelModel.dftionUser;
                    // read viewModel.model.dateTime
                    viewModelModelDateTime = viewModelModel.dateTime;
                    // read viewModel.model.typeName
                    viewModelModelTypeName = viewModelModel.typeName;
                }


                // label + viewModel.model.dftionUser
                dftionUserText = "\u6d88\u6bd2\u4eba\u5458\uff1a" + viewModelModelDftionUser;
                // label + viewModel.model.dateTime
                dateTimeText = "\u6d88\u6bd2\u65e5\u671f\uff1a" + viewModelModelDateTime;
                // label + viewModel.model.typeName
                typeNameText = "\u9910\u6b21\uff1a" + viewModelModelTypeName;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 shows the dateTime text, tvMeal the typeName text and tvPerson the
            // dftionUser text.
            TextViewBindingAdapter.setText(this.mboundView1, dateTimeText);
            TextViewBindingAdapter.setText(this.tvMeal, typeNameText);
            TextViewBindingAdapter.setText(this.tvPerson, dftionUserText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners go on rootLayout only on full invalidation, reusing the two callback
            // objects made in the constructor.
            this.rootLayout.setOnClickListener(mCallback18);
            this.rootLayout.setOnLongClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // onClickPresenter != null
        boolean modelJavaLangObjectNull = false;
        // The view model is read at click time, so the presenter sees the latest one even before a
        // rebind.
        com.example.innovation_sj.vm.DisinfectionViewModel viewModel = mViewModel;



        modelJavaLangObjectNull = (onClickPresenter) != (null);
        if (modelJavaLangObjectNull) {




            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    /**
     * Returns the presenter's answer to the long click.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onLongClickPresenter
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.DisinfectionViewModel viewModel = mViewModel;
        // onLongClickPresenter != null
        boolean onLongClickPresenterJavaLangObjectNull = false;



        onLongClickPresenterJavaLangObjectNull = (onLongClickPresenter) != (null);
        if (onLongClickPresenterJavaLangObjectNull) {


            return onLongClickPresenter.onLongClick(callbackArg_0, viewModel);
        }
        // Without a presenter it returns false, so the long press is not reported as consumed.
        return false;
    }
}
