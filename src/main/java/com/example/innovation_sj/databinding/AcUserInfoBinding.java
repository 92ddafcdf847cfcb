/*
 * Gives typed access to the views of the ac_user_info layout and holds one nullable UserInfo
 * variable in mUser. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to the ViewDataBinding machinery. That machinery builds the concrete
 * subclass, which passes each located view to the protected constructor. The view fields are final
 * and set once there. mUser changes only through the abstract setUser, whose implementation also
 * schedules a refresh of the views, and getUser returns whatever was last stored, or null before
 * any call.
 */
package com.example.innovation_sj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.view.TitleToolbar;

@SuppressWarnings("unchecked")
public abstract class AcUserInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TitleToolbar baseToolbar;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView headimgEdit;

  @NonNull
  public final View headimgLine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final View sexLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final View whiteBg;

  @NonNull
  public final View zhNameLine;

  @NonNull
  public final TextView zhNameTitle;

  /**
   * The user shown by the layout. The subclass's setUser writes it and executeBindings reads it.
   * Assigning it directly would skip the rebind that setUser requests.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Takes views the subclass has already located. Each argument is stored in the field of the same
   * name, so the argument order must match the order of the subclass's call.
   */
  protected AcUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar baseToolbar, EditText etRealName, TextView headimgEdit, View headimgLine,
      ImageView ivAvatar, View nameLine, View phoneLine, RadioButton rbMan, RadioButton rbWoman,
      RadioGroup rgSex, View sexLine, TextView tvName, TextView tvNameTitle, TextView tvPhoneTitle,
      TextView tvSave, TextView tvSexTitle, View whiteBg, View zhNameLine, TextView zhNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.etRealName = etRealName;
    this.headimgEdit = headimgEdit;
    this.headimgLine = headimgLine;
    this.ivAvatar = ivAvatar;
    this.nameLine = nameLine;
    this.phoneLine = phoneLine;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.sexLine = sexLine;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSave = tvSave;
    this.tvSexTitle = tvSexTitle;
    this.whiteBg = whiteBg;
    this.zhNameLine = zhNameLine;
    this.zhNameTitle = zhNameTitle;
  }

  /**
   * Implementations store the value in mUser and schedule a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Same as the four-argument form, called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_user_info under root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return android.databinding.ViewDataBinding.<AcUserInfoBinding>inflateInternal(inflater, R.layout.ac_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout params from the layout file are not resolved
    // against any container.
    return android.databinding.ViewDataBinding.<AcUserInfoBinding>inflateInternal(inflater, R.layout.ac_user_info, null, false, component);
  }

  @NonNull
  public static AcUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an ac_user_info layout.
    return (AcUserInfoBinding)bind(component, view, R.layout.ac_user_info);
  }
}
