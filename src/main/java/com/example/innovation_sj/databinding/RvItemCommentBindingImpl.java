/*
 * Binds one comment row. It copies the avatar, name, text and time from the CommentViewModel's
 * model into the row's views, drives the reply view's visibility from showReply, and routes clicks
 * on the row and on the reply view to the OnClickPresenter. The two setters record which input
 * changed as bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits under the object's lock and refreshes only what they cover. Click listeners are built
 * once in the constructor and attached on the invalidate-all pass, and each click reads the
 * current presenter and view model.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.vm.CommentViewModel;

public class RvItemCommentBindingImpl extends RvItemCommentBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers line_horizontal under slot 6, so mapBindings puts that view in bindings[6],
        // which the private constructor hands to the base class as its plain View argument.
        sViewsWithIds.put(R.id.line_horizontal, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback15;
    /**
     * The listeners' source ids (1 for the row root in mCallback15, 2 for tvReply here) are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    private OnClickListener mCallback16;

    public RvItemCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, so every index read in the private constructor must
        // stay below 7 and match a view of the cast type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags cleared before setRootTag tags the root.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x4 alone passes both the
                // 0x6 data mask and the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 33 are the same ids the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a value of the wrong type fails its
        // cast.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 triggers a rebind but lies outside both masks in executeBindings, so no view
            // changes. The new presenter still takes effect, because clicks read mOnClickPresenter
            // when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads every model field.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter call made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        boolean viewModelShowReply = false;
        com.example.innovation_sj.model.CommentMo.CommentInMo viewModelModel = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelIcons = null;
        com.example.innovation_sj.vm.CommentViewModel viewModel = mViewModel;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String viewModelName = null;

        // Mask 0x6 passes after setViewModel or invalidateAll. For example, dirtyFlags 0x1 gives
        // 0x1 & 0x6 = 0 and skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                // With a null view model or a null model, every local keeps its default, so the
                // texts are set to null and setIsVisible receives false.
                if (viewModelModel != null) {
                    // read viewModel.model.showReply
                    viewModelShowReply = viewModelModel.showReply;
                    // read viewModel.model.comment
                    viewModelComment = viewModelModel.comment;
                    // read viewModel.model.createTime
                    viewModelTime = viewModelModel.createTime;
                    // read viewModel.model.icons
                    viewModelIcons = viewModelModel.icons;
                    // read viewModel.model.userName
                    viewModelName = viewModelModel.userName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar falls back to ic_default_headimg, and 4 dp is converted to pixels by
            // CommonUtils.dpToPx before it reaches imageLoader.
            ViewDataBinding.imageLoader(this.ivAvatar, viewModelIcons, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_headimg), CommonUtils.dpToPx(4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, viewModelComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
            ViewVisibleBinding.setIsVisible(this.tvReply, viewModelShowReply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
        // Only an invalidate-all pass attaches the listeners. Later setter passes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
            this.tvReply.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull1 = false;
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.CommentViewModel viewModel = mViewModel;



        // Both cases send the clicked view and the current view model, which may be null. A null
        // presenter makes the click do nothing, and any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                // onClickPresenter != null
                if (onClickPresenterJavaLangObjectNull) {


                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull1 = (onClickPresenter) != (null);
                // onClickPresenter != null
                if (onClickPresenterJavaLangObjectNull1) {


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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
