/*
 * Binds one list-item layout to a CrunchiesViewModel and an OnClickPresenter. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and pushes the view model's fields into the rating bar, images and text views.
 * Bit 0x1 marks the presenter, 0x2 the view model and 0x4 a full invalidation. The view-model
 * block runs on 0x2 or 0x4, but the root click listener is attached only on 0x4.
 * _internalCallbackOnClick, the Listener method this class implements, passes the clicked view and
 * the current view model to the presenter.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.util.CommonUtils;

public class RvItemCrunchiesBindingImpl extends RvItemCrunchiesBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot entries for
     * this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 2 shows either ic_red_list or ic_black_list, depending on isRedList; whether it is
     * visible depends on hasList.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 9 shows mainMeal and gets a false visibility value when mainMeal is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings gathers the layout's 11 bound views into an array indexed by slot, and the
     * private constructor casts them by position, so slot numbers and casts must stay in step with
     * the layout.
     */
    public RvItemCrunchiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvItemCrunchiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapBindings has located each bound view, its tag is cleared, and setRootTag then
        // ties root to this binding.
        this.gradeRb.setTag(null);
        this.ivMerchant.setTag(null);
        this.ivRelieved.setTag(null);
        this.ivSmile.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvYearRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach the click listener, even
        // before any variable is set; view-model values then take their defaults (null text, grade
        // 0, flags false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed in, because 0x4 alone already falls inside both
                // masks that executeBindings tests (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setOnClickPresenter alone, even
            // though 0x1 selects no block in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 23 goes to the presenter setter and id 33 to the view-model setter. Any other id
        // leaves everything unchanged and returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.CrunchiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        // Bit 0x1 matches neither mask in executeBindings. A new presenter needs no rebind because
        // the click callback reads mOnClickPresenter at click time.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.CrunchiesViewModel ViewModel) {
        // Bit 0x2 lies inside mask 0x6, so a new view model refreshes every displayed field but
        // does not re-attach the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock. A setter that runs during the rest
            // of this method sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHasList = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.CrunchiesViewModel viewModel = mViewModel;
        int viewModelSmile = 0;
        boolean viewModelIsRedList = false;
        java.lang.String viewModelMerchantName = null;
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelYearRate = null;
        boolean viewModelIsRelieved = false;
        java.lang.String viewModelMainMeal = null;
        boolean viewModelHasCamera = false;
        java.lang.String viewModelMerchantImg = null;
        int viewModelGrade = 0;
        boolean viewModelHasListNotEmpty = false;
        boolean viewModelYearRateNotEmpty = false;
        boolean viewModelDistanceNotEmpty = false;
        android.graphics.drawable.Drawable viewModelIsRedListMboundView2AndroidDrawableIcRedListMboundView2AndroidDrawableIcBlackList = null;
        boolean viewModelMainMealNotEmpty = false;

        // Mask 0x6 means view model changed (0x2) or full invalidation (0x4). With a null
        // viewModel the locals keep their defaults, so every setIsVisible call gets false, the
        // texts get null and the badge gets ic_black_list.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasList
                    viewModelHasList = viewModel.hasList;
                    // read viewModel.smile
                    viewModelSmile = viewModel.smile;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.yearRate
                    viewModelYearRate = viewModel.yearRate;
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.isRedList
                    viewModelIsRedList = viewModel.isRedList;
                    // read viewModel.merchantImg
                    viewModelMerchantImg = viewModel.merchantImg;
                    // read viewModel.mainMeal
                    viewModelMainMeal = viewModel.mainMeal;
                    // read viewModel.isRelieved
                    viewModelIsRelieved = viewModel.isRelieved;
                    // read viewModel.merchantName
                    viewModelMerchantName = viewModel.merchantName;
                    // read viewModel.hasCamera
                    viewModelHasCamera = viewModel.hasCamera;
                }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 records that the red-list branch was chosen, and 0x8 the black-list one.
                if(viewModelIsRedList) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.hasList)
                viewModelHasListNotEmpty = !TextUtils.isEmpty(viewModelHasList);
                // read !TextUtils.isEmpty(viewModel.yearRate)
                viewModelYearRateNotEmpty = !TextUtils.isEmpty(viewModelYearRate);
                // read !TextUtils.isEmpty(viewModel.distance)
                viewModelDistanceNotEmpty = !TextUtils.isEmpty(viewModelDistance);
                // read viewModel.isRedList ? @drawable/ic_red_list : @drawable/ic_black_list
                viewModelIsRedListMboundView2AndroidDrawableIcRedListMboundView2AndroidDrawableIcBlackList = ((viewModelIsRedList) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_red_list)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_black_list)));
                // read !TextUtils.isEmpty(viewModel.mainMeal)
                viewModelMainMealNotEmpty = !TextUtils.isEmpty(viewModelMainMeal);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The int grade is passed to setRating as the rating; for example, grade 3 becomes a
            // rating of 3.
            RatingBarBindingAdapter.setRating(this.gradeRb, viewModelGrade);
            // imageLoader receives the merchantImg string, the merchant_default drawable and
            // CommonUtils.dpToPx(4).
            ViewDataBinding.imageLoader(this.ivMerchant, viewModelMerchantImg, AppCompatResources.getDrawable(ivMerchant.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(4));
            ViewVisibleBinding.setIsVisible(this.ivRelieved, viewModelIsRelieved);
            ViewDataBinding.setSmile(this.ivSmile, viewModelSmile);
            ViewVisibleBinding.setIsVisible(this.ivVideo, viewModelHasCamera);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsRedListMboundView2AndroidDrawableIcRedListMboundView2AndroidDrawableIcBlackList);
            // hasList only decides visibility; the picture itself was chosen by isRedList. For
            // example, hasList "" gives false, whatever isRedList is.
            ViewVisibleBinding.setIsVisible(this.mboundView2, viewModelHasListNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMainMeal);
            ViewVisibleBinding.setIsVisible(this.mboundView9, viewModelMainMealNotEmpty);
            TextViewBindingAdapter.setText(this.tvDistance, viewModelDistance);
            ViewVisibleBinding.setIsVisible(this.tvDistance, viewModelDistanceNotEmpty);
            // tvName gets no visibility call, so its visibility stays as the layout sets it, even
            // when merchantName is null.
            TextViewBindingAdapter.setText(this.tvName, viewModelMerchantName);
            TextViewBindingAdapter.setText(this.tvYearRate, viewModelYearRate);
            ViewVisibleBinding.setIsVisible(this.tvYearRate, viewModelYearRateNotEmpty);
        }
        // The listener is attached only on a full invalidation, and the same mCallback36 object is
        // reused every time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // onClickPresenter != null
        boolean modelJavaLangObjectNull = false;
        // The view model is read when the click happens, so the presenter gets the latest one even
        // if no rebind has run since it was set.
        com.example.innovation_sj.vm.CrunchiesViewModel viewModel = mViewModel;



        // With no presenter set, the click is ignored.
        modelJavaLangObjectNull = (onClickPresenter) != (null);
        if (modelJavaLangObjectNull) {




            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
}
