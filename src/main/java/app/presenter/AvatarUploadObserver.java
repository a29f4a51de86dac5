/*
 * Finishes an avatar upload on the AccountPresenter's view. Loading is hidden on both outcomes and
 * the server message is toasted; on success the returned string is also cached and displayed.
 */
package app.presenter;

import app.helper.ToastUtil;
import app.http.observer.HttpResultObserver;
import com.zaldavan.video.app.AppApplication;
import app.video.core.presenter.AccountPresenter;

/**
 * Handles the avatar upload started by AccountPresenter.
 */
public class AvatarUploadObserver extends HttpResultObserver<String> {
    public final AccountPresenter accountPresenter;

    public AvatarUploadObserver(AccountPresenter accountPresenter) {
        this.accountPresenter = accountPresenter;
    }

    @Override
    public void onFailure(String msg, int code) {
        accountPresenter.getView().hideLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccess(String data, int code, String msg) {
        accountPresenter.getView().hideLoading();
        // The string is stored under sp_user_img before showAvatar runs, so readers of that key
        // get the same value the view displays.
        AppApplication.getSpCache().put("sp_user_img", data);
        ToastUtil.showToast(msg);
        accountPresenter.getView().showAvatar(data);
    }
}
