/*
 * Handles the ConsumerPresenter.loadConsumerStatus result, hiding loading on both paths and
 * sending the entity or the error message to ConsumerView.
 */
package app.presenter;

import com.zaldavan.video.model.entity.ConsumerEntity;

import app.http.observer.HttpResultObserver;

public class ConsumerStatusObserver extends HttpResultObserver<ConsumerEntity> {
    public final ConsumerPresenter presenter;

    public ConsumerStatusObserver(final ConsumerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ConsumerEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        // A null entity skips showConsumer, so only the loading indicator changes.
        if (null != data) {
            presenter.getView().showConsumer(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
