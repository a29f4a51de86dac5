package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;

import app.http.observer.HttpResultObserver;

public class LoginObserver extends HttpResultObserver<LoginBean> {
    public final UserPresenter presenter;

    public LoginObserver(final UserPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        presenter.getView().hideLoading();
        // With null data only loading is hidden and onLoginSuccess is not called. Saving already
        // happened in LoginDataSaver.
        if (null != data) {
            presenter.getView().onLoginSuccess(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);

    }
}
