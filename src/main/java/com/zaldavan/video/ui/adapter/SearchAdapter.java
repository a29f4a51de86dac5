/*
 * Binds each search result to a row with its title, a play count formatted by PlayCountFormatter,
 * its price passed straight to setText, and a cover loaded with a cross-fade. MoreVideoAdapter
 * binds the same type to the same view ids. This adapter differs only in the image loader it calls
 * and in not converting the price with String.valueOf.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.CommonVideoListBean;

import app.helper.PlayCountFormatter;
import app.helper.ImageLoader;

import java.util.List;

import ys.lkvideo.lkxd.R;

public class SearchAdapter extends BaseQuickAdapter<CommonVideoListBean, BaseViewHolder> {

    /**
     * Reassigned per bind, so they hold only the last bound row's views.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView playCountView;
    public TextView priceView;

    public SearchAdapter(int layoutResId, @Nullable List<CommonVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonVideoListBean item) {
        titleView = helper.getView(R.id.tv_title);
        playCountView = helper.getView(R.id.tv_play_num);
        priceView = helper.getView(R.id.tv_price);
        coverImage = helper.getView(R.id.iv_pic);

        titleView.setText(item.getTitle());
        playCountView.setText(PlayCountFormatter.formatPlayCount(item.getCount()));
        priceView.setText(item.getPrice());
        ImageLoader.getInstance().loadImageCrossFade(item.getImage(), coverImage);
    }
}
