package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Binds the breakfast, lunch and supper selectors to three ObservableBoolean variables, giving
 * each view a checked or normal left drawable that follows its own variable.
 */
public class AcAddNcjcRecordBindingImpl extends AcAddNcjcRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1–3 are the
        // three meal views, which are found without ids, so the id map starts at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 4);
        sViewsWithIds.put(R.id.tv_startDate, 5);
        sViewsWithIds.put(R.id.tv_endDate, 6);
        sViewsWithIds.put(R.id.tv_street, 7);
        sViewsWithIds.put(R.id.tv_regulatory, 8);
        sViewsWithIds.put(R.id.tv_community, 9);
        sViewsWithIds.put(R.id.tv_center, 10);
        sViewsWithIds.put(R.id.et_heldPerson, 11);
        sViewsWithIds.put(R.id.et_heldPersonTel, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.et_number, 14);
        sViewsWithIds.put(R.id.tv_cookFrom, 15);
        sViewsWithIds.put(R.id.cooks_layout, 16);
        sViewsWithIds.put(R.id.tv_cooks, 17);
        sViewsWithIds.put(R.id.pic_rv, 18);
        sViewsWithIds.put(R.id.heldSign_layout, 19);
        sViewsWithIds.put(R.id.iv_cookSign, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
        sViewsWithIds.put(R.id.shadow, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddNcjcRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size: the highest slot, 22, plus one. Adding a view to the
        // layout needs this count and the id map to stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcAddNcjcRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: supper in 0, breakfast in 1 and lunch in 2. These
        // are the same indexes passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.innovation_sj.view.TitleToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the three meal views are located without ids during mapping. Their tags are
        // cleared once they have been captured.
        this.mboundView0.setTag(null);
        this.tvBreakfast.setTag(null);
        this.tvLunch.setTag(null);
        this.tvSupper.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every meal view gets the normal drawable even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It overlaps each of the masks 0x9, 0xa and 0xc in
                // executeBindings, so all three drawables are rebuilt.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (31 == variableId) {
            setSupperChecked((android.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setBreakfastChecked((android.databinding.ObservableBoolean) variable);
        }
        else if (20 == variableId) {
            setLunchChecked((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupperChecked(@Nullable android.databinding.ObservableBoolean SupperChecked) {
        // Listens to the new observable in slot 0 in place of the previous one, so set() calls on
        // it mark supper dirty through onFieldChange.
        updateRegistration(0, SupperChecked);
        this.mSupperChecked = SupperChecked;
        synchronized(this) {
            // executeBindings tests this bit through the mask 0x9 to redraw tvSupper only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBreakfastChecked(@Nullable android.databinding.ObservableBoolean BreakfastChecked) {
        // Slot 1 and bit 0x2 pair with the mask 0xa that redraws tvBreakfast.
        updateRegistration(1, BreakfastChecked);
        this.mBreakfastChecked = BreakfastChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLunchChecked(@Nullable android.databinding.ObservableBoolean LunchChecked) {
        // Slot 2 and bit 0x4 pair with the mask 0xc that redraws tvLunch.
        updateRegistration(2, LunchChecked);
        this.mLunchChecked = LunchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true requests a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSupperChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBreakfastChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLunchChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupperChecked(android.databinding.ObservableBoolean SupperChecked, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is how an ObservableBoolean reports
        // set(). Other field ids cause no redraw.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreakfastChecked(android.databinding.ObservableBoolean BreakfastChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLunchChecked(android.databinding.ObservableBoolean LunchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives mid-bind then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean supperChecked = mSupperChecked;
        boolean supperCheckedGet = false;
        android.graphics.drawable.Drawable tvSupperAndroidBooleanTrueTvSupperContextGetDrawableR_drawableGreen_single_check_checkedTvSupperContextGetDrawableR_drawableGreen_single_check_normal = null;
        android.databinding.ObservableBoolean breakfastChecked = mBreakfastChecked;
        android.graphics.drawable.Drawable tvBreakfastAndroidBooleanTrueTvBreakfastContextGetDrawableR_drawableGreen_single_check_checkedTvBreakfastContextGetDrawableR_drawableGreen_single_check_normal = null;
        android.databinding.ObservableBoolean lunchChecked = mLunchChecked;
        boolean lunchCheckedGet = false;
        android.graphics.drawable.Drawable tvLunchAndroidBooleanTrueTvLunchContextGetDrawableR_drawableGreen_single_check_checkedTvLunchContextGetDrawableR_drawableGreen_single_check_normal = null;
        boolean breakfastCheckedGet = false;

        // 0x9 is supper's 0x1 plus the full-invalidate 0x8. tvSupper is redrawn on its own change
        // or a full invalidate, never on a breakfast or lunch change.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null observable leaves supperCheckedGet false, so tvSupper shows the normal
                // drawable.
                if (supperChecked != null) {
                    // read supperChecked.get()
                    supperCheckedGet = supperChecked.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(supperCheckedGet) {
                        // 0x200 and 0x100 only record which drawable was chosen. Nothing below
                        // reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (supperChecked.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                tvSupperAndroidBooleanTrueTvSupperContextGetDrawableR_drawableGreen_single_check_checkedTvSupperContextGetDrawableR_drawableGreen_single_check_normal = ((supperCheckedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvSupper.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvSupper.getContext(), R.drawable.green_single_check_normal)));
        }
        // 0xa is breakfast's 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (breakfastChecked != null) {
                    // read breakfastChecked.get()
                    breakfastCheckedGet = breakfastChecked.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(breakfastCheckedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (breakfastChecked.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                tvBreakfastAndroidBooleanTrueTvBreakfastContextGetDrawableR_drawableGreen_single_check_checkedTvBreakfastContextGetDrawableR_drawableGreen_single_check_normal = ((breakfastCheckedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvBreakfast.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvBreakfast.getContext(), R.drawable.green_single_check_normal)));
        }
        // 0xc is lunch's 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (lunchChecked != null) {
                    // read lunchChecked.get()
                    lunchCheckedGet = lunchChecked.get();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(lunchCheckedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (lunchChecked.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                tvLunchAndroidBooleanTrueTvLunchContextGetDrawableR_drawableGreen_single_check_checkedTvLunchContextGetDrawableR_drawableGreen_single_check_normal = ((lunchCheckedGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvLunch.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvLunch.getContext(), R.drawable.green_single_check_normal)));
        }
        // A drawable is applied only when its own mask matched. A selector whose flags are clear
        // keeps its current drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvBreakfast, tvBreakfastAndroidBooleanTrueTvBreakfastContextGetDrawableR_drawableGreen_single_check_checkedTvBreakfastContextGetDrawableR_drawableGreen_single_check_normal);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLunch, tvLunchAndroidBooleanTrueTvLunchContextGetDrawableR_drawableGreen_single_check_checkedTvLunchContextGetDrawableR_drawableGreen_single_check_normal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvSupper, tvSupperAndroidBooleanTrueTvSupperContextGetDrawableR_drawableGreen_single_check_checkedTvSupperContextGetDrawableR_drawableGreen_single_check_normal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supperChecked
        flag 1 (0x2L): breakfastChecked
        flag 2 (0x4L): lunchChecked
        flag 3 (0x8L): null
        flag 4 (0x10L): tvBreakfast.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 5 (0x20L): tvBreakfast.getContext().getDrawable(R.drawable.green_single_check_checked)
        flag 6 (0x40L): tvLunch.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 7 (0x80L): tvLunch.getContext().getDrawable(R.drawable.green_single_check_checked)
        flag 8 (0x100L): tvSupper.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 9 (0x200L): tvSupper.getContext().getDrawable(R.drawable.green_single_check_checked)
    flag mapping end*/
}
