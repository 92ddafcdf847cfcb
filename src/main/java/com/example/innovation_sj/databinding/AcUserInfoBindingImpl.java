/*
 * Fills the avatar, name, mobile, real-name and sex views of ac_user_info from the user variable.
 * The constructor gathers views into an array by slot, hands them to the parent and calls
 * invalidateAll, while setUser stores the user and sets flag 0x1. Both paths request a rebind.
 * executeBindings then snapshots and clears mDirtyFlags, and if bit 0x1 or 0x2 was set it reads
 * the user, turns null or empty strings into "" and writes text, image and checked state.
 * mDirtyFlags is shared by these calls and is touched only under the instance lock.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.view.TitleToolbar;

public class AcUserInfoBindingImpl extends AcUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 7);
        sViewsWithIds.put(R.id.white_bg, 8);
        sViewsWithIds.put(R.id.headimg_edit, 9);
        sViewsWithIds.put(R.id.headimg_line, 10);
        sViewsWithIds.put(R.id.tv_nameTitle, 11);
        sViewsWithIds.put(R.id.name_line, 12);
        sViewsWithIds.put(R.id.tv_phoneTitle, 13);
        sViewsWithIds.put(R.id.phone_line, 14);
        sViewsWithIds.put(R.id.zhName_title, 15);
        sViewsWithIds.put(R.id.zhName_line, 16);
        sViewsWithIds.put(R.id.tv_sexTitle, 17);
        sViewsWithIds.put(R.id.rg_sex, 18);
        sViewsWithIds.put(R.id.sex_line, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Receives the mobile number. It has no public field, so only executeBindings writes it.
     */
    @NonNull
    private final TextView mboundView3;

    public AcUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one more than the highest slot (20) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the view at that slot having the matching type in the layout. A mismatch
     * throws ClassCastException here.
     */
    private AcUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleToolbar) bindings[7]
            , (EditText) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[1]
            , (View) bindings[12]
            , (View) bindings[14]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (View) bindings[8]
            , (View) bindings[16]
            , (TextView) bindings[15]
            );
        // Clears the tags on the bound views after lookup. setRootTag then tags the root with this
        // binding.
        this.etRealName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rbMan.setTag(null);
        this.rbWoman.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass fills every view even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this class treats as the user, the same id setUser passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (32 == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules executeBindings. Several setUser calls before the
        // pass runs set the same single bit and are handled in one pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setUser that arrives during the pass sets
        // the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        boolean userSexEqual0 = false;
        java.lang.String userAvatar = null;
        boolean userRealNameIsEmpty = false;
        java.lang.String userMobile = null;
        int userSex = 0;
        java.lang.String userNameJavaLangString = "";
        boolean userSexEqual1 = false;
        boolean userMobileIsEmpty = false;
        java.lang.String userRealName = null;
        boolean userNameIsEmpty = false;
        UserInfo user = mUser;
        boolean userMobileNotEmpty = false;
        boolean userRealNameNotEmpty = false;
        java.lang.String userMobileJavaLangString = "";
        java.lang.String userRealNameJavaLangString = "";
        boolean userUserNameNotEmpty = false;

        // Everything below runs only when bit 0x1 or 0x2 is set. With neither set, the views keep
        // their current content.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every string stays null and userSex stays 0. All text then
                // becomes "", and because sex 0 matches the man button, rbMan ends up checked.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.realName
                    userRealName = user.getRealName();
                    // read user.sex
                    userSex = user.getSex();
                    // read user.mobile
                    userMobile = user.getMobile();
                }


                // read TextUtils.isEmpty(user.userName)
                userNameIsEmpty = TextUtils.isEmpty(userUserName);
                // read TextUtils.isEmpty(user.realName)
                userRealNameIsEmpty = TextUtils.isEmpty(userRealName);
                // read user.sex == 0
                userSexEqual0 = (userSex) == (0);
                // read user.sex == 1
                userSexEqual1 = (userSex) == (1);
                // read TextUtils.isEmpty(user.mobile)
                userMobileIsEmpty = TextUtils.isEmpty(userMobile);
            // Records in the local copy of the flags which branch each empty check took: 0x4 or
            // 0x8 for user name, 0x10 or 0x20 for real name, 0x40 or 0x80 for mobile.
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userRealNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userMobileIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !(TextUtils.isEmpty(user.userName))
                userUserNameNotEmpty = !(userNameIsEmpty);
                // read !(TextUtils.isEmpty(user.realName))
                userRealNameNotEmpty = !(userRealNameIsEmpty);
                // read !(TextUtils.isEmpty(user.mobile))
                userMobileNotEmpty = !(userMobileIsEmpty);
        }
        // TextUtils.isEmpty is true for both null and "". So a null user name becomes "", while
        // "Ann" passes through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!(TextUtils.isEmpty(user.userName))) ? user.userName : ""
                userNameJavaLangString = (userUserNameNotEmpty) ? (userUserName) : (userNameJavaLangString);
                // read (!(TextUtils.isEmpty(user.mobile))) ? user.mobile : ""
                userMobileJavaLangString = (userMobileNotEmpty) ? (userMobile) : (userMobileJavaLangString);
                // read (!(TextUtils.isEmpty(user.realName))) ? user.realName : ""
                userRealNameJavaLangString = (userRealNameNotEmpty) ? (userRealName) : (userRealNameJavaLangString);
        }
        // Sex 0 checks rbMan and 1 checks rbWoman; any other value, for example 2, leaves both
        // unchecked. The avatar call receives the avatar string (possibly null), the
        // ic_default_headimg drawable and true.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etRealName, userRealNameJavaLangString);
            ViewDataBinding.circleImageLoader(this.ivAvatar, userAvatar, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_headimg), true);
            TextViewBindingAdapter.setText(this.mboundView3, userMobileJavaLangString);
            CompoundButtonBindingAdapter.setChecked(this.rbMan, userSexEqual0);
            CompoundButtonBindingAdapter.setChecked(this.rbWoman, userSexEqual1);
            TextViewBindingAdapter.setText(this.tvName, userNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(user.userName)
        flag 3 (0x8L): !TextUtils.isEmpty(user.userName)
        flag 4 (0x10L): TextUtils.isEmpty(user.realName)
        flag 5 (0x20L): !TextUtils.isEmpty(user.realName)
        flag 6 (0x40L): TextUtils.isEmpty(user.mobile)
        flag 7 (0x80L): !TextUtils.isEmpty(user.mobile)
    flag mapping end*/
}
