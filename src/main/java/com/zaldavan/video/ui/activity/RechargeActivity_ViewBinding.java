/*
 * Connects the recharge screen's layout to the activity. Each field is looked up by id in the
 * source view and cast to its type. The three tier rows, the code link and the OK button get click
 * listeners, and each listener is handed this binding and the activity. unbind undoes this once,
 * clearing every bound field and detaching each listener, and a second call throws
 * IllegalStateException. The constructor must run before unbind, which dereferences the saved
 * click views.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavan.video.widgets.CheckableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listener.RechargeFirstTierClickListener;
import app.ui.listener.RechargeSecondTierClickListener;
import app.ui.listener.RechargeThirdTierClickListener;
import app.ui.listener.RechargeCodeClickListener;
import app.ui.listener.RechargePayClickListener;

import ys.lkvideo.lkxd.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it for null to detect a repeat call.
     */
    public RechargeActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    public View viewLl1;
    public View viewLl2;
    public View viewLl3;
    public View viewTvActive;
    public View viewBtnOk;

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tps, "field 'tvTips'", TextView.class);
        // ll_1 is looked up once and used both as the ll1 field and as the click source; the other
        // two tiers follow the same pattern.
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onClick'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", CheckableLinearLayout.class);
        viewLl1 = view;
        view.setOnClickListener(new RechargeFirstTierClickListener(this,target));
        target.tvMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_month_1, "field 'tvMonth1'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tvPer1 = Utils.findRequiredViewAsType(source, R.id.tv_per1, "field 'tvPer1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
        target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", CheckableLinearLayout.class);
        viewLl2 = view;
        view.setOnClickListener(new RechargeSecondTierClickListener(this,target));
        target.tvMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_month_2, "field 'tvMonth2'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvPer2 = Utils.findRequiredViewAsType(source, R.id.tv_per2, "field 'tvPer2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
        target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", CheckableLinearLayout.class);
        viewLl3 = view;
        view.setOnClickListener(new RechargeThirdTierClickListener(this,target));
        target.tvMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_month_3, "field 'tvMonth3'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
        target.tvPer3 = Utils.findRequiredViewAsType(source, R.id.tv_per3, "field 'tvPer3'", TextView.class);
        target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
        target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
        // tv_active and btn_ok are bound only for clicks and have no activity field, so these
        // binding fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.tv_active, "method 'onClick'");
        viewTvActive = view;
        view.setOnClickListener(new RechargeCodeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        viewBtnOk = view;
        view.setOnClickListener(new RechargePayClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail the check above.
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvTips = null;
        target.ll1 = null;
        target.tvMonth1 = null;
        target.tvPrice1 = null;
        target.tvPer1 = null;
        target.ll2 = null;
        target.tvMonth2 = null;
        target.tvPrice2 = null;
        target.tvPer2 = null;
        target.ll3 = null;
        target.tvMonth3 = null;
        target.tvPrice3 = null;
        target.tvPer3 = null;
        target.llCharge = null;
        target.ivAdv = null;

        // Removing the listeners from the saved views drops the views' references to the listener
        // objects, which were given the activity.
        viewLl1.setOnClickListener(null);
        viewLl1 = null;
        viewLl2.setOnClickListener(null);
        viewLl2 = null;
        viewLl3.setOnClickListener(null);
        viewLl3 = null;
        viewTvActive.setOnClickListener(null);
        viewTvActive = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
