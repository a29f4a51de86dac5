/*
 * Forwards a LoginBean result to the LoginPresenter's view: loading is hidden on both paths, then
 * the entity and server message go to onLoginSuccess, or the message goes to showError; null data
 * is passed on as is.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.LoginBean;

public class LoginObserver extends HttpResultObserver<LoginBean> {

    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(LoginBean entity, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().onLoginSuccess(entity, msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
