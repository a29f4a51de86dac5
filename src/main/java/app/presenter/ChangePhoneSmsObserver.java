/*
 * Reports the result of ChangePhonePresenter.sendSms on its view: success shows the server message
 * and failure shows the error text.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class ChangePhoneSmsObserver extends HttpResultObserver<Object> {
    /**
     * Kept so the view is looked up at callback time.
     */
    public final ChangePhonePresenter presenter;

    public ChangePhoneSmsObserver(ChangePhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Response data is ignored. Loading is hidden before either message is shown.
        presenter.getView().hideLoading();
        presenter.getView().showSmsSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        // Follows the same error path as ChangePhoneObserver; the code argument is not used.
        presenter.getView().showError(msg);
    }
}
