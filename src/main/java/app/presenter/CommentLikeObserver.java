package app.presenter;

import app.http.observer.HttpResultObserver;

public class CommentLikeObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;
    /**
     * The comment's position and like state come from the request and are handed back with the
     * result.
     */
    public final int position;
    public final boolean liked;

    public CommentLikeObserver(MediaListPresenter presenter, int position, boolean liked) {
        videoPresenter = presenter;
        this.position = position;
        this.liked = liked;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The view receives the message, not the data.
        videoPresenter.getView().showCommentLiked(position, liked, msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().showError(msg);
    }
}
