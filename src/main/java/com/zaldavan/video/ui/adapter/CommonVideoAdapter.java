/*
 * Base adapter for video grids whose items are CommonVideoListBean. convert casts each item to
 * that type, loads the cover with a cross-fade, and sets the price and title texts. Subclasses
 * pass only a layout and a list, so their items must be CommonVideoListBean instances for the cast
 * to succeed.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.CommonVideoListBean;

import app.helper.ImageLoader;

import java.util.List;

import ys.lkvideo.lkxd.R;

public abstract class CommonVideoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ImageView coverImage;
    public TextView priceView;
    public TextView titleView;

    public CommonVideoAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        CommonVideoListBean entity = (CommonVideoListBean) item;

        coverImage = helper.getView(R.id.iv_pic);
        priceView = helper.getView(R.id.tv_price);
        titleView = helper.getView(R.id.tv_title);
        ImageLoader.getInstance().loadImageCrossFade(entity.getImage(), coverImage);
        priceView.setText(entity.getPrice());
        titleView.setText(entity.getTitle());
    }
}
