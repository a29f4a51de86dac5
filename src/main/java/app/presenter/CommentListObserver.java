/*
 * Delivers a fetched comment list to the MediaListPresenter's view, or its error message on
 * failure. A null list on success is dropped silently: no comments are shown and no error either.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;
import com.zaldavan.video.model.entity.CommentListEntity;

public class CommentListObserver extends HttpResultObserver<CommentListEntity> {
    public final MediaListPresenter videoPresenter;

    public CommentListObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(CommentListEntity data, int code, String msg) {
        if (data != null) {
            videoPresenter.getView().showComments(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().showError(msg);
    }
}
