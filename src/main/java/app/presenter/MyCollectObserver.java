/*
 * Delivers a page of collected videos to the view. Success hides the loading indicator and then
 * shows the entity; failure hides the indicator and shows the server message instead.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.MyCollectEntity;

public class MyCollectObserver extends HttpResultObserver<MyCollectEntity> {

    public final MyCollectPresenter presenter;

    public MyCollectObserver(MyCollectPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(MyCollectEntity entity, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showCollects(entity);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
