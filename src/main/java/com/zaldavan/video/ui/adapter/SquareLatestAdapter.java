/*
 * Like the other CommonVideoAdapter subclasses, it passes a layout and a CommonVideoListBean list
 * and inherits convert.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;

import com.zaldavan.video.model.entity.CommonVideoListBean;

import java.util.List;

public class SquareLatestAdapter extends CommonVideoAdapter {

    public SquareLatestAdapter(int layoutResId, @Nullable List<CommonVideoListBean> data) {
        super(layoutResId, data);
    }
}
