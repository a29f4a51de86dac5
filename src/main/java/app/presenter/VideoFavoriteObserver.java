package app.presenter;

import app.http.observer.HttpResultObserver;

public class VideoFavoriteObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;

    public VideoFavoriteObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Response data is ignored. Loading is hidden before the message or error text is shown.
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showFavoriteSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
