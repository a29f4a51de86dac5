/*
 * Reports the untyped ConsumerPresenter.loadWx result: both paths hide loading, success passes the
 * raw data with the server message to onRequestSuccess, and failure shows the error.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class GenericObserver extends HttpResultObserver<Object> {
    public final ConsumerPresenter presenter;

    public GenericObserver(final ConsumerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().onRequestSuccess(data, msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
