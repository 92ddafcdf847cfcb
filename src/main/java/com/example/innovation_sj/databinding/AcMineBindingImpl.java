/*
 * Renders user into the header as an avatar image, a display name and a mobile number. setUser
 * stores the object and sets bit 0x1, and invalidateAll sets 0x2. Whenever either bit is set,
 * executeBindings reads the user's getters once and pushes the three derived values to their
 * views. onFieldChange handles no fields and setUser registers nothing, so the header reflects
 * user only as of the last setUser or invalidateAll.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Shows the avatar, the name (real name, else user name) and the mobile of user.
 */
public class AcMineBindingImpl extends AcMineBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 go to the row TextViews with ids. Slots 0 to 3 are the root, avatar, name
        // and mobile views, which are found without these ids, giving the 12 entries requested
        // from mapBindings.
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_changePhone, 5);
        sViewsWithIds.put(R.id.tv_pswEdit, 6);
        sViewsWithIds.put(R.id.tv_report, 7);
        sViewsWithIds.put(R.id.tv_update, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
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

    public AcMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // tvAgreement comes from slot 9 because tv_agreement maps to 9 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags that mapBindings used to locate the three header views, which are filled
        // by executeBindings instead of through fields.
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
        // This is the same id that setUser passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (32 == variableId) {
            setUser((com.example.innovation_sj.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.example.innovation_sj.model.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and reset under the lock, so a setUser during this pass sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        java.lang.String userRealName = null;
        java.lang.String userUserName = null;
        boolean userRealNameIsEmpty = false;
        java.lang.String nameText = null;
        java.lang.String userMobile = null;
        java.lang.String mobileText = null;
        com.example.innovation_sj.model.UserInfo user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // TextUtils.isEmpty treats null and "" alike. A realName of "" with a userName of
                // "abc" shows "abc", while a realName of "x" shows "x". A null user leaves every
                // string null, so the name is null and the avatar loader gets a null URL.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.realName
                    userRealName = user.getRealName();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.mobile
                    userMobile = user.getMobile();
                }


                // read TextUtils.isEmpty(user.realName)
                userRealNameIsEmpty = android.text.TextUtils.isEmpty(userRealName);
            if((dirtyFlags & 0x3L) != 0) {
                if(userRealNameIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(user.realName) ? user.userName : user.realName
                nameText = ((userRealNameIsEmpty) ? (userUserName) : (userRealName));
                // read user.mobile ?? ""
                mobileText = (((userMobile) != (null)) ? (userMobile) : (""));
        }
        // All three views update under mask 0x3, so invalidateAll alone, with flags 0x2, also
        // refreshes them from the current user. A null mobile reaches its TextView as "".
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_default_headimg drawable is resolved through AppCompatResources on every pass
            // and handed to circleImageLoader with the avatar URL and true.
            com.example.innovation_sj.databinding.ViewDataBinding.circleImageLoader(this.mboundView1, userAvatar, android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_headimg), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobileText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(user.realName) ? user.userName : user.realName
        flag 3 (0x8L): TextUtils.isEmpty(user.realName) ? user.userName : user.realName
        flag 4 (0x10L): user.mobile != null ? user.mobile : ""
    flag mapping end*/
}
