package app.presenter;

import com.zaldavan.video.model.entity.LoginBean;

import app.http.observer.HttpResultObserver;

public class UserInfoObserver extends HttpResultObserver<LoginBean> {
    public final UserPresenter presenter;

    public UserInfoObserver(final UserPresenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onSuccess(LoginBean data, int code, String msg) {
        presenter.getView().hideLoading();
        // With null data only loading is hidden and onUserInfoLoaded is not called. Saving already
        // happened in UserInfoSaver.
        if (null != data) {
            presenter.getView().onUserInfoLoaded(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);

    }
}
