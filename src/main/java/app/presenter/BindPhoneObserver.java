/*
 * Shows the outcome of a bind-phone request on the presenter's view. Loading is hidden first on
 * both outcomes.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class BindPhoneObserver extends HttpResultObserver<Object> {
    public final BindPhonePresenter presenter;

    public BindPhoneObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Hidden before the message so the spinner never stays over the result.
        presenter.getView().hideLoading();
        presenter.getView().showPhoneBound(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        // The server's message becomes the error text; code is not read.
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
