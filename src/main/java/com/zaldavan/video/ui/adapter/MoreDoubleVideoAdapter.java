/*
 * Adds nothing to CommonVideoAdapter: it passes a layout and a CommonVideoListBean list, and the
 * base class binds each item.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;

import com.zaldavan.video.model.entity.CommonVideoListBean;

import java.util.List;

/**
 * 更多视频 Adapter
 */
public class MoreDoubleVideoAdapter extends CommonVideoAdapter {

    public MoreDoubleVideoAdapter(int layoutResId, @Nullable List<CommonVideoListBean> data) {
        super(layoutResId, data);
    }
}
