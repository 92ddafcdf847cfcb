/*
 * Fills the food detail screen from a FoodMo: a picture loaded from its url, its name and its
 * energy value. setFoodMo stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock on this.
 * If either bit was set, it reads the three fields once and pushes them to the ImageView and the
 * two TextViews. The model is not observed, so edits to a FoodMo that is already set only show
 * after setFoodMo or invalidateAll runs again.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Shows the picture, name and energy of foodMo.
 */
public class AcFoodDetailBindingImpl extends AcFoodDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 4. Slots 1 to 3 hold the image and the two
        // texts that take bound values, and slot 0 is the root.
        sViewsWithIds.put(R.id.base_toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AcFoodDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots match indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcFoodDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: FoodMo is held as a plain object, so onFieldChange never fires for
        // it.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the starting all-ones value.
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
        // 4 is the id that setFoodMo reports through notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (4 == variableId) {
            setFoodMo((com.example.innovation_sj.model.FoodMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoodMo(@Nullable com.example.innovation_sj.model.FoodMo FoodMo) {
        // No listener is registered for the model, so only calling this again picks up new field
        // values.
        this.mFoodMo = FoodMo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodMoPictureurl = null;
        java.lang.String foodMoName = null;
        double foodMoCalory = 0.0;
        com.example.innovation_sj.model.FoodMo foodMo = mFoodMo;

        // Either bit causes all three values to be read and written. For example, 0x1 & 0x3 = 1,
        // so a new foodMo rewrites the image and both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no foodMo the name stays null and the energy 0.0.
                if (foodMo != null) {
                    // read foodMo.pictureurl
                    foodMoPictureurl = foodMo.pictureurl;
                    // read foodMo.name
                    foodMoName = foodMo.name;
                    // read foodMo.calory
                    foodMoCalory = foodMo.calory;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the url together with the no_data_default drawable resolved from the view's
            // context. With no foodMo the url is null.
            com.example.innovation_sj.databinding.ViewDataBinding.imageLoader(this.mboundView1, foodMoPictureurl, android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.no_data_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, foodMoName);
            // setEnergy receives the raw double rather than a prepared string.
            com.example.innovation_sj.databinding.ViewDataBinding.setEnergy(this.mboundView3, foodMoCalory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foodMo
        flag 1 (0x2L): null
    flag mapping end*/
}
