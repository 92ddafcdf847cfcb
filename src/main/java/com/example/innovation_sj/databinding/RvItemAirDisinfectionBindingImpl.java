/*
 * Concrete binding for the air-disinfection row: it copies three fields of viewModel.model into
 * three text views. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock, reads the model if
 * either bit was set and writes all three texts together. A null view model or model leaves the
 * texts null, except tvTime, whose text concatenates null with its suffix. The two views without
 * expressions are exposed only as fields.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.vm.AirDisinfectionViewModel;

public class RvItemAirDisinfectionBindingImpl extends RvItemAirDisinfectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_disinfection and tv_disinfectionTime take slots 4 and 5; slots 1 to 3 (tvRoom,
        // tvTime, tvLight) are not listed, and those are exactly the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_disinfection, 4);
        sViewsWithIds.put(R.id.tv_disinfectionTime, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the view model was replaced, bit 0x2 a full invalidate; starting at -1 keeps a
     * rebind pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public RvItemAirDisinfectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 covers the root in slot 0 plus the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemAirDisinfectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLight.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 33 is accepted and routed to setViewModel; any other id returns false and
        // changes nothing.
        if (33 == variableId) {
            setViewModel((AirDisinfectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirDisinfectionViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so the rebind that bit triggers
        // reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that id 33 changed;
        // requestRebind then schedules executeBindings.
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
            // Snapshot and reset happen in one locked step, so a setter arriving mid-bind sets a
            // fresh bit and triggers its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelSb = null;
        com.example.innovation_sj.vm.AirDisinfectionViewModel viewModel = mViewModel;
        java.lang.String viewModelModelNumber = null;
        com.example.innovation_sj.model.DisinfectionMethodMo viewModelModel = null;
        java.lang.String viewModelModelToolId = null;
        java.lang.String viewModelModelRoomId = null;

        // Mask 0x3 matches either a replaced view model or a full invalidate; both need every text
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                // With no model the three strings stay null; the number then concatenates as the
                // text null before the suffix, while a number of 30 gives 30 followed by the
                // suffix.
                if (viewModelModel != null) {
                    // read viewModel.model.number
                    viewModelModelNumber = viewModelModel.number;
                    // read viewModel.model.toolId
                    viewModelModelToolId = viewModelModel.toolId;
                    // read viewModel.model.roomId
                    viewModelModelRoomId = viewModelModel.roomId;
                }


                // read viewModel.model.number + "分钟"
                viewModelModelSb = (viewModelModelNumber) + ("分钟");
        }
        // Same mask as above, so the views are written exactly when their texts were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, avoiding a needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLight, viewModelModelToolId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, viewModelModelRoomId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelModelSb);
        }
    }
}
