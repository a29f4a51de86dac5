/*
 * Hides the LoginPresenter view's loading indicator on both outcomes, then passes the server
 * message to showSuccess or showError.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Reports only the server message and ignores data. Used by LoginPresenter.sendSms.
 */
public class LoginSmsObserver extends HttpResultObserver<Object> {
    public final LoginPresenter presenter;

    public LoginSmsObserver(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The data argument is typed Object and never read, and the code argument goes unused on both
     * paths.
     */
    @Override
    public void onSuccess(Object data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
