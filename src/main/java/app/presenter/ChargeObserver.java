/*
 * Renders the ConsumerPresenter.loadCharges result: both callbacks hide loading first, then the
 * ChargeEntity, passed on even when null, goes to showCharge or the message goes to showError.
 */
package app.presenter;

import com.zaldavan.video.model.entity.ChargeEntity;

import app.http.observer.HttpResultObserver;

public class ChargeObserver extends HttpResultObserver<ChargeEntity> {
    public final ConsumerPresenter presenter;

    public ChargeObserver(final ConsumerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChargeEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showCharge(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
