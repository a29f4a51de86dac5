package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;
import app.http.observer.HttpResultObserver;
import app.video.core.presenter.AccountPresenter;

/**
 * Login info is saved earlier by LoginResultConsumer.
 */
public class LoginObserver2 extends HttpResultObserver<LoginBean> {
    public final AccountPresenter userPresenter;

    public LoginObserver2(AccountPresenter userPresenter) {
        this.userPresenter = userPresenter;
    }

    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        userPresenter.getView().hideLoading();
        // A success with null data hides loading and shows nothing else.
        if (data != null) {
            userPresenter.getView().showLoginSuccess();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        userPresenter.getView().hideLoading();
        userPresenter.getView().showLoginError();
    }
}
