/*
 * Connects MineFragment's annotated view fields to views in the inflated layout and attaches a
 * click listener to ten views. Each clicked view is also kept in its own field so unbind can
 * detach it later. Lookups use ButterKnife's Utils, which throw when a required id is missing or
 * has the wrong type. unbind clears the fragment's fields and every listener, and it may run only
 * once.
 */
package com.zaldavan.video.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.video.core.ui.listener.MineServiceClickListener;
import app.video.core.ui.listener.MineHeaderClickListener;
import app.video.core.ui.listener.MineNotLoginClickListener;
import app.video.core.ui.listener.MineEditClickListener;
import app.video.core.ui.listener.MineVipClickListener;
import app.video.core.ui.listener.MineCoinClickListener;
import app.video.core.ui.listener.MineCollectClickListener;
import app.video.core.ui.listener.MineHistoryClickListener;
import app.video.core.ui.listener.MineBindClickListener;
import app.video.core.ui.listener.MinePwdClickListener;

import ys.lkvideo.lkxd.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this null is the guard that rejects a second unbind.
     */
    public MineFragment target;

    /**
     * Held only so unbind can remove the listeners; the rl_* rows have no field on the fragment
     * and exist here alone.
     */
    public View headerView;
    public View editView;
    public View notLoginView;
    public View vipView;
    public View coinView;
    public View bindView;
    public View collectView;
    public View historyView;
    public View pwdView;
    public View serviceView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every clickable view: it is found once, cast into the fragment field where
        // one exists, stored here, and then given its listener.
        View view;
        // The description string only names the field and method in the exception raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        headerView = view;
        // Each listener receives both this binding and the fragment.
        view.setOnClickListener(new MineHeaderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_not_login, "field 'tvNotLogin' and method 'onClick'");
        target.tvNotLogin = Utils.castView(view, R.id.tv_not_login, "field 'tvNotLogin'", TextView.class);
        notLoginView = view;
        view.setOnClickListener(new MineNotLoginClickListener(this, target));
        // Views that are not clicked use findRequiredViewAsType, which finds and casts in a single
        // call.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
        target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        editView = view;
        view.setOnClickListener(new MineEditClickListener(this, target));
        target.webNotice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'webNotice'", WebView.class);
        // vDivider is a plain View, so no cast is needed.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider'");
        target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
        target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
        // From here on the rows exist only as click targets and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onClick'");
        vipView = view;
        view.setOnClickListener(new MineVipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_coin, "method 'onClick'");
        coinView = view;
        view.setOnClickListener(new MineCoinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_bind, "method 'onClick'");
        bindView = view;
        view.setOnClickListener(new MineBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
        collectView = view;
        view.setOnClickListener(new MineCollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_history, "method 'onClick'");
        historyView = view;
        view.setOnClickListener(new MineHistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
        pwdView = view;
        view.setOnClickListener(new MinePwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new MineServiceClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind hits this check and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the fragment's references to the bound views.
        target.ivHeader = null;
        target.tvNotLogin = null;
        target.tvName = null;
        target.tvVipTitle = null;
        target.tvVip = null;
        target.tvCoin = null;
        target.llEdit = null;
        target.webNotice = null;
        target.vDivider = null;
        target.ivAdv = null;
        target.tvBind = null;

        // Listeners are removed before the stored views are nulled, since nulling first would
        // leave nothing to detach them from.
        headerView.setOnClickListener(null);
        headerView = null;
        notLoginView.setOnClickListener(null);
        notLoginView = null;
        editView.setOnClickListener(null);
        editView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        coinView.setOnClickListener(null);
        coinView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        pwdView.setOnClickListener(null);
        pwdView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
