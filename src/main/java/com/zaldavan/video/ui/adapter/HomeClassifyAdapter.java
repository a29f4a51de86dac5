/*
 * Binds each category bean to a row holding its image, loaded with a cross-fade, and its title in
 * the tv_name view.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.HomeClassifyBean;

import app.helper.ImageLoader;

import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * 分类信息 Adapter
 */
public class HomeClassifyAdapter extends BaseQuickAdapter<HomeClassifyBean, BaseViewHolder> {

    /**
     * Overwritten on each bind, so they refer to the views of the row bound most recently.
     */
    public ImageView coverImage;
    public TextView nameView;

    public HomeClassifyAdapter(int layoutResId, @Nullable List<HomeClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeClassifyBean item) {
        coverImage = helper.getView(R.id.iv_pic);
        nameView = helper.getView(R.id.tv_name);
        ImageLoader.getInstance().loadImageCrossFade(item.getImage(), coverImage);
        // The bean's title fills the name view.
        nameView.setText(item.getTitle());
    }
}
