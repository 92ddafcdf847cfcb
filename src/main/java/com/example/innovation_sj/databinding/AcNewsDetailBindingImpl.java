/*
 * Fills the news detail screen from a NewsMo.NewsInMo and an ObservableInt comment count, and
 * tracks what needs redrawing in a bit mask. That mask is shared by the setters, the change
 * callback and executeBindings. setModel sets bit 0x2, and setCommentCount or any whole-value
 * change from the observed ObservableInt sets 0x1. invalidateAll sets 0x4, and each of these then
 * asks the base class for a rebind. executeBindings snapshots and clears the mask under the lock.
 * When 0x2 or 0x4 is set, it recomputes the model-derived texts, avatar, photo grid and praise
 * icon; when 0x1 or 0x4 is set, it recomputes the comment text.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.util.CommonUtils;

public class AcNewsDetailBindingImpl extends AcNewsDetailBinding {



    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views bound only by id get slots 10 to 15. They come after root slot 0 and slots 1 to 9,
        // which hold the nine views written in executeBindings, giving the array size of 16 used
        // below.
        sViewsWithIds.put(R.id.base_toolbar, 10);
        sViewsWithIds.put(R.id.ptr_frame, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_toComment, 15);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll in the constructor then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AcNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because slot 0 holds the observed commentCount. Each cast must match
        // its view's slot; for example, tvComment is slot 8 and tvPraise is slot 9.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (com.example.innovation_sj.view.TitleToolbar) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout) bindings[11]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
        );
        // The expression views' lookup tags are not needed once the views are mapped, so they are
        // cleared. setRootTag then attaches this binding to the root view.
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
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Bit 0x4 alone drives every expression, since both
            // tests in executeBindings (0x6 and 0x5) include it.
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
        // 21: model, 2: commentCount
        if (21 == variableId) {
            setModel((NewsMo.NewsInMo) variable);
        }
        else if (2 == variableId) {
            setCommentCount((ObservableInt) variable);
        }
        else {
            // Any other id leaves both fields unchanged and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsMo.NewsInMo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that model changed. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable ObservableInt CommentCount) {
        // Moves the listener in slot 0 from any previous ObservableInt to this one, or drops it
        // for null. Later changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CommentCount);
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentCount(ObservableInt CommentCount, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change marks the counter dirty; any other fieldId returns
                    // false, so no rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setter that runs during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one model and one
        // counter.
        NewsMo.NewsInMo model = mModel;
        ObservableInt commentCount = mCommentCount;
        java.lang.String modelLogo = null;
        java.lang.String modelImg = null;
        java.lang.String modelOrganizationName = null;
        java.lang.String modelCreateTimeJavaLangString = null;
        java.lang.String modelLikesCountJavaLangString = null;
        java.lang.String modelShareCountJavaLangString = null;
        java.lang.String modelTopicContent = null;
        java.lang.String modelUserName = null;
        boolean modelImgNotEmpty = false;
        boolean modelUserNameLength4 = false;
        Drawable modelLikesStatusDrawable = null;

        // 0x6 means the model changed (0x2) or everything was invalidated (0x4). A null model
        // leaves the strings null and the numbers 0, so both count texts read "0".
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String modelCreateTime = null;
            int modelLikesCount = 0;
            int modelShareCount = 0;
            int modelLikesStatus = 0;
            if (model != null) {
                modelLogo = model.logo;
                modelCreateTime = model.createTime;
                modelLikesCount = model.likesCount;
                modelImg = model.img;
                modelTopicContent = model.topicContent;
                modelUserName = model.userName;
                modelOrganizationName = model.organizationName;
                modelShareCount = model.shareCount;
                modelLikesStatus = model.likesStatus;
            }
            // Java string concatenation turns a null createTime into the text null after the fixed
            // prefix.
            modelCreateTimeJavaLangString = "发布于 " + modelCreateTime;
            modelLikesCountJavaLangString = java.lang.String.valueOf(modelLikesCount);
            modelImgNotEmpty = !TextUtils.isEmpty(modelImg);
            modelShareCountJavaLangString = java.lang.String.valueOf(modelShareCount);
            // Only likesStatus 1 selects the checked praise icon; 0 or any other value selects the
            // plain one. Bits 0x40 and 0x20 record which icon was chosen.
            boolean intModelLikesStatus1 = modelLikesStatus == 1;
            dirtyFlags |= intModelLikesStatus1 ? 0x40L : 0x20L;
            // A null userName counts as length 0, so it never takes the shortened branch.
            int modelUserNameLength = modelUserName != null ? modelUserName.length() : 0;
            if (intModelLikesStatus1) {
                modelLikesStatusDrawable = AppCompatResources.getDrawable(tvPraise.getContext(), R.drawable.ic_orange_praise_checked);
            }
            else {
                modelLikesStatusDrawable = AppCompatResources.getDrawable(tvPraise.getContext(), R.drawable.ic_orange_praise);
            }
            // For example, "Alexander" has length 9, so the flag is true and bit 0x10 is set;
            // "Tom" has length 3, which sets 0x8.
            modelUserNameLength4 = modelUserNameLength > 4;
            if (modelUserNameLength4) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }

        java.lang.String commentCountGetJavaLangString = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null counter shows as "0", and a held value of 12 shows as "12".
            commentCountGetJavaLangString = java.lang.String.valueOf(commentCount != null ? commentCount.get() : 0);
        }

        // user names longer than 4 characters show their first 4 characters followed by "..."
        java.lang.String modelUserNameSubstring04 = null;
        // Bit 0x10 is set only above, when the length exceeds 4, so userName is non-null here and
        // substring(0, 4) stays in range.
        if ((dirtyFlags & 0x10L) != 0) {
            modelUserNameSubstring04 = (modelUserName != null ? modelUserName.substring(0, 4) : null) + "...";
        }
        java.lang.String tvCreateUserText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Names of 4 characters or fewer, and a null name, are shown unchanged.
            tvCreateUserText = modelUserNameLength4 ? modelUserNameSubstring04 : modelUserName;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar loads modelLogo with merchant_default as the fallback drawable, plus 4 dp
            // converted to pixels.
            ViewDataBinding.imageLoader(this.ivAvatar, modelLogo, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(4));
            // The photo grid is hidden when img is null or empty, and it still receives the value
            // through setNineGridImg.
            ViewVisibleBinding.setIsVisible(this.rvPhoto, modelImgNotEmpty);
            ViewDataBinding.setNineGridImg(this.rvPhoto, modelImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateUser, tvCreateUserText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, modelTopicContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelOrganizationName);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPraise, modelLikesStatusDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, modelLikesCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, modelShareCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTimeJavaLangString);
        }
        // Only tvComment depends on the counter, so a count change leaves every other view
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, commentCountGetJavaLangString);
        }
    }
}
