/*
 * Reports RegisterPresenter's SMS request on its view and hides loading first on both outcomes.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Shows only the server message and ignores data, as LoginSmsObserver does.
 */
public class RegisterSmsObserver extends HttpResultObserver<Object> {
    public final RegisterPresenter presenter;

    public RegisterSmsObserver(final RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        presenter.getView().hideLoading();
        // The server's msg goes through the generic showSuccess, not a method made for SMS.
        presenter.getView().showSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        // The error code is dropped; only msg reaches the view.
        presenter.getView().showError(msg);
    }
}
