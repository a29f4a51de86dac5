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

    void showVideoPage(int position, boolean isLike, String msg);

    void showCommentId(String url);

    void showFavoriteSuccess(String msg);

    /**
     * The collect result: its message is shown as a toast.
     */
    default void showLikeSuccess(String msg) {
        showToast(msg);
    }
}
