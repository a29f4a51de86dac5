/*
 * Reports a collect request on the MediaListPresenter's view. Loading is hidden on both paths,
 * then the server message goes to showCollectSuccess or showError; the response data is ignored.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class VideoCollectObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;

    public VideoCollectObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showCollectSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
