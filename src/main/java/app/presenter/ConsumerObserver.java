/*
 * Renders the data requested by UserPresenter.loadConsumer: both callbacks hide loading first,
 * success shows the entity only when it is non-null, and failure shows the error message.
 */
package app.presenter;

import com.zaldavan.video.model.entity.ConsumerEntity;

import app.http.observer.HttpResultObserver;

public class ConsumerObserver extends HttpResultObserver<ConsumerEntity> {
    public final UserPresenter presenter;

    public ConsumerObserver(final UserPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(ConsumerEntity data, int code, String msg) {
        presenter.getView().hideLoading();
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
