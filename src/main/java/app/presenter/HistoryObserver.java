/*
 * Delivers the result of a history-list request to the presenter's view. Success hides the loading
 * indicator and then shows the entity; failure hides it and shows the message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.HistoryEntity;

public class HistoryObserver extends HttpResultObserver<HistoryEntity> {

    public final HistoryPresenter presenter;

    public HistoryObserver(HistoryPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(HistoryEntity entity, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showHistory(entity);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
