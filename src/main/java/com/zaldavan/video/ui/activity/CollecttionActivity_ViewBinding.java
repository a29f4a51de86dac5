/*
 * Looks up CollecttionActivity's list, refresh and edit-bar views by id, fills five fields on the
 * target and gives tv_all and tv_del click listeners; unbind clears them again. The select-all and
 * delete views are also kept here, so unbind can detach their listeners. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.CollectionSelectAllClickListener;
import app.ui.listener.CollectionDeleteClickListener;

import ys.lkvideo.lkxd.R;

public class CollecttionActivity_ViewBinding implements Unbinder {
  public CollecttionActivity target;

  public View viewAll;

  public View viewDel;

  @UiThread
  public CollecttionActivity_ViewBinding(final CollecttionActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the inflated layout lacks an id, so the activity's layout must
    // contain all five.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    // tv_all and tv_del are each fetched once, cast into their fields and given a listener, so a
    // single view instance serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new CollectionSelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewDel = view;
    view.setOnClickListener(new CollectionDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollecttionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before its fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.llOption = null;
    target.tvAll = null;
    target.tvDel = null;

    // Both listeners were built with this binding and the activity; removing them drops the views'
    // references to those listeners.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
