/*
 * Delivers the SquarePresenter.loadSquareList result to SquareView: both callbacks hide loading
 * first, then the list entity, passed even when null, goes to showSquareList or the message goes
 * to showError.
 */
package app.presenter;

import com.zaldavan.video.model.entity.SquareListEntity;

import app.http.observer.HttpResultObserver;

public class SquareListObserver extends HttpResultObserver<SquareListEntity> {
    public final SquarePresenter presenter;

    public SquareListObserver(final SquarePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(SquareListEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showSquareList(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }

}
