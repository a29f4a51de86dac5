/*
 * Binds magicIndicator, llSearch and vp into VideoSquareFragment and attaches a
 * VideoSquareClickListener to the search view. That view is also kept in searchView so unbind can
 * remove the listener; a second unbind throws IllegalStateException.
 */
package com.zaldavan.video.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener2.VideoSquareClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ys.lkvideo.lkxd.R;

public class VideoSquareFragment_ViewBinding implements Unbinder {
    public VideoSquareFragment target;

    public View searchView;

    @UiThread
    public VideoSquareFragment_ViewBinding(final VideoSquareFragment target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // Found once, then cast into llSearch and kept for its listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new VideoSquareClickListener(this, target));
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoSquareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.llSearch = null;
        target.vp = null;

        // The listener is removed after the fragment fields are cleared, through the view kept in
        // searchView.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
