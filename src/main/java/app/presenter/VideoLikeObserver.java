package app.presenter;

import app.http.observer.HttpResultObserver;

public class VideoLikeObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;

    public VideoLikeObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Response data is ignored. The server message is shown on success and the error text on
        // failure.
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showLikeSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
