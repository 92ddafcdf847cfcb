/*
 * Fills a news row from NewsViewModel.model. It shows the organization name, the logo as the
 * avatar, a prefixed creation time, a topic count with a fixed text suffix, and likes, comments
 * and shares as plain numbers. A tap on the row is routed to the click presenter. The setters
 * record bits in mDirtyFlags: 0x1 for the presenter, 0x2 for the view model and 0x4 for a full
 * refresh. executeBindings reads and clears those bits and updates only what they cover. The click
 * presenter is read at tap time rather than copied into any view.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.util.CommonUtils;

public class RvItemNewsBindingImpl extends RvItemNewsBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * One listener instance is reused for every rebind.
     */
    private final View.OnClickListener mCallback1;

    public RvItemNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array indexed by the views' binding tags: slot 0 is the root
        // layout and slots 1 to 7 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which is why the indices are out of
        // sequence. For example, tvComment gets slot 6, tvCount slot 3, tvName slot 2, tvTime slot
        // 4, tvPraise slot 5 and tvShare slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvShare.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first pass fills all seven views and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include.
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
        // Ids 23 and 33 are handled; any other id returns false. A wrong value type fails at the
        // cast with ClassCastException.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.NewsViewModel) variable);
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
            // Bit 0x1 falls outside masks 0x6 and 0x4, so this rebind leaves the views alone; the
            // presenter is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.example.innovation_sj.vm.NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so every text and the avatar are recomputed on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.innovation_sj.model.NewsMo.NewsInMo viewModelModel = null;
        java.lang.String viewModelModelLogo = null;
        // Counts start at 0, so with no view model or no model the number views show "0" and the
        // count view shows "0" with its suffix.
        int viewModelModelLikesCount = 0;
        java.lang.String viewModelModelOrganizationName = null;
        java.lang.String viewModelModelCreateTime = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.NewsViewModel viewModel = mViewModel;
        int viewModelModelCommentCount = 0;
        int viewModelModelTopicCount = 0;
        java.lang.String viewModelModelAvatar = null;
        int viewModelModelShareCount = 0;

        // Mask 0x6 is 0x2 or 0x4. For example, bits 0x2 give 0x2 & 0x6 = 2, so everything
        // refreshes; bits 0x1 give 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Model fields are read only when both the view model and its model are non-null;
                // otherwise the defaults above are kept.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                if (viewModelModel != null) {
                    // read viewModel.model.logo
                    viewModelModelLogo = viewModelModel.logo;
                    // read viewModel.model.likesCount
                    viewModelModelLikesCount = viewModelModel.likesCount;
                    // read viewModel.model.organizationName
                    viewModelModelOrganizationName = viewModelModel.organizationName;
                    // read viewModel.model.createTime
                    viewModelModelCreateTime = viewModelModel.createTime;
                    // read viewModel.model.commentCount
                    viewModelModelCommentCount = viewModelModel.commentCount;
                    // read viewModel.model.topicCount
                    viewModelModelTopicCount = viewModelModel.topicCount;
                    // read viewModel.model.shareCount
                    viewModelModelShareCount = viewModelModel.shareCount;
                }


                // read String.valueOf(viewModel.model.likesCount)
                java.lang.String viewModelModelLikesCountViewModelModelLikesCount = java.lang.String.valueOf(viewModelModelLikesCount);
                // read (viewModel.model.topicCount) + (\"个动态\")
                java.lang.String viewModelModelTopicCountEnviewModelModelTopicCountJavaLangStringIndividual = (viewModelModelTopicCount) + ("个动态");
                // read ("最新发布 ") + (viewModel.model.createTime)
                java.lang.String viewModelModelCreateTimeJavaLangStringAm = ("最新发布 ") + (viewModelModelCreateTime);
                // read String.valueOf(viewModel.model.commentCount)
                java.lang.String viewModelModelCommentCountViewModelModelCommentCount = java.lang.String.valueOf(viewModelModelCommentCount);
                // read String.valueOf(viewModel.model.shareCount)
                java.lang.String viewModelModelShareCountViewModelModelShareCount = java.lang.String.valueOf(viewModelModelShareCount);
                // The avatar image comes from the model's logo field.
                viewModelModelAvatar = viewModelModelLogo;

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelModelCommentCountViewModelModelCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelModelTopicCountEnviewModelModelTopicCountJavaLangStringIndividual);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelModelOrganizationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, viewModelModelLikesCountViewModelModelLikesCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelModelShareCountViewModelModelShareCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelModelCreateTimeJavaLangStringAm);

            // Loads the logo into the avatar view, passing the merchant_default drawable and 4 dp
            // converted to pixels.
            ViewDataBinding.imageLoader(this.ivAvatar, viewModelModelAvatar, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(4));
        }
        // Only a full refresh (0x4) attaches the listener, because the listener object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.NewsViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;



        // The presenter is copied to a local first, so the check and the call see the same object;
        // with no presenter the tap does nothing.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {


            // Passes the tapped view and the current view model, which may be null.
            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
