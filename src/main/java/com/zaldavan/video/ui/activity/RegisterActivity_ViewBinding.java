/*
 * Binds the thirteen registration views into RegisterActivity's public fields in the constructor
 * and clears them again in unbind. Each lookup is required: Butter Knife's Utils throws if a view
 * id is missing from source or has a different type, and uses the quoted field description in its
 * message. No click listeners are attached here because RegisterActivity registers its own in
 * initData.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ys.lkvideo.lkxd.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.llUseName = Utils.findRequiredViewAsType(source, R.id.ll_use_name, "field 'llUseName'", LinearLayout.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tvUseName'", TextView.class);
    target.tvUsePhone = Utils.findRequiredViewAsType(source, R.id.tv_use_phone, "field 'tvUsePhone'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.llUsePhone = Utils.findRequiredViewAsType(source, R.id.ll_use_phone, "field 'llUsePhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views so they can be
    // released along with the layout.
    target.llUseName = null;
    target.tvUseName = null;
    target.tvUsePhone = null;
    target.etAccount = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.llUsePhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwdPhone = null;
    target.btnRegister = null;
    target.tvLogin = null;
  }
}
