/*
 * Binds a SubmitMo.SubmitInMo to the submit-detail screen: operateImg is loaded into the logo
 * image and checkMeTime is shown in a text view that has no id. setModel stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears both bits under
 * the object lock, then writes the two views when either bit is set. The views with ids are placed
 * through sViewsWithIds; the root, the logo and that text view take the remaining slots 0 to 2.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

public class AcSubmitDetailBindingImpl extends AcSubmitDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 must match the casts in the private constructor, or the wrong view type
        // would be cast.
        sViewsWithIds.put(R.id.base_toolbar, 3);
        sViewsWithIds.put(R.id.white_bg0, 4);
        sViewsWithIds.put(R.id.hide_layout, 5);
        sViewsWithIds.put(R.id.center_view, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.line_horizontal, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
    }

    public AcSubmitDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 2 for the root, the logo and the text view without an id, and 3 to 9 for
        // the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AcSubmitDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[3]
            , (android.view.View) bindings[6]
            , (com.example.innovation_sj.util.ExpandableLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the tag once the view is held in a field, as is also done for the root and the
        // text view below.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. setModel uses 0x1, and executeBindings tests both
                // bits at once with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 21 is the id this binding reports for the model in notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setModel((com.example.innovation_sj.model.SubmitMo.SubmitInMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.innovation_sj.model.SubmitMo.SubmitInMo Model) {
        // The model is stored before the dirty bit is set, so the pass scheduled here reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the model change, then schedules a rebind rather than
        // updating the views in this call.
        notifyPropertyChanged(21);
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
            // Snapshots and resets the bits under the lock, so bits set while the views are being
            // written stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCheckMeTime = null;
        com.example.innovation_sj.model.SubmitMo.SubmitInMo model = mModel;
        java.lang.String modelOperateImg = null;

        // Example: after setModel only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // model's fields are read. With a null model, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.checkMeTime
                    modelCheckMeTime = model.checkMeTime;
                    // read model.operateImg
                    modelOperateImg = model.operateImg;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes operateImg, the merchant_default drawable and dpToPx(13) to the image loader.
            // A null image string is still passed on.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.ivLogo, modelOperateImg, android.support.v7.content.res.AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.merchant_default), com.example.innovation_sj.util.CommonUtils.dpToPx(13));
            // A null checkMeTime is handed to the text adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCheckMeTime);
        }
    }
}
