/*
 * Receives the result of ChangePwdPresenter.changePassword, which subscribes it after the
 * io/main-thread transformer and the view's lifecycle binding, so results arrive on the main
 * thread.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class PasswordChangeObserver extends HttpResultObserver<Object> {
    public final ChangePwdPresenter changePwdPresenter;

    public PasswordChangeObserver(ChangePwdPresenter presenter) {
        changePwdPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        changePwdPresenter.getView().hideLoading();
        // msg is the server's text for the change, passed unchanged to the view.
        changePwdPresenter.getView().showPasswordChanged(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        // Failure ends loading the same way as success; code is not read.
        changePwdPresenter.getView().hideLoading();
        changePwdPresenter.getView().showError(msg);
    }
}
