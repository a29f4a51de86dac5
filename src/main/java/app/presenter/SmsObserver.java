package app.presenter;

import app.http.observer.HttpResultObserver;

public class SmsObserver extends HttpResultObserver<Object> {
    public final RegisterPresenter registerPresenter;

    public SmsObserver(RegisterPresenter presenter) {
        registerPresenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        registerPresenter.getView().hideLoading();
        // The server message is shown on success and the error text on failure. Loading is hidden
        // on both.
        registerPresenter.getView().showSmsSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        registerPresenter.getView().hideLoading();
        registerPresenter.getView().showError(msg);
    }
}
