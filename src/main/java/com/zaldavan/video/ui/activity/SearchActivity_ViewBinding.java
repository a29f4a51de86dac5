/*
 * Binds the search screen's views into SearchActivity's fields and attaches click listeners to the
 * clear, back and search views, giving each listener this binding and the activity. The three
 * clickable views are kept in fields so unbind can detach their listeners as well as clear the
 * activity's fields.
 */
package com.zaldavan.video.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavan.video.widgets.recycler.VerticalRecyclerView;

import app.video.mvp.ui.listener.SearchBackClickListener;
import app.ui.listener.SearchClickListener;
import app.video.mvp.ui.listener.SearchSubmitClickListener;

import ys.lkvideo.lkxd.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View viewClear;

  public View viewBack;

  public View viewSearch;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clear icon is both a bound field and a click target, so it is looked up once as a plain
    // View, then cast to ImageView for the field and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", VerticalRecyclerView.class);
    // Back and search have no field in the activity; only their listeners need them, so the view
    // is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new SearchSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.rvList = null;

    // Removing the listeners before dropping the references stops the views from calling into the
    // cleared activity.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
