/*
 * Turns the result of an account login request into updates on the AccountPresenter's view. The
 * loading indicator is hidden on either outcome, and the success screen appears only when a
 * non-null LoginBean arrives.
 */
package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;
import app.http.observer.HttpResultObserver;
import app.video.core.presenter.AccountPresenter;

public class AccountLoginObserver extends HttpResultObserver<LoginBean> {
    public final AccountPresenter accountPresenter;

    public AccountLoginObserver(AccountPresenter accountPresenter) {
        this.accountPresenter = accountPresenter;
    }

    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        accountPresenter.getView().hideLoading();
        // A success callback with null data hides loading but shows neither success nor error.
        if (data != null) {
            accountPresenter.getView().showLoginSuccess();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        accountPresenter.getView().hideLoading();
        accountPresenter.getView().showLoginError();
    }
}
