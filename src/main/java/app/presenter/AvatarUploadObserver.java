package app.presenter;

import app.helper.ToastUtil;
import app.http.observer.HttpResultObserver;
import com.zaldavan.video.app.AppApplication;
import app.video.core.presenter.AccountPresenter;

/**
 * Handles the avatar upload started by AccountPresenter.
 */
public class AvatarUploadObserver extends HttpResultObserver<String> {
    public final AccountPresenter userPresenter;

    public AvatarUploadObserver(AccountPresenter userPresenter) {
        this.userPresenter = userPresenter;
    }

    @Override
    public void onFailure(String msg, int code) {
        userPresenter.getView().hideLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccess(String data, int code, String msg) {
        userPresenter.getView().hideLoading();
        // The returned string is cached under "sp_user_img" before the view receives it.
        AppApplication.getSpCache().put("sp_user_img", data);
        ToastUtil.showToast(msg);
        userPresenter.getView().showAvatar(data);
    }
}
