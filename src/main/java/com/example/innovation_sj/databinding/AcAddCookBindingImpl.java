/*
 * Concrete binding for ac_add_cook that turns one observable flag into three view states. Setting
 * the variable, or calling set() on the observable, raises flag 0x1; invalidateAll raises 0x2;
 * each path requests a rebind. executeBindings then takes and clears the flags under the lock,
 * reads the value once, and updates the views only when one of the two low bits is set. For
 * example, true gives tvHave the checked icon and tvNoHave the normal one and shows mboundView3;
 * false gives the reverse and hides mboundView3.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.BR;
import com.example.innovation_sj.R;

/**
 * Marks the chosen certificate answer and shows the validity dates and photo only while
 * hasHealthCertificate is true.
 */
public class AcAddCookBindingImpl extends AcAddCookBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 14. Slots 0 to 3 hold the root, tvHave, tvNoHave and
        // mboundView3, which the layout's expressions reach through binding tags.
        sViewsWithIds.put(R.id.base_toolbar, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_idCardNo, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_startDate, 9);
        sViewsWithIds.put(R.id.tv_endDate, 10);
        sViewsWithIds.put(R.id.iv_health, 11);
        sViewsWithIds.put(R.id.iv_delete, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.shadow, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public AcAddCookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, three expression views and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcAddCookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: slot 0 holds the observed ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.example.innovation_sj.view.TitleToolbar) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHave.setTag(null);
        this.tvNoHave.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the views match a null variable, read as false, before any
        // set call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings treats it like a
                // variable change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is BR.hasHealthCertificate. Any other id returns false so callers can tell the
        // variable was not taken, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setHasHealthCertificate((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasHealthCertificate(@Nullable android.databinding.ObservableBoolean HasHealthCertificate) {
        // Registers the new observable as local field 0 and drops the listener on the previous
        // one, so only the current object drives onFieldChange.
        updateRegistration(0, HasHealthCertificate);
        this.mHasHealthCertificate = HasHealthCertificate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable was replaced.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only watched object, registered by setHasHealthCertificate.
            case 0 :
                return onChangeHasHealthCertificate((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasHealthCertificate(android.databinding.ObservableBoolean HasHealthCertificate, int fieldId) {
        // ObservableBoolean.set reports BR._all, so a flip marks 0x1 and returns true to request a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copy and clear under the lock, so a change that arrives during the pass sets fresh
            // flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one snapshot of the field.
        android.databinding.ObservableBoolean hasHealthCertificate = mHasHealthCertificate;
        android.graphics.drawable.Drawable hasHealthCertificateTvHaveDrawable = null;
        android.graphics.drawable.Drawable hasHealthCertificateTvNoHaveDrawable = null;
        boolean hasHealthCertificateGet = false;
        boolean notHasHealthCertificateGet = false;

        // Skipped when neither 0x1 nor 0x2 is set, which leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable counts as false: "无" is marked and the certificate block hides.
                if (hasHealthCertificate != null) {
                    // read hasHealthCertificate.get()
                    hasHealthCertificateGet = hasHealthCertificate.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasHealthCertificateGet) {
                        // Records which drawable branch tvHave took, per the flag mapping below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (hasHealthCertificate.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                hasHealthCertificateTvHaveDrawable = ((hasHealthCertificateGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvHave.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvHave.getContext(), R.drawable.green_single_check_normal)));
                // read !hasHealthCertificate.get()
                notHasHealthCertificateGet = !hasHealthCertificateGet;
            if((dirtyFlags & 0x3L) != 0) {
                if(notHasHealthCertificateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (!hasHealthCertificate.get()) ? @drawable/green_single_check_checked : @drawable/green_single_check_normal
                hasHealthCertificateTvNoHaveDrawable = ((notHasHealthCertificateGet) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvNoHave.getContext(), R.drawable.green_single_check_checked)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvNoHave.getContext(), R.drawable.green_single_check_normal)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3's visibility follows the same boolean that picks tvHave's checked icon.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView3, hasHealthCertificateGet);
            // setDrawableLeft replaces only the left compound drawable and keeps any others on the
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvHave, hasHealthCertificateTvHaveDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvNoHave, hasHealthCertificateTvNoHaveDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasHealthCertificate
        flag 1 (0x2L): null
        flag 2 (0x4L): tvHave.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 3 (0x8L): tvHave.getContext().getDrawable(R.drawable.green_single_check_checked)
        flag 4 (0x10L): tvNoHave.getContext().getDrawable(R.drawable.green_single_check_normal)
        flag 5 (0x20L): tvNoHave.getContext().getDrawable(R.drawable.green_single_check_checked)
    flag mapping end*/
}
