/*
 * Completes a nickname change for the AccountPresenter's view. The requested name, kept from
 * construction, is cached on success; a failure hides loading and toasts the server message.
 */
package app.presenter;

import app.helper.ToastUtil;
import app.http.observer.HttpResultObserver;
import com.zaldavan.video.app.AppApplication;
import app.video.core.presenter.AccountPresenter;

public class NickNameObserver extends HttpResultObserver<Object> {
    public final AccountPresenter accountPresenter;
    public final String nickName;

    public NickNameObserver(AccountPresenter accountPresenter, String nickName) {
        this.accountPresenter = accountPresenter;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // Caches the name the caller sent, not anything from the response, under
        // sp_user_nike_name, and writes it before the view is touched.
        AppApplication.getSpCache().put("sp_user_nike_name", nickName);
        accountPresenter.getView().hideLoading();
        accountPresenter.getView().showNickName(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        accountPresenter.getView().hideLoading();
        ToastUtil.showToast(msg);
    }
}
