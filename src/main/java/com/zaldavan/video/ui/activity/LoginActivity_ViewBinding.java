/*
 * Connects LoginActivity's layout to its fields and its click handling. The constructor looks up
 * each required view in the source hierarchy and assigns it to the activity, then puts a listener
 * object on each click target; every listener is built with both this binding and the activity.
 * unbind undoes this: it clears the activity's view fields and detaches every listener. It can
 * succeed only once per binding, because a non-null target is what marks the binding as live. Both
 * are annotated for the UI thread, and the activity's view fields are null until the constructor
 * has run.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.LoginForgetClickListener;
import app.ui.listener.LoginGetCodeClickListener;
import app.ui.listener.LoginRegisterClickListener;
import app.ui.listener.LoginSubmitClickListener;
import app.ui.listener.LoginUseNameClickListener;
import app.ui.listener.LoginUsePhoneClickListener;

import ys.lkvideo.lkxd.R;

/**
 * Binds the views of LoginActivity and routes the clicks on its six targets to its onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind tests it to reject a second call.
   */
  public LoginActivity target;

  /**
   * The click-target views are kept here only so unbind can detach their listeners later.
   */
  public View useNameView;
  public View usePhoneView;
  public View getCodeView;
  public View loginView;
  public View registerView;
  public View forgetView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each click target in turn.
    View view;
    // Butter Knife's Utils throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.llUseName = Utils.findRequiredViewAsType(source, R.id.ll_use_name, "field 'llUseName'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.llUsePhone = Utils.findRequiredViewAsType(source, R.id.ll_use_phone, "field 'llUsePhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is both a field and a click target, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    // castView reuses the View already found, so tv_get_code is not searched for a second time.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new LoginGetCodeClickListener(this, target));
    // The other click targets have no field in the activity; only their Views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_use_name, "method 'onClick'");
    useNameView = view;
    view.setOnClickListener(new LoginUseNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_use_phone, "method 'onClick'");
    usePhoneView = view;
    view.setOnClickListener(new LoginUsePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetView = view;
    view.setOnClickListener(new LoginForgetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated call fails at
    // the null check.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUseName = null;
    target.etAccount = null;
    target.etPwd = null;
    target.llUsePhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Detaching each listener drops the view's reference to an object that holds both the binding
    // and the activity.
    useNameView.setOnClickListener(null);
    useNameView = null;
    usePhoneView.setOnClickListener(null);
    usePhoneView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
