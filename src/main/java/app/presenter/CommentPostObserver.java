package app.presenter;

import app.http.observer.HttpResultObserver;

public class CommentPostObserver extends HttpResultObserver<Object> {
    public final CommentPresenter commentPresenter;

    public CommentPostObserver(CommentPresenter presenter) {
        commentPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Response data is ignored. Loading is hidden before the message or error text is shown.
        commentPresenter.getView().hideLoading();
        commentPresenter.getView().showPostSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        commentPresenter.getView().hideLoading();
        commentPresenter.getView().showError(msg);
    }
}
