/*
 * Renders the UserPresenter.loadMine result: loading is hidden first, a non-null entity goes to
 * showMine, and a failure goes to showMineError rather than showError.
 */
package app.presenter;

import com.zaldavan.video.model.entity.MineEntity;

import app.http.observer.HttpResultObserver;

public class MineObserver extends HttpResultObserver<MineEntity> {
    public final UserPresenter presenter;

    public MineObserver(final UserPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(MineEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        if (null != data) {
            presenter.getView().showMine(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showMineError(msg);
    }
}
