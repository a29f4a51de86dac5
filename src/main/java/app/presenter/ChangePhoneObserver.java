/*
 * Passes the outcome of changePhone to ChangePhonePresenter's view; the response data is never
 * read, only the message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Reports the result of ChangePhonePresenter.changePhone.
 */
public class ChangePhoneObserver extends HttpResultObserver<Object> {
    /**
     * The presenter is kept so its current view can be reached when the callback runs.
     */
    public final ChangePhonePresenter presenter;

    public ChangePhoneObserver(ChangePhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Loading is hidden before either message is shown.
        presenter.getView().hideLoading();
        // msg is the server's success message, shown unchanged.
        presenter.getView().showPhoneChanged(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        // The failure code is dropped; only the text reaches the view.
        presenter.getView().showError(msg);
    }
}
