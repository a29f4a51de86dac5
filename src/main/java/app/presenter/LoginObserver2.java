package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;
import app.http.observer.HttpResultObserver;

/**
 * Login info is saved earlier by LoginResultConsumer.
 */
public class LoginObserver2 extends HttpResultObserver<LoginBean> {
    public final UserPresenter2 userPresenter;

    public LoginObserver2(UserPresenter2 userPresenter) {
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
        userPresenter.getView().showLoginError();
    }
}
