/*
 * Binds one merchant row: a MerchantViewModel fills a rating bar, name, distance, yearly rate,
 * main meal, smile icon, badge icons and a report count, and a click on the root hands the row's
 * view model to an OnClickPresenter. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view-model fields once, and writes to views only in the blocks whose bits
 * are set. The click path reads the presenter and view model when the click happens, so changing
 * the presenter needs no view update.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Implements the callback Listener so that the OnClickListener created with source id 1 routes
 * root clicks back into _internalCallbackOnClick.
 */
public class ItemHomeMerchantBindingImpl extends ItemHomeMerchantBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 12 of the bindings array is found by view id instead of by binding tag; that view
        // is only passed to the base constructor and gets no bound values here.
        sViewsWithIds.put(R.id.iv_relieved, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public ItemHomeMerchantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indexes 0 to 12 used below; mapBindings
        // walks the inflated tree and fills each slot from the binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false without looking at its arguments.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view; the references stored in fields
        // are what the bindings use from here on.
        this.gradeRb.setTag(null);
        this.ivCityBrain.setTag(null);
        this.ivMerchant.setTag(null);
        this.ivSmile.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvYearRate.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings fills every view and attaches the
        // root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough: the 0x6 checks in executeBindings include it, so a full
                // invalidate redraws every view-model binding and also reattaches the root
                // listener, while bit 0x1 would trigger nothing anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so this object's flags alone decide; the all-ones
            // starting value makes a new binding report pending work.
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
        // An unknown id returns false and changes nothing.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.MerchantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        // The presenter is read only in the click callback, so bit 0x1 matches no block in
        // executeBindings and the rebind it requests updates no view.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.innovation_sj.vm.MerchantViewModel ViewModel) {
        // Bit 0x2 makes the next pass refresh every view-model driven view; a null view model
        // shows default values instead of leaving the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and zeroing under the lock means bits added by a setter while this pass runs
            // stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textUtilsIsEmptyViewModelYearRate = false;
        boolean viewModelYearRateNotEmpty = false;
        java.lang.String viewModelMainMeal = null;
        boolean textUtilsIsEmptyViewModelMainMeal = false;
        boolean viewModelMainMealNotEmpty = false;
        java.lang.String viewModelMerchantName = null;
        android.graphics.drawable.Drawable viewModelIsBlackListIvMerchantAndroidAppDrawableBlackListViewModelIsRedListIvMerchantAndroidAppDrawableRedList = null;
        boolean viewModelOrgCheckMeNumInt0 = false;
        boolean viewModelCheckMeNumViewModelOrgCheckMeNumInt0BooleanFalse = false;
        int viewModelOrgCheckMeNum = 0;
        boolean viewModelHasList = false;
        com.example.innovation_sj.vm.MerchantViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckMeNumViewModelOrgCheckMeNum0StringBuilder = null;
        java.lang.String viewModelDistance = null;
        boolean textUtilsIsEmptyViewModelDistance = false;
        boolean viewModelDistanceNotEmpty = false;
        java.lang.String viewModelYearRate = null;
        boolean viewModelCheckMeNum = false;
        int viewModelGrade = 0;
        boolean viewModelHasCamera = false;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        int viewModelSmile = 0;
        boolean viewModelIsCityBrain = false;
        java.lang.String viewModelMerchantImg = null;
        boolean viewModelIsRedList = false;

        // Runs for a new view model or a full invalidate. When viewModel is null every local keeps
        // its default, so texts are cleared, grade is 0, each visibility flag is false and the
        // black-list drawable is chosen.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasList
                    viewModelHasList = viewModel.hasList;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.isRedList
                    viewModelIsRedList = viewModel.isRedList;
                    // read viewModel.showCheckMeNum
                    viewModelCheckMeNum = viewModel.showCheckMeNum;
                    // read viewModel.merchantName
                    viewModelMerchantName = viewModel.merchantName;
                    // read viewModel.smile
                    viewModelSmile = viewModel.smile;
                    // read viewModel.yearRate
                    viewModelYearRate = viewModel.yearRate;
                    // read viewModel.isCityBrain
                    viewModelIsCityBrain = viewModel.isCityBrain;
                    // read viewModel.merchantImg
                    viewModelMerchantImg = viewModel.merchantImg;
                    // read viewModel.mainMeal
                    viewModelMainMeal = viewModel.mainMeal;
                    // read viewModel.orgCheckMeNum
                    viewModelOrgCheckMeNum = viewModel.orgCheckMeNum;
                    // read viewModel.hasCamera
                    viewModelHasCamera = viewModel.hasCamera;
                }
            // Bits 0x8/0x10 and 0x20/0x40 record which branch of a conditional was taken; only
            // 0x40 is tested later, to decide whether the report count has to be compared.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRedList) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCheckMeNum) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(viewModel.distance)
                textUtilsIsEmptyViewModelDistance = android.text.TextUtils.isEmpty(viewModelDistance);
                // read viewModel.isRedList ? @drawable/ic_red_list : @drawable/ic_black_list
                viewModelIsBlackListIvMerchantAndroidAppDrawableBlackListViewModelIsRedListIvMerchantAndroidAppDrawableRedList = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsRedList ? R.drawable.ic_red_list : R.drawable.ic_black_list);
                // read TextUtils.isEmpty(viewModel.yearRate)
                textUtilsIsEmptyViewModelYearRate = android.text.TextUtils.isEmpty(viewModelYearRate);
                // read TextUtils.isEmpty(viewModel.mainMeal)
                textUtilsIsEmptyViewModelMainMeal = android.text.TextUtils.isEmpty(viewModelMainMeal);
                // read viewModel.orgCheckMeNum + "人次上报"
                viewModelCheckMeNumViewModelOrgCheckMeNum0StringBuilder = viewModelOrgCheckMeNum + "人次上报";
            // read !TextUtils.isEmpty(viewModel.distance)
            viewModelDistanceNotEmpty = !textUtilsIsEmptyViewModelDistance;
            // read !TextUtils.isEmpty(viewModel.mainMeal)
            viewModelMainMealNotEmpty = !textUtilsIsEmptyViewModelMainMeal;
            // read !TextUtils.isEmpty(viewModel.yearRate)
            viewModelYearRateNotEmpty = !textUtilsIsEmptyViewModelYearRate;
        }
        // the report count is only checked when showCheckMeNum is set
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.orgCheckMeNum > 0
            viewModelOrgCheckMeNumInt0 = viewModelOrgCheckMeNum > 0;
        }
        // Example: showCheckMeNum true with orgCheckMeNum 3 sets 0x40, the comparison gives true
        // and the count label shows; with orgCheckMeNum 0, or with showCheckMeNum false, this
        // stays false and the label is hidden, though its text is still set to the count plus the
        // fixed suffix.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.showCheckMeNum ? viewModel.orgCheckMeNum > 0 : false
            viewModelCheckMeNumViewModelOrgCheckMeNumInt0BooleanFalse = ((viewModelCheckMeNum) ? (viewModelOrgCheckMeNumInt0) : (false));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.gradeRb, viewModelGrade);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.ivCityBrain, viewModelIsCityBrain);
            // Loads merchantImg into the merchant image, passing the merchant_default drawable and
            // 13 dp converted to pixels by CommonUtils.dpToPx.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.ivMerchant, viewModelMerchantImg, android.support.v7.content.res.AppCompatResources.getDrawable(this.ivMerchant.getContext(), R.drawable.merchant_default), com.example.innovation_sj.util.CommonUtils.dpToPx(13));
            com.example.innovation_sj.databinding.ViewDataBinding.setSmile(this.ivSmile, viewModelSmile);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.ivVideo, viewModelHasCamera);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMainMeal);
            // Text is set first, then visibility; a null or empty mainMeal hides the label, and
            // distance and yearRate below follow the same pattern.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView10, viewModelMainMealNotEmpty);

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsBlackListIvMerchantAndroidAppDrawableBlackListViewModelIsRedListIvMerchantAndroidAppDrawableRedList);
            // Whether the list badge shows depends only on hasList; isRedList only picks which
            // drawable it holds.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView2, viewModelHasList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCheckMeNumViewModelOrgCheckMeNum0StringBuilder);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView5, viewModelCheckMeNumViewModelOrgCheckMeNumInt0BooleanFalse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistance);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvDistance, viewModelDistanceNotEmpty);
            // The name has no visibility rule, so a null merchantName just leaves the text empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMerchantName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearRate, viewModelYearRate);
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvYearRate, viewModelYearRateNotEmpty);
        }
        // The root listener is attached only on a full invalidate; view-model changes leave it in
        // place because it reads state at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.example.innovation_sj.vm.MerchantViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;



        // With no presenter a click does nothing; a null view model is still passed through as is.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {






            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickPresenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isRedList ? @drawable/ic_red_list : @drawable/ic_black_list
        flag 4 (0x10L): viewModel.isRedList ? @drawable/ic_red_list : @drawable/ic_black_list
        flag 5 (0x20L): viewModel.showCheckMeNum ? viewModel.orgCheckMeNum > 0 : false
        flag 6 (0x40L): viewModel.showCheckMeNum ? viewModel.orgCheckMeNum > 0 : false
    flag mapping end*/
}
