/*
 * Fills a merchant list row from a RelievedViewModel and sends row clicks to a click presenter.
 * The two setters record a bit, notify the property and request a rebind. executeBindings takes
 * and clears the bits under the lock; when the view-model bit 0x2 or the full-refresh bit 0x4 is
 * set, it reads the model's fields into the rating bar, images, texts and visibility adapters. A
 * single root listener, attached only on a 0x4 pass, reads the current presenter and model at
 * click time.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Acts as the target of its one click listener, so a click re-enters this object through
 * _internalCallbackOnClick.
 */
public class ItemRelievedMerchantBindingImpl extends ItemRelievedMerchantBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all nine slots of the bindings array come from tagged
        // views in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback43;

    public ItemRelievedMerchantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRelievedMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 3 gradeRb, 8 ivIsRelieved, 1 ivMerchant, 5 ivSmile, 6 ivVideo, 2
        // tvName and 4 tvYearRate. Slot 0 is the root ConstraintLayout and slot 7 the main-meal
        // text view; both are kept private here.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.gradeRb.setTag(null);
        this.ivIsRelieved.setTag(null);
        this.ivMerchant.setTag(null);
        this.ivSmile.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvYearRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first 0x4 pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both the 0x6 view mask and the 0x4 listener mask, so it forces a
                // complete pass.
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
        // Id 23 sets the presenter and 33 the model; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 23: onClickPresenter, 33: viewModel
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.RelievedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        // Bit 0x1 lies outside both masks tested in executeBindings, so a new presenter updates no
        // view; the click callback reads mOnClickPresenter when the click happens.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.RelievedViewModel ViewModel) {
        // Bit 0x2 is inside the 0x6 mask, so every model field is reread on the next pass. Later
        // edits to fields of the same model object need another setViewModel or invalidateAll to
        // appear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.RelievedViewModel viewModel = mViewModel;
        int viewModelSmile = 0;
        int viewModelGrade = 0;
        java.lang.String viewModelYearRate = null;
        java.lang.String viewModelMerchantImg = null;
        java.lang.String viewModelMainMeal = null;
        boolean viewModelIsRelieved = false;
        java.lang.String viewModelMerchantName = null;
        boolean viewModelHasCamera = false;
        boolean viewModelYearRateJavaLangObjectNull = false;
        boolean viewModelMainMealJavaLangObjectNull = false;

        // 0x6 is the model bit 0x2 together with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every int stays 0, the booleans false and the strings null.
                // TextUtils.isEmpty(null) is true, so the year-rate and main-meal views both
                // receive false visibility.
                if (viewModel != null) {
                    // read viewModel.smile
                    viewModelSmile = viewModel.smile;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.yearRate
                    viewModelYearRate = viewModel.yearRate;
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


                    // read TextUtils.isEmpty(viewModel.yearRate)
                    viewModelYearRateJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelYearRate);
                    // read TextUtils.isEmpty(viewModel.mainMeal)
                    viewModelMainMealJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelMainMeal);


                    // read !(TextUtils.isEmpty(viewModel.yearRate))
                    viewModelYearRateJavaLangObjectNull = !viewModelYearRateJavaLangObjectNull;
                    // read !(TextUtils.isEmpty(viewModel.mainMeal))
                    viewModelMainMealJavaLangObjectNull = !viewModelMainMealJavaLangObjectNull;
            // Example: an empty yearRate gives tvYearRate empty text and setIsVisible false, while
            // a non-empty yearRate is shown as its text with setIsVisible true. mainMeal drives
            // mboundView7 the same way.
            if ((dirtyFlags & 0x6L) != 0) {

                // The int grade widens to the float that setRating takes.
                android.databinding.adapters.RatingBarBindingAdapter.setRating(this.gradeRb, viewModelGrade);
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.ivIsRelieved, viewModelIsRelieved);
                // The merchantImg string goes to imageLoader with the merchant_default drawable
                // and CommonUtils.dpToPx(4); the drawable is looked up from ivMerchant's context
                // on every pass.
                com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.ivMerchant, viewModelMerchantImg, android.support.v7.content.res.AppCompatResources.getDrawable(ivMerchant.getContext(), R.drawable.merchant_default), com.example.innovation_sj.util.CommonUtils.dpToPx(4));
                // The raw smile int is passed unchanged, and setSmile decides how ivSmile shows
                // it.
                com.example.innovation_sj.databinding.ViewDataBinding.setSmile(this.ivSmile, viewModelSmile);
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.ivVideo, viewModelHasCamera);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMainMeal);
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView7, viewModelMainMealJavaLangObjectNull);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMerchantName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearRate, viewModelYearRate);
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvYearRate, viewModelYearRateJavaLangObjectNull);
            }
        }
        // The root listener is set only on full-refresh passes. Because it looks up presenter and
        // model at click time, it never needs rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickPresenter
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.RelievedViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;



        // sourceId is ignored because id 1 is the only source; with no presenter set, the click is
        // dropped.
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
    flag mapping end*/
}
