/*
 * Video grid that reuses CommonVideoAdapter's binding unchanged, with HomeHotsBean items that its
 * convert casts to CommonVideoListBean.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;

import com.zaldavan.video.model.entity.HomeHotsBean;

import java.util.List;

public class HomeHotAdapter extends CommonVideoAdapter {

    public HomeHotAdapter(int layoutResId, @Nullable List<HomeHotsBean> data) {
        super(layoutResId, data);
    }
}
