package app.view;

import com.zaldavan.video.model.entity.CommentListEntity;
import com.zaldavan.video.model.entity.VideoDetailEntity;

import app.video.mvp.BaseView;

/**
 * View of MediaListPresenter (VideoDetailActivity).
 */
public interface MediaListView extends BaseView {

    void showDetail(VideoDetailEntity data);

    void showComments(CommentListEntity data);

    void showCommentLiked(int position, boolean liked, String msg);

    void showCommentId(String url);

    void showCommentSuccess(String msg);

    /**
     * The collect result: its message is shown as a toast.
     */
    default void showCollectSuccess(String msg) {
        showToast(msg);
    }
}
