/*
 * Wires AccountInfoActivity's view fields and both click handlers to the views in the given root,
 * and undoes all of it on unbind. The header view is both a field and a click target, so it is
 * looked up once and cast; the logout button is held only for its listener. Keeping both clickable
 * views lets unbind detach the listeners it set.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listener.AccountInfoHeaderClickListener;
import app.ui.listener.AccountInfoLogoutClickListener;

import ys.lkvideo.lkxd.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
    public AccountInfoActivity target;

    public View headerClickView;

    public View logoutClickView;

    @UiThread
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        headerClickView = view;
        // The listener is built with this binding and the target activity.
        view.setOnClickListener(new AccountInfoHeaderClickListener(this, target));
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The logout button has no field in the activity, so it is kept only in logoutClickView.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
        logoutClickView = view;
        view.setOnClickListener(new AccountInfoLogoutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountInfoActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.etName = null;
        target.tvNum = null;
        target.tvUserName = null;
        target.tvPhone = null;

        // Removing the listeners stops the views from holding on to the binding and the activity.
        headerClickView.setOnClickListener(null);
        headerClickView = null;
        logoutClickView.setOnClickListener(null);
        logoutClickView = null;
    }
}
