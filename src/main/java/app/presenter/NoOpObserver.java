/*
 * Ignores both outcomes of UpgradePresenter.reportWatch; errors still pass through
 * HttpResultObserver.onError, so a token-expiry event is still posted.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class NoOpObserver extends HttpResultObserver<Object> {
    public final UpgradePresenter presenter;

    public NoOpObserver(final UpgradePresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(Object data, int code, String msg) {

    }

    @Override
    public void onFailure(String msg, int code) {
    }
}
