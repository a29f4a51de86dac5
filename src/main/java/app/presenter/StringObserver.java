/*
 * Shows the text result of ConsumerPresenter.loadCharge: both callbacks hide loading, then the
 * string goes to showResult or the error message goes to showError.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class StringObserver extends HttpResultObserver<String> {
    public final ConsumerPresenter presenter;

    public StringObserver(final ConsumerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }

    @Override
    public void onSuccess(String data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showResult(data);
    }
}
