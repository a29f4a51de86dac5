/*
 * Handles a tap on a comment's like icon. The bean's is_zan flag picks the opposite state, the
 * icon is swapped, likeListener gets the position, the new state and the comment id, and a
 * GoodView floats "+1" or "-1".
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.zaldavan.video.model.entity.CommentListEntity;
import com.zaldavan.video.ui.adapter.VideoCommentAdapter;
import com.zaldavan.video.widgets.GoodView;

import ys.lkvideo.lkxd.R;

public class VideoCommentLikeListener implements View.OnClickListener {
  public final VideoCommentAdapter adapter;
  public final CommentListEntity.ListBean bean;
  public final int position;

  public VideoCommentLikeListener(VideoCommentAdapter adapter, CommentListEntity.ListBean bean, int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public void onClick(View v) {
    GoodView goodView;
    // The bean is not changed here, so the flag read on the next tap depends on the
    // onCommentLikeChanged handler. The tapped view must be an ImageView, or the cast throws.
    if (bean.isIs_zan()) {
      ((ImageView) v).setImageResource(R.mipmap.ic_good_unselected);
      adapter.likeListener.onCommentLikeChanged(position, false, bean.getComment_id());
      goodView = new GoodView(adapter.mContext);
      goodView.setText("-1");
    } else {
      ((ImageView) v).setImageResource(R.mipmap.ic_good_selected);
      adapter.likeListener.onCommentLikeChanged(position, true, bean.getComment_id());
      goodView = new GoodView(adapter.mContext);
      goodView.setText("+1");
    }
    goodView.show(v);
  }
}
