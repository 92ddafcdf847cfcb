/*
 * Concrete binding for ac_home_refresh: it finds every view that has an id in one pass over the
 * hierarchy, hands the views to the parent constructor, and tracks whether a rebind is pending. A
 * static table maps each view id to a slot in the array that mapBindings fills, and slot 0 is kept
 * for the root LinearLayout. The layout declares no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.innovation_sj.R;

public class AcHomeRefreshBindingImpl extends AcHomeRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout and run from 1 to 27 with no gaps.
        // Slot 0 is left for the root, which is why mapBindings is asked for 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_map, 5);
        sViewsWithIds.put(R.id.ptr_frame, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.banner_layout, 8);
        sViewsWithIds.put(R.id.banner_vp, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.home_pic_1, 11);
        sViewsWithIds.put(R.id.home_pic_2, 12);
        sViewsWithIds.put(R.id.home_pic_3, 13);
        sViewsWithIds.put(R.id.home_pic_4, 14);
        sViewsWithIds.put(R.id.iv_ncjc, 15);
        sViewsWithIds.put(R.id.menu_layout, 16);
        sViewsWithIds.put(R.id.tv_scan, 17);
        sViewsWithIds.put(R.id.tv_change, 18);
        sViewsWithIds.put(R.id.area_layout, 19);
        sViewsWithIds.put(R.id.tv_area, 20);
        sViewsWithIds.put(R.id.type_layout, 21);
        sViewsWithIds.put(R.id.tv_type, 22);
        sViewsWithIds.put(R.id.sort_layout, 23);
        sViewsWithIds.put(R.id.tv_sort, 24);
        sViewsWithIds.put(R.id.ranking_line, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.shadow, 27);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AcHomeRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view whose id is in sViewsWithIds
        // at its mapped index. The array has to exist before the private constructor runs, because
        // the super call reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Converts slot order to the parent's alphabetical parameter order. For example,
     * R.id.ptr_frame is mapped to slot 6, so bindings[6] is cast to CusPtrClassicFrameLayout and
     * passed as ptrFrame. If a view's class does not match its cast, a ClassCastException is
     * thrown here.
     */
    private AcHomeRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.innovation_sj.view.viewpager.BannerViewPager) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.example.innovation_sj.ui.tab.CusPtrClassicFrameLayout) bindings[6]
            , (android.view.View) bindings[25]
            , (com.selvarix.recyclerview.WrapperRecyclerView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root, which is
        // where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; the field starts with all 64 bits set,
                // and this line narrows it to the single invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules a pending rebind instead of binding
        // synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the result is true for any
        // variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable is registered and a field
        // change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding consists only of clearing the
            // flags, which keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
