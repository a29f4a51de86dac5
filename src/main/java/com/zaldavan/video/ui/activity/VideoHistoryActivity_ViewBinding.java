/*
 * Connects VideoHistoryActivity's view fields to the views in a layout and attaches a click
 * listener to the select-all and delete labels. The constructor fills the fields and keeps the two
 * clickable views. unbind nulls the fields, detaches both listeners and marks the binding as
 * cleared, so a second call fails.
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

import app.ui.listener.VideoHistorySelectAllClickListener;
import app.ui.listener.VideoHistoryDeleteClickListener;

import ys.lkvideo.lkxd.R;

public class VideoHistoryActivity_ViewBinding implements Unbinder {
  public VideoHistoryActivity target;

  public View tvAllView;
  public View tvDelView;

  @UiThread
  public VideoHistoryActivity_ViewBinding(final VideoHistoryActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Kept so unbind can detach the listener even after the activity field is nulled.
    tvAllView = view;
    view.setOnClickListener(new VideoHistorySelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new VideoHistoryDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHistoryActivity target = this.target;
    // A non-null target marks a live binding; calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.llOption = null;
    target.tvAll = null;
    target.tvDel = null;

    // Removing the listeners drops their references to this binding and to the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
