/*
 * Binds each watch-history entry to a row with its title, cover image, a "观看至" label holding the
 * end position formatted by TimeFormatter, and a checkbox visible only in edit mode. The owning
 * activity starts the adapter with edit mode off and toggles it through setEditMode, which rebinds
 * all rows. convert restores each box from the entry's isChecked flag, then installs a
 * HistoryCheckedListener bound to this adapter and that entry.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.HistoryEntity;
import com.zaldavan.video.ui.activity.VideoHistoryActivity;

import adapter.HistoryCheckedListener;
import app.helper.ImageLoader;
import app.media.util.TimeFormatter;

import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * 视频历史记录 Adapter
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity.ListBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so after binding they reference only the last bound row's
     * views.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView timeView;
    public CheckBox checkBox;
    public boolean editMode;
    public VideoHistoryActivity activity;

    public HistoryAdapter(VideoHistoryActivity activity, int layoutResId, @Nullable List<HistoryEntity.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.editMode = false;
    }

    public static VideoHistoryActivity getActivity(HistoryAdapter adapter){
        return adapter.activity;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinding every row is what makes boxes already on screen appear or disappear.
        notifyDataSetChanged();
    }

    public final boolean isEditMode() {
        return editMode;
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryEntity.ListBean item) {

        titleView = helper.getView(R.id.tv_title);
        timeView = helper.getView(R.id.tv_time_record);
        coverImage = helper.getView(R.id.iv_pic);
        checkBox = helper.getView(R.id.cb);
        titleView.setText(item.getTitle());
        ImageLoader.getInstance().loadRoundImage(item.getImage(), coverImage);
        timeView.setText("观看至" + TimeFormatter.format(item.getEnd_second()));

        checkBox.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
        // The listener of the row this view showed before is dropped first, so the restore below is
        // reported to no one.
        checkBox.setOnCheckedChangeListener(null);
        // Restored from the entry because recycled views keep the previous row's checked state.
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new HistoryCheckedListener(this, item));
    }
}
