package app.presenter;

import app.http.observer.HttpResultObserver;

public class RegisterObserver extends HttpResultObserver<Object> {
    public final RegisterPresenter registerPresenter;

    public RegisterObserver(RegisterPresenter presenter) {
        registerPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        registerPresenter.getView().hideLoading();
        // The server message, not the data, is shown on success. Loading is hidden on either
        // outcome.
        registerPresenter.getView().showRegisterSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        registerPresenter.getView().hideLoading();
        registerPresenter.getView().showError(msg);
    }
}
