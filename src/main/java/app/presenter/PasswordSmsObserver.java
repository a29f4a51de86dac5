/*
 * Receives the result of ChangePwdPresenter.sendSms, delivered on the main thread through the same
 * transformer and lifecycle binding as the password change.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class PasswordSmsObserver extends HttpResultObserver<Object> {
    public final ChangePwdPresenter changePwdPresenter;

    public PasswordSmsObserver(ChangePwdPresenter presenter) {
        changePwdPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        changePwdPresenter.getView().hideLoading();
        // The server's msg goes to the view as the SMS confirmation text.
        changePwdPresenter.getView().showSmsSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        // Every failure path hides loading before the error is shown; code is not read.
        changePwdPresenter.getView().hideLoading();
        changePwdPresenter.getView().showError(msg);
    }
}
