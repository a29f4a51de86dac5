/*
 * Reports a registration result to the RegisterPresenter's view. Loading is hidden on both paths,
 * then the LoginBean goes to onRegisterSuccess or the server message goes to showError.
 */
package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;

import app.http.observer.HttpResultObserver;

public class RegisterObserver extends HttpResultObserver<LoginBean> {
    public final RegisterPresenter presenter;

    public RegisterObserver(final RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The msg argument is not shown to the user on success.
     */
    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        presenter.getView().hideLoading();
        // onRegisterSuccess receives data even when null. AccountDataSaver has already stored it for
        // code 1.
        presenter.getView().onRegisterSuccess(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
