package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Reports the result of LoginPresenter.changePhone.
 */
public class LoginCodeObserver extends HttpResultObserver<Object> {
    public final LoginPresenter loginPresenter;

    public LoginCodeObserver(LoginPresenter presenter) {
        loginPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Loading is hidden before either message is shown.
        loginPresenter.getView().hideLoading();
        loginPresenter.getView().showCodeSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        loginPresenter.getView().hideLoading();
        loginPresenter.getView().showError(msg);
    }
}
