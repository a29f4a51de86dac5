/*
 * Delivers the home-data response to the view. Success hides the loading indicator and then shows
 * the entity; failure hides the indicator and shows the server message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.HomeEntity;

public class HomeObserver extends HttpResultObserver<HomeEntity> {

    public final HomePresenter presenter;

    public HomeObserver(HomePresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(HomeEntity entity, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showHome(entity);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
