/*
 * Concrete binding that renders one CookMo, the user variable, into seven views: five labelled
 * text lines, a validity line, and a container shown only when healthStatus is 1. setUser stores
 * the model, raises 0x1 and requests a rebind. When 0x1 or the full-rebind bit 0x2 is set,
 * executeBindings clears the flags, reads each field once and builds every string before touching
 * any view. Nothing on the model is observed, so edits to a CookMo appear only after setUser is
 * called again.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Fills the cook detail from user: name, type, id card, phone and certificate. The validity
 * dates and the certificate photo show only when healthStatus is 1.
 */
public class AcCookDetailBindingImpl extends AcCookDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 8);
        // Only the toolbar and the photo have ids (slots 8 and 9). Slots 0 to 7 hold the root and
        // the expression views, reached through binding tags.
        sViewsWithIds.put(R.id.iv_health, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AcCookDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, seven bound views and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcCookDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding registers no observable.
        super(bindingComponent, root, 0
            , (com.example.innovation_sj.view.TitleToolbar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass runs with user still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which the 0x3 mask in executeBindings treats like a
                // new user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, and again after each setUser or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is BR.user. Other ids return false, and a value that is not a CookMo throws
        // ClassCastException.
        if (32 == variableId) {
            setUser((com.example.innovation_sj.model.CookMo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.example.innovation_sj.model.CookMo User) {
        // Replacing the model is the only trigger; passing the same object again still marks it
        // dirty and rebinds.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that user was replaced.
        notifyPropertyChanged(32);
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
            // Copy and clear under the lock, so a setUser during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String nameText = null;
        int userType = 0;
        java.lang.String typeText = null;
        java.lang.String userIdcard = null;
        java.lang.String idcardText = null;
        java.lang.String userPhone = null;
        java.lang.String phoneText = null;
        int userHealthStatus = 0;
        boolean userHealthStatusEqual1 = false;
        java.lang.String healthText = null;
        java.lang.String userHealthBegindate = null;
        java.lang.String userHealthTime = null;
        java.lang.String healthDateText = null;
        // Snapshot of the field, so the pass uses one model even if setUser runs meanwhile.
        com.example.innovation_sj.model.CookMo user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With user null the fields keep their defaults: type 0 gives "类型：帮工", id card and
                // phone fall back to empty text, and healthStatus 0 gives "健康证明：无" and hides the
                // container. A type of 1 would give "类型：厨师".
                if (user != null) {
                    // read user.name
                    userName = user.name;
                    // read user.type
                    userType = user.type;
                    // read user.idcard
                    userIdcard = user.idcard;
                    // read user.phone
                    userPhone = user.phone;
                    // read user.healthStatus
                    userHealthStatus = user.healthStatus;
                    // read user.healthBegindate
                    userHealthBegindate = user.healthBegindate;
                    // read user.healthTime
                    userHealthTime = user.healthTime;
                }


                // read ("姓名：") + (user.name)
                nameText = ("姓名：") + (userName);
                // read ("类型：") + (user.type == 1 ? "厨师" : "帮工")
                typeText = ("类型：") + (((userType) == (1)) ? ("厨师") : ("帮工"));
                // read ("身份证号：") + (user.idcard ?? "")
                idcardText = ("身份证号：") + (((userIdcard) != (null)) ? (userIdcard) : (""));
                // read ("联系电话：") + (user.phone ?? "")
                phoneText = ("联系电话：") + (((userPhone) != (null)) ? (userPhone) : (""));
                // read user.healthStatus == 1
                userHealthStatusEqual1 = (userHealthStatus) == (1);
                // read ("健康证明：") + (user.healthStatus == 1 ? "有" : "无")
                healthText = ("健康证明：") + ((userHealthStatusEqual1) ? ("有") : ("无"));
                // read ("有效期：") + (user.healthBegindate) + (" 至 ") + (user.healthTime)
                healthDateText = ("有效期：") + (userHealthBegindate) + (" 至 ") + (userHealthTime);
        }
        // Texts and visibility are set in one block, after every string is built.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, idcardText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, healthText);
            // The same userHealthStatusEqual1 value picks "有" for mboundView5 and shows
            // mboundView6. Any other healthStatus, such as 2, gives "无" and hides the container.
            com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.mboundView6, userHealthStatusEqual1);
            // The validity line joins healthBegindate and healthTime with " 至 " and is set whether
            // or not its container is shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, healthDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.idcard != null ? user.idcard : ""
        flag 3 (0x8L): user.phone != null ? user.phone : ""
    flag mapping end*/
}
