/*
 * Binds each collected video to a row showing its title, formatted play count, price and cover
 * image, plus a checkbox that appears only in edit mode. The owning activity creates the adapter
 * with edit mode off, and setEditMode flips the flag and rebinds every row so convert can show or
 * hide the boxes. Each row's checked state lives in its ListBean. convert restores that state
 * first, then installs a CollectCheckedListener tied to that item and this adapter.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.MyCollectEntity;
import com.zaldavan.video.ui.activity.CollecttionActivity;

import adapter.CollectCheckedListener;
import app.helper.PlayCountFormatter;
import app.helper.ImageLoader;

import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * 我的收藏 Adapter
 */
public class CollectAdapter extends BaseQuickAdapter<MyCollectEntity.ListBean, BaseViewHolder> {

    /**
     * These view fields are overwritten on every convert call, so after a bind pass they point at
     * the views of whichever row was bound last.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView playCountView;
    public TextView priceView;
    public CheckBox checkBox;
    public boolean editMode;
    public CollecttionActivity activity;

    public CollectAdapter(CollecttionActivity activity, int layoutResId, @Nullable List<MyCollectEntity.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.editMode = false;
    }

    public static CollecttionActivity getActivity(CollectAdapter adapter){
        return adapter.activity;
    }

    public void setEditMode(boolean editMode) {
        // notifyDataSetChanged rebinds every row; without it, rows already on screen would keep
        // their old checkbox visibility.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public final boolean isEditMode() {
        return editMode;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCollectEntity.ListBean item) {

        titleView = helper.getView(R.id.tv_title);
        playCountView = helper.getView(R.id.tv_play_num);
        priceView = helper.getView(R.id.tv_price);
        coverImage = helper.getView(R.id.iv_pic);
        checkBox = helper.getView(R.id.cb);
        titleView.setText(item.getTitle());
        playCountView.setText(PlayCountFormatter.formatPlayCount(item.getCount()));
        priceView.setText(String.valueOf(item.getPrice()));
        ImageLoader.getInstance().loadRoundImage(item.getImage(), coverImage);


        checkBox.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
        // The listener of the row this view showed before is dropped first, so the restore below is
        // reported to no one.
        checkBox.setOnCheckedChangeListener(null);
        // A recycled row view still shows the previous item's state, so the box is reset from this
        // item.
        checkBox.setChecked(item.isChecked());
        // The new listener is installed only after the state is set, so only later changes reach
        // it.
        checkBox.setOnCheckedChangeListener(new CollectCheckedListener(this, item));
    }
}
