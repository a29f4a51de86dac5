/*
 * Fills BindPhoneActivity's eight view fields from the given root, attaches click listeners to the
 * get-code text and the submit button, and reverses both on unbind. The two clickable views are
 * each found once, cast for their field and kept so unbind can remove their listeners. divider is
 * declared as a plain View, so it is looked up without a type cast.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.BindPhoneGetCodeClickListener;
import app.ui.listener.BindPhoneSubmitClickListener;

import ys.lkvideo.lkxd.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    public View getCodeClickView;

    public View submitClickView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once when the id is absent, so every id here must stay in
        // the layout that setupToolbar inflates.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvNowPhone = Utils.findRequiredViewAsType(source, R.id.tv_now_phone, "field 'tvNowPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeClickView = view;
        // The listener is built with this binding and the target activity.
        view.setOnClickListener(new BindPhoneGetCodeClickListener(this, target));
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.v_top_divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new BindPhoneSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPwd = null;
        target.etPhone = null;
        target.tvNowPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvTips = null;
        target.divider = null;
        target.btnSubmit = null;

        // Removing the listeners stops the views from holding on to the binding and the activity.
        getCodeClickView.setOnClickListener(null);
        getCodeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
