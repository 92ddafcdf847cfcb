/*
 * Concrete binding for ac_login, with a RelativeLayout root at slot 0. It maps view ids to slots 1
 * through 8, collects the views in one pass with mapBindings, and reorders them into the parent's
 * parameter order. With no variables or observable fields, the binding work comes down to setting
 * and clearing a dirty flag.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.innovation_sj.R;

public class AcLoginBindingImpl extends AcLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.indicator_container, 2);
        sViewsWithIds.put(R.id.login_indicator, 3);
        sViewsWithIds.put(R.id.login_vp, 4);
        sViewsWithIds.put(R.id.third_login, 5);
        sViewsWithIds.put(R.id.iv_weixin, 6);
        sViewsWithIds.put(R.id.iv_qq, 7);
        sViewsWithIds.put(R.id.iv_weibo, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.iv_qq maps to slot 7, so bindings[7] becomes the ivQq argument, while
        // slot 6 (iv_weixin) becomes ivWeixin. A wrong index here would put the wrong ImageView in
        // the field without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.example.innovation_sj.view.VariableViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the one bit in use; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
