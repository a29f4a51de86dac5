package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;

import app.http.observer.HttpResultObserver;

public class AccountObserver extends HttpResultObserver<LoginBean> {
    public final AccountPresenter presenter;

    public AccountObserver(final AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        presenter.getView().hideLoading();
        // onBindSuccess receives data even when null. AccountDataSaver has already stored it for
        // code 1.
        presenter.getView().onBindSuccess(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
