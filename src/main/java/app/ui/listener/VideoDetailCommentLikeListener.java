/*
 * Relays a comment's like toggle from VideoCommentAdapter to the detail activity's presenter,
 * adding the current video's id.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.adapter.VideoCommentAdapter;

public class VideoDetailCommentLikeListener implements VideoCommentAdapter.OnLikeListener {

    public final VideoDetailActivity activity;

    public VideoDetailCommentLikeListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentLikeChanged(int position, boolean liked, String id) {
        // Position is lowered by one before the call, so adapter position 3 reaches likeComment as
        // 2.
        activity.presenter.likeComment(position - 1, liked, VideoDetailActivity.getVideoId(activity), id);
    }
}
