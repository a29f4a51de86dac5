/*
 * Binds each comment to a row with the author's avatar and nickname, the creation time, a
 * formatted like count, the text, and a like icon chosen by isIs_zan. Each bind puts a
 * VideoCommentLikeListener on the icon, carrying this adapter, the item and the row's position.
 * The host registers an OnLikeListener through setLikeListener; that interface takes a position, a
 * like state and a comment id.
 */
package com.zaldavan.video.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.CommentListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.VideoCommentLikeListener;
import app.helper.PlayCountFormatter;
import app.helper.ImageLoader;
import app.media.util.TimeFormatter;

import java.util.List;

import ys.lkvideo.lkxd.R;

/**
 * 视频评论 adapter
 */
public class VideoCommentAdapter extends BaseQuickAdapter<CommentListEntity.ListBean, BaseViewHolder> {

    public Context mContext;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView likeCountView;
    public ImageView likeView;
    public TextView contentView;

    public VideoCommentAdapter(Context mContext, int layoutResId, @Nullable List<CommentListEntity.ListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, CommentListEntity.ListBean item) {
        avatarView = helper.getView(R.id.iv_header);
        nameView = helper.getView(R.id.tv_name);
        timeView = helper.getView(R.id.tv_time);
        likeCountView = helper.getView(R.id.tv_like_num);
        contentView = helper.getView(R.id.tv_comment);
        likeView = helper.getView(R.id.iv_like);

        // TextUtils.isEmpty is true for null and for a zero-length string, and in both cases the
        // bundled default avatar is shown. getUser() must not return null, since it is
        // dereferenced without a check.
        if (TextUtils.isEmpty(item.getUser().getHeadimg())) {
            avatarView.setImageResource(R.mipmap.ic_header_default);
        } else {
            ImageLoader.getInstance().loadImageCrossFade(item.getUser().getHeadimg(), avatarView);
        }
        nameView.setText(item.getUser().getNickname());
        // The 1000L literal makes the multiplication long, so a create time of 1,700,000,000
        // becomes 1,700,000,000,000 instead of overflowing int.
        timeView.setText(TimeFormatter.format(item.getCreate_time() * 1000L));
        likeCountView.setText(PlayCountFormatter.formatPlayCount(item.getCount()));
        contentView.setText(item.getContent());
        likeView.setImageResource(item.isIs_zan() ? R.mipmap.ic_good_selected : R.mipmap.ic_good_unselected);

        // Read at bind time and stored in the new listener along with the item.
        int position = helper.getAdapterPosition();
        likeView.setOnClickListener(new VideoCommentLikeListener(this, item, position));
    }


    /**
     * Null until setLikeListener is called.
     */
    public OnLikeListener likeListener;

    public void setLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public interface OnLikeListener {
        void onCommentLikeChanged(int position, boolean isLike, String commentId);
    }
}
