/*
 * Passes a layout and a HomeLatestBean list to CommonVideoAdapter, whose convert casts each item
 * to CommonVideoListBean and binds it.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;

import com.zaldavan.video.model.entity.HomeLatestBean;

import java.util.List;

/**
 * 最新 Adapter
 */
public class HomeLatestAdapter extends CommonVideoAdapter {

    public HomeLatestAdapter(int layoutResId, @Nullable List<HomeLatestBean> data) {
        super(layoutResId, data);
    }
}
