/*
 * Reports the outcome of an SMS code request to the BindPhonePresenter's view, hiding loading
 * first on both paths and then showing the server message through showSmsSuccess or showError.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class SmsObserver extends HttpResultObserver<Object> {
    public final BindPhonePresenter presenter;

    public SmsObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showSmsSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
