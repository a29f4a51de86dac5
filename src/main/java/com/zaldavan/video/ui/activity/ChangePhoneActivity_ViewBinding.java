/*
 * Looks up ChangePhoneActivity's views by id, writes them into its fields and attaches click
 * listeners; unbind reverses both steps. The constructor keeps the two clickable views so that
 * unbind can remove their listeners later. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.ChangePhoneGetCodeClickListener;
import app.ui.listener.ChangePhoneSubmitClickListener;

import ys.lkvideo.lkxd.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  public ChangePhoneActivity target;

  public View viewGetCode;

  public View viewSubmit;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A single lookup serves both as the tvGetCode field and as the click source, so the view is
    // fetched untyped first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new ChangePhoneGetCodeClickListener(this, target));
    // btn_submit has no field in the activity, only a listener, so viewSubmit is the one place
    // that holds it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new ChangePhoneSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind hits the null check above
    // instead of touching views that were already released.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Both listeners were constructed with this binding and the activity; removing them drops the
    // views' references to those listeners.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
