/*
 * Ends the splash guest login on the SplashPresenter's view. Loading is hidden on every callback;
 * non-null data shows login success, null data calls showError, and a failure calls
 * showLoginError.
 */
package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;
import app.http.observer.HttpResultObserver;

/**
 * Result of the login call made by guestLogin.
 */
public class SplashLoginObserver extends HttpResultObserver<LoginBean> {
    public final SplashPresenter splashPresenter;

    public SplashLoginObserver(SplashPresenter presenter) {
        this.splashPresenter = presenter;
    }

    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        splashPresenter.getView().hideLoading();
        if (data != null) {
            splashPresenter.getView().showLoginSuccess();
        } else {
            splashPresenter.getView().showError();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        splashPresenter.getView().hideLoading();
        splashPresenter.getView().showLoginError();
    }
}
