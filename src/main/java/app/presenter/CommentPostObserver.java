/*
 * Reports the outcome of posting a comment to the MediaListPresenter's view. Loading is hidden
 * first on both paths, then the server message goes to showCommentSuccess or showError; the
 * response data is ignored.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class CommentPostObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;

    public CommentPostObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showCommentSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
