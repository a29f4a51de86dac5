/*
 * Assigns the home fragment's four annotated view fields from its inflated layout and clears them
 * again on unbind. Each lookup throws when its id is missing or the view has the wrong type, and
 * unbind throws if the target has already been cleared.
 */
package com.zaldavan.video.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ys.lkvideo.lkxd.R;

public class HomeFragment_ViewBinding implements Unbinder {

    public HomeFragment target;


    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar_view, "field 'fakeStatusBar'");
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // Only views in the fragment layout are bound here; the header views are looked up
        // separately by HomeFragment's setup methods.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.llSearch = null;
        target.refreshLayout = null;
        target.rvList = null;

    }
}
