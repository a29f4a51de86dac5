/*
 * Looks up ChangePwdActivity's views by id, fills nine fields on the target and wires three
 * clickable views to their own listener classes; unbind undoes all of it. Views that are only read
 * become fields, and the get-code, mode-switch and commit views are also kept here so their
 * listeners can be removed. The constructor must get a view tree containing every required id.
 * unbind works once, and a second call throws IllegalStateException.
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

import app.ui.listener.ChangePwdGetCodeClickListener;
import app.ui.listener.ChangePwdSwitchModeClickListener;
import app.ui.listener.ChangePwdCommitClickListener;

import ys.lkvideo.lkxd.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  public ChangePwdActivity target;

  public View viewGetCode;

  public View viewType;

  public View viewCommit;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is both a field and a click source, so it is fetched once, cast into tvGetCode,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new ChangePwdGetCodeClickListener(this, target));
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etPwdOld'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    // tvType also serves as the mode-switch button, with a listener separate from the get-code
    // one.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewType = view;
    view.setOnClickListener(new ChangePwdSwitchModeClickListener(this, target));
    // btn_commit gets only a listener and no activity field, so viewCommit is the one reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new ChangePwdCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the IllegalStateException above instead of a
    // second round of clearing.
    this.target = null;

    target.llPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.llPwd = null;
    target.etPwdOld = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvType = null;

    // Each listener was built with this binding and the activity; removing them from the views
    // drops the views' hold on those listeners.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
