/*
 * Binds each CommonVideoListBean to a row with its title, a play count formatted by
 * PlayCountFormatter, its price converted through String.valueOf, and a cover loaded by
 * loadRoundImage. Its only constructor is protected and takes no data, so instances are created by
 * subclasses or by code in the same package.
 */
package com.zaldavan.video.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.CommonVideoListBean;

import app.helper.PlayCountFormatter;
import app.helper.ImageLoader;

import ys.lkvideo.lkxd.R;

public class MoreVideoAdapter extends BaseQuickAdapter<CommonVideoListBean, BaseViewHolder> {

    /**
     * Reassigned in every convert call, so they end up holding the last bound row's views.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView playCountView;
    public TextView priceView;

    protected MoreVideoAdapter() {
        super(0);
    }


    @Override
    public void convert(BaseViewHolder helper, CommonVideoListBean item) {
        titleView = helper.getView(R.id.tv_title);
        playCountView = helper.getView(R.id.tv_play_num);
        priceView = helper.getView(R.id.tv_price);
        coverImage = helper.getView(R.id.iv_pic);

        titleView.setText(item.getTitle());
        playCountView.setText(PlayCountFormatter.formatPlayCount(item.getCount()));
        priceView.setText(String.valueOf(item.getPrice()));
        ImageLoader.getInstance().loadRoundImage(item.getImage(), coverImage);
    }
}
