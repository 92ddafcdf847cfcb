/*
 * Binds one company news row. From the CompanyNewsViewModel's model it fills the logo,
 * organization name, poster name, text, time label, counts, a photo grid and a praise icon chosen
 * by likesStatus. It also routes clicks on the avatar, share, comment and praise views to the
 * OnClickPresenter. Setters mark bits 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and reads the model once, then adds branch bits 0x8 to 0x40 to
 * its local copy to choose between the two praise icons and between the full and shortened poster
 * name. Listeners are built in the constructor and attached only on the invalidate-all pass.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.vm.CompanyNewsViewModel;

public class RvItemCompanyNewsBindingImpl extends RvItemCompanyNewsBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views registered by id, all ten slots that mapBindings
        // fills come from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback32;
    /**
     * Source ids: 1 is ivAvatar (mCallback31), 2 is tvShare (mCallback32), 3 is tvComment
     * (mCallback33) and 4 is tvPraise (mCallback34), matching the listener attachment in
     * executeBindings and the cases of _internalCallbackOnClick.
     */
    private OnClickListener mCallback31;
    private OnClickListener mCallback33;
    private OnClickListener mCallback34;

    public RvItemCompanyNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root ConstraintLayout, and indexes 1 to 9 are the views handed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RvItemCompanyNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, tvTime is bindings[4] but the last
        // argument. A changed slot index has to be matched both here and in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPhoto.setTag(null);
        this.tvComment.setTag(null);
        this.tvCreateUser.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvShare.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 4);
        // Because invalidateAll overwrites the all-ones start value with 0x4, the first pass runs
        // with 0x4, which satisfies both the 0x6 data mask and the 0x4 listener mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 23 and 33 match those passed to notifyPropertyChanged by the setters below. Any
        // other id returns false and changes nothing.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((CompanyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickPresenter(@Nullable OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new presenter changes no
            // view. Clicks use it anyway, since they read the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CompanyNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the whole model and
            // recomputes both branch choices.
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
            // Taking and clearing the bits under the lock lets a setter call made during this pass
            // queue a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrganizationName = null;
        java.lang.String viewModelModelTopicContent = null;
        android.graphics.drawable.Drawable tvPraiseAndroidDrawableIcOrangePraiseCheckedTvPraiseAndroidDrawableIcOrangePraise = null;
        java.lang.String viewModelModelLikesCountJavaLangString = null;
        int viewModelModelLikesCount = 0;
        java.lang.String viewModelModelShareCountJavaLangString = null;
        java.lang.String viewModelModelImg = null;
        int viewModelModelLikesStatus = 0;
        com.example.innovation_sj.model.NewsMo.NewsInMo viewModelModel = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        java.lang.String viewModelModelUserName = null;
        java.lang.String viewModelModelLogo = null;
        int viewModelModelShareCount = 0;
        boolean viewModelModelLikesStatusEq1 = false;
        int viewModelModelUserNameLength = 0;
        boolean viewModelModelUserNameLengthInt4 = false;
        java.lang.String viewModelModelUserNameSubstring04 = null;
        java.lang.String viewModelModelUserNameSubstring04JavaLangString = null;
        java.lang.String tvCreateUserText = null;
        java.lang.String tvTimeText = null;
        java.lang.String viewModelModelCommentCountJavaLangString = null;
        java.lang.String viewModelModelCreateTime = null;
        boolean viewModelModelImgIsEmpty = false;
        boolean viewModelModelImgIsEmptyNot = false;
        com.example.innovation_sj.vm.CompanyNewsViewModel viewModel = mViewModel;
        int viewModelModelCommentCount = 0;

        // Everything derived from the model is computed in this block, and only when the view
        // model changed or all was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                // When the view model or its model is null, counts and likesStatus stay 0 and
                // strings stay null. The three counts then show "0", the unchecked praise icon is
                // used, and setIsVisible gets false for the photo grid.
                if (viewModelModel != null) {
                    // read viewModel.model.img
                    viewModelModelImg = viewModelModel.img;
                    // read viewModel.model.likesStatus
                    viewModelModelLikesStatus = viewModelModel.likesStatus;
                    // read viewModel.model.logo
                    viewModelModelLogo = viewModelModel.logo;
                    // read viewModel.model.shareCount
                    viewModelModelShareCount = viewModelModel.shareCount;
                    // read viewModel.model.likesCount
                    viewModelModelLikesCount = viewModelModel.likesCount;
                    // read viewModel.model.userName
                    viewModelModelUserName = viewModelModel.userName;
                    // read viewModel.model.createTime
                    viewModelModelCreateTime = viewModelModel.createTime;
                    // read viewModel.model.topicContent
                    viewModelModelTopicContent = viewModelModel.topicContent;
                    // read viewModel.model.commentCount
                    viewModelModelCommentCount = viewModelModel.commentCount;
                    // read viewModel.model.organizationName
                    viewModelOrganizationName = viewModelModel.organizationName;
                }


                // read TextUtils.isEmpty(viewModel.model.img)
                viewModelModelImgIsEmpty = TextUtils.isEmpty(viewModelModelImg);
                // read viewModel.model.likesStatus == 1
                viewModelModelLikesStatusEq1 = (viewModelModelLikesStatus) == (1);
                // read String.valueOf(viewModel.model.shareCount)
                viewModelModelShareCountJavaLangString = java.lang.String.valueOf(viewModelModelShareCount);
                // read String.valueOf(viewModel.model.likesCount)
                viewModelModelLikesCountJavaLangString = java.lang.String.valueOf(viewModelModelLikesCount);
                // read "发布于 " + viewModel.model.createTime
                tvTimeText = "\u53d1\u5e03\u4e8e " + viewModelModelCreateTime;
                // read String.valueOf(viewModel.model.commentCount)
                viewModelModelCommentCountJavaLangString = java.lang.String.valueOf(viewModelModelCommentCount);
                // Branch bits go only into the local dirtyFlags and are never written back to
                // mDirtyFlags. likesStatus 1 sets 0x10; any other value, including 0 from a
                // missing model, sets 0x8.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelModelLikesStatusEq1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.model.userName != null ? viewModel.model.userName.length() : 0
                viewModelModelUserNameLength = (viewModelModelUserName) != (null) ? viewModelModelUserName.length() : 0;
                // read !TextUtils.isEmpty(viewModel.model.img)
                viewModelModelImgIsEmptyNot = !viewModelModelImgIsEmpty;
                // read viewModel.model.likesStatus == 1 ? R.drawable.ic_orange_praise_checked : R.drawable.ic_orange_praise
                tvPraiseAndroidDrawableIcOrangePraiseCheckedTvPraiseAndroidDrawableIcOrangePraise = AppCompatResources.getDrawable(tvPraise.getContext(), viewModelModelLikesStatusEq1 ? R.drawable.ic_orange_praise_checked : R.drawable.ic_orange_praise);
                // read viewModel.model.userName.length() > 4
                viewModelModelUserNameLengthInt4 = (viewModelModelUserNameLength) > (4);
                // A name "abcdefgh" has length 8 > 4 and sets 0x40, while "abcd" has length 4 and
                // sets 0x20. A null name counts as length 0 and also sets 0x20.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelModelUserNameLengthInt4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // substring(0, 4) runs only on the 0x40 path, because it would throw
        // StringIndexOutOfBoundsException for a name shorter than four characters.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelModelUserName != null) {
                    // read viewModel.model.userName.substring(0, 4)
                    viewModelModelUserNameSubstring04 = viewModelModelUserName.substring(0, 4);
                }
                // read viewModel.model.userName.substring(0, 4) + "..."
                viewModelModelUserNameSubstring04JavaLangString = viewModelModelUserNameSubstring04 + "...";
        }

        // On the 0x20 path the shortened string stays null but is never chosen, because the same
        // length test selects the raw name; "abcdefgh" becomes "abcd..." and "abcd" is shown
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // long user names are shortened to four characters
                tvCreateUserText = viewModelModelUserNameLengthInt4 ? viewModelModelUserNameSubstring04JavaLangString : viewModelModelUserName;
        }
        // Only an invalidate-all pass attaches the four listeners; passes after setter calls leave
        // them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback31);
            this.tvComment.setOnClickListener(mCallback33);
            this.tvPraise.setOnClickListener(mCallback34);
            this.tvShare.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The logo falls back to merchant_default, and 4 dp is converted to pixels before it
            // reaches imageLoader.
            ViewDataBinding.imageLoader(this.ivAvatar, viewModelModelLogo, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(4));
            // rvPhoto becomes visible only when img is neither null nor empty, yet the same img
            // string is handed to setNineGridImg either way.
            ViewVisibleBinding.setIsVisible(this.rvPhoto, viewModelModelImgIsEmptyNot);
            ViewDataBinding.setNineGridImg(this.rvPhoto, viewModelModelImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelModelCommentCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateUser, tvCreateUserText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, viewModelModelTopicContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOrganizationName);
            // The left drawable of tvPraise is the one chosen by the likesStatus test, and the
            // likes count is set as its text.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPraise, tvPraiseAndroidDrawableIcOrangePraiseCheckedTvPraiseAndroidDrawableIcOrangePraise);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, viewModelModelLikesCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelModelShareCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.CompanyNewsViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull1 = false;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull2 = false;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull3 = false;


        // Every case sends the clicked view with the current view model, so the presenter tells
        // the four views apart by the view argument. A null presenter makes the click do nothing,
        // and an unknown sourceId is ignored.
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
            case 3: {
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull2 = (onClickPresenter) != (null);
                // onClickPresenter != null
                if (onClickPresenterJavaLangObjectNull2) {


                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                // onClickPresenter != null
                onClickPresenterJavaLangObjectNull3 = (onClickPresenter) != (null);
                // onClickPresenter != null
                if (onClickPresenterJavaLangObjectNull3) {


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
        flag 3 (0x8L): viewModel.model.likesStatus == 1 is false
        flag 4 (0x10L): viewModel.model.likesStatus == 1 is true
        flag 5 (0x20L): viewModel.model.userName.length() > 4 is false
        flag 6 (0x40L): viewModel.model.userName.length() > 4 is true
    flag mapping end*/
}
