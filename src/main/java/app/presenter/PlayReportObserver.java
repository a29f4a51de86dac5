/*
 * Clears the loading indicator after a MediaListPresenter request whose response has nothing to
 * show.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class PlayReportObserver extends HttpResultObserver<Object> {
    /**
     * Presenter whose view's loading state is cleared.
     */
    public final MediaListPresenter videoPresenter;

    public PlayReportObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Only loading state changes. Neither outcome shows data or a message.
        videoPresenter.getView().hideLoading();
    }

    @Override
    public void onFailure(String msg, int code) {
        // Failures are silent: msg and code are both dropped.
        videoPresenter.getView().hideLoading();
    }
}
