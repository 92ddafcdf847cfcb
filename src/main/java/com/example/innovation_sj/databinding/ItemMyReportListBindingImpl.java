/*
 * Binds a report list row (a ConstraintLayout with a logo, a status icon, a name and a time text)
 * to a MyReportViewModel and to a click presenter and a long-click presenter. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the lock, then updates only the views whose inputs changed. The row's click and
 * long-click listeners are attached on the full invalidation run from the constructor. They
 * forward each event to whichever presenter is set at that moment, along with the current view
 * model, so swapping presenters needs no view update.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.generated.callback.OnLongClickListener;
import com.example.innovation_sj.model.SubmitMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.vm.MyReportViewModel;

/**
 * Implements both listener callbacks, so the two listener objects built in the constructor can
 * route row events back to this binding.
 */
public class ItemMyReportListBindingImpl extends ItemMyReportListBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only white_bg is looked up by id; mapBindings puts it at index 5, which the constructor
        // passes to the superclass as the plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_bg, 5);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x8. The bits are 0x1 for the long-click
     * presenter, 0x2 for the click presenter, 0x4 for the view model and 0x8 for full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused, because they read the presenter fields only when
     * an event arrives.
     */
    private final View.OnClickListener mCallback29;
    private final View.OnLongClickListener mCallback30;

    public ItemMyReportListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has six slots, 0 to 5, which the private constructor casts into the root
        // layout, the two image views, the two text views and the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[5]
        );
        this.ivLogo.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnLongClickListener(this, 2);
        // Sets bit 0x8, so the first executeBindings both fills every view and attaches the row
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already covers the view-model views
                // (mask 0xc) and the listeners in executeBindings.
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. Ids 24, 23 and 33 match the ids the corresponding setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (24 == variableId) {
            setOnLongClickPresenter((OnLongClickPresenter) variable);
        }
        else if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((MyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLongClickPresenter(@Nullable OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            // This bit triggers a rebind, but no view is updated for 0x1 or 0x2 alone, since the
            // callbacks read the presenter fields at event time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new view model refreshes the logo, status icon,
            // name and time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the view model's model shows only
        // after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs during binding sets its
            // bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one consistent set of values.
        OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        MyReportViewModel viewModel = mViewModel;
        String viewModelModelCreateTime = null;
        Drawable viewModelModelStatusDrawable = null;
        int viewModelModelFlag = 0;
        boolean viewModelModelFlagIs2 = false;
        String reportTimeText = null;
        String viewModelModelFullName = null;
        String viewModelModelOperateImg = null;
        SubmitMo.SubmitInMo viewModelModel = null;


        // Runs when the view model changed (0x4) or on full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                // With a null view model or model, flag stays 0 and the icon falls to ic_no_check.
                // The time text becomes the fixed prefix followed by "null", because Java
                // concatenation prints a null reference that way.
                if (viewModelModel != null) {
                    // read viewModel.model.flag
                    viewModelModelFlag = viewModelModel.flag;
                    // read viewModel.model.createTime
                    viewModelModelCreateTime = viewModelModel.createTime;
                    // read viewModel.model.fullName
                    viewModelModelFullName = viewModelModel.fullName;
                    // read viewModel.model.operateImg
                    viewModelModelOperateImg = viewModelModel.operateImg;
                }


                // read viewModel.model.flag == 2
                viewModelModelFlagIs2 = (viewModelModelFlag) == (2);
                // read "上报时间：" + viewModel.model.createTime
                reportTimeText = "上报时间：" + viewModelModelCreateTime;
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelModelFlagIs2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.model.flag == 2 ? @drawable/ic_has_check : @drawable/ic_no_check
                viewModelModelStatusDrawable = ((viewModelModelFlagIs2) ? (AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_has_check)) : (AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_no_check)));
        }

        // Example: after setViewModel alone, dirtyFlags is 0x4. 0x4 & 0xc is non-zero, so these
        // four views update, while 0x4 & 0x8 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0xcL) != 0) {

            // Loads operateImg into the logo, with merchant_default as the fallback drawable and
            // 13 dp converted to pixels by CommonUtils.dpToPx.
            ViewDataBinding.imageLoader(ivLogo, viewModelModelOperateImg, AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(13));
            ImageViewBindingAdapter.setImageDrawable(this.ivStatus, viewModelModelStatusDrawable);
            TextViewBindingAdapter.setText(this.tvName, viewModelModelFullName);
            TextViewBindingAdapter.setText(this.tvTime, reportTimeText);
        }
        // Only full invalidation attaches the listeners. They stay valid across later passes
        // because they dispatch through the current fields.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
            this.mboundView0.setOnLongClickListener(mCallback30);
        }
    }
    /**
     * Returns false when no long-click presenter is set, leaving the long press unconsumed;
     * otherwise the presenter's return value decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onLongClickPresenter
        OnLongClickPresenter presenter = mOnLongClickPresenter;
        // viewModel
        MyReportViewModel viewModel = mViewModel;
        // onLongClickPresenter != null
        boolean hasPresenter = false;



        hasPresenter = (presenter) != (null);
        if (hasPresenter) {


            return presenter.onLongClick(callbackArg_0, viewModel);
        }
        return false;
    }
    /**
     * Does nothing without a click presenter. The view passed on is the row root, and the view
     * model is whichever one is set at click time, possibly null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter
        OnClickPresenter presenter = mOnClickPresenter;
        // viewModel
        MyReportViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean hasPresenter = false;



        hasPresenter = (presenter) != (null);
        if (hasPresenter) {


            presenter.onClick(callbackArg_0, viewModel);
        }
    }
}
