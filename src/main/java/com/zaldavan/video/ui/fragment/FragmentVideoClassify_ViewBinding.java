/*
 * Connects FragmentVideoClassify's annotated view fields to the views in its inflated layout and
 * releases them afterwards. The constructor looks up each of the ten views by id and assigns it to
 * the matching field on the target. unbind sets the same fields back to null and drops the target,
 * and it may succeed only once.
 */
package com.zaldavan.video.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ys.lkvideo.lkxd.R;

public class FragmentVideoClassify_ViewBinding implements Unbinder {
    public FragmentVideoClassify target;

    @UiThread
    public FragmentVideoClassify_ViewBinding(FragmentVideoClassify target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw IllegalStateException when an id is missing from
        // the layout or the view has a different type; the quoted field name appears in that
        // message.
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.vHot = Utils.findRequiredView(source, R.id.v_hot, "field 'vHot'");
        target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
        target.vLatest = Utils.findRequiredView(source, R.id.v_latest, "field 'vLatest'");
        target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
        target.rlLatest = Utils.findRequiredViewAsType(source, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
        target.refreshHot = Utils.findRequiredViewAsType(source, R.id.refresh_layout_hot, "field 'refreshHot'", SwipeRefreshLayout.class);
        target.refreshLatest = Utils.findRequiredViewAsType(source, R.id.refresh_layout_latest, "field 'refreshLatest'", SwipeRefreshLayout.class);
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_list_hot, "field 'rvHot'", RecyclerView.class);
        target.rvLatest = Utils.findRequiredViewAsType(source, R.id.rv_list_latest, "field 'rvLatest'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentVideoClassify target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHot = null;
        target.vHot = null;
        target.tvLatest = null;
        target.vLatest = null;
        target.rlHot = null;
        target.rlLatest = null;
        target.refreshHot = null;
        target.refreshLatest = null;
        target.rvHot = null;
        target.rvLatest = null;
    }
}
