package app.presenter;

import app.http.observer.HttpResultObserver;

public class LoginSmsObserver extends HttpResultObserver<Object> {
    public final LoginPresenter loginPresenter;

    public LoginSmsObserver(LoginPresenter presenter) {
        loginPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Response data is ignored. Loading is hidden before either message is shown.
        loginPresenter.getView().hideLoading();
        loginPresenter.getView().showSmsSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        loginPresenter.getView().hideLoading();
        loginPresenter.getView().showError(msg);
    }
}
